/*
 * Hosts the timetable screen: it fills a container with either a week or a day child fragment,
 * chosen by a stored preference, shows the selected week's name in a label, and passes button
 * clicks to a view model. setupBinding draws the first state and then wires the click listeners
 * and observers. After that, changes to preferences, the system clock or the day redraw the label
 * or swap the child fragment. Every observer is tied to viewLifecycleOwner, so updates stop when
 * the fragment's view is destroyed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.asLiveData
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM
import com.renmelor.timetableforstudents.app.u_base.event.EventObserver

class TimetableFragment : BindingFragment<FragmentTimetableBinding>() {

   /**
    * Scoped to the activity, so other fragments in the same activity share this view model
    * instance and its state.
    */
   override val viewModel: TimetableFragmentVM by activityViewModels()

   override fun inflateBinding(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
   ): FragmentTimetableBinding = FragmentTimetableBinding.inflate(inflater, parent, attachToParent)

   override fun setupBinding(binding: FragmentTimetableBinding) {
      showContent(binding)
      bindWeekLabel(binding)
      setClickListeners(binding)
      observeEvents(binding)
   }

   private fun observeEvents(binding: FragmentTimetableBinding): Unit = with(viewModel) {
      timetablePrefEvents.observe(viewLifecycleOwner, EventObserver { showContent(binding) })
      weekStartEvents.observe(viewLifecycleOwner, EventObserver {
         // A new week start or week count moves the selection back to the current week before the
         // label is redrawn, so the label shows a week worked out under the new setting.
         resetToCurrentWeek()
         bindWeekLabel(binding)
      })
      dateFormatEvents.observe(viewLifecycleOwner, EventObserver { bindWeekLabel(binding) })
      weekCountEvents.observe(viewLifecycleOwner, EventObserver {
         resetToCurrentWeek()
         bindWeekLabel(binding)
      })
      firstWeekEvents.observe(viewLifecycleOwner, EventObserver { bindWeekLabel(binding) })
      weekendsEvents.observe(viewLifecycleOwner, EventObserver { bindWeekLabel(binding) })
      systemTimeChangedListener.getChannel().asLiveData().observe(viewLifecycleOwner) {
         // Sets a new state on the week of the new date (a new copy even when the week is the same)
         // so anything derived from the date is worked out again after a clock or day change.
         viewModel.state = viewModel.state.copy(weekHelper.getCurrentWeek())
         bindWeekLabel(binding)
      }
      nextDayListener.getChannel().asLiveData().observe(viewLifecycleOwner) {
         viewModel.state = viewModel.state.copy(weekHelper.getCurrentWeek())
         bindWeekLabel(binding)
      }
   }

   private fun setClickListeners(binding: FragmentTimetableBinding) {
      binding.datePickerButton.setOnClickListener {
         viewModel.openDatePicker()
      }

      binding.tvWeek.setOnClickListener {
         // The clicked item's id is used as the week index. The listener returns true only when a
         // different week was picked; picking the week already shown returns false and changes
         // nothing.
         showPopupMenu(binding.tvWeek, viewModel.weekdayNames, 0) {
            if (it.itemId != viewModel.selectedWeekIndex) {
               viewModel.selectWeek(it.itemId)
               binding.tvWeek.text =
                  viewModel.weekdayNames.getOrNull(it.itemId) ?: getString(R.string.week_not_found)
               true
            } else {
               false
            }
         }
      }

      binding.editButton.setOnClickListener {
         viewModel.openTimetableEdit()
      }
   }

   private fun showContent(binding: FragmentTimetableBinding) {
      // Any preference value other than Week or Day returns early and leaves the current child
      // fragment in place.
      val fragment = when (viewModel.timetablePrefInteractor.getValue()) {
         ContentState.Week -> TimetableWeekFragment()
         ContentState.Day -> TimetableDayFragment()
         else -> return
      }
      // replace removes whatever child is already in the container, so repeated preference events
      // never stack fragments.
      childFragmentManager.commit {
         replace(binding.timetableDisplayContainer.id, fragment)
      }
   }

   private fun bindWeekLabel(binding: FragmentTimetableBinding) {
      binding.tvWeek.text =
         viewModel.weekdayNames.getOrNull(viewModel.selectedWeekIndex) ?: getString(R.string.week_not_found)
   }

}
