/*
 * Shows a list of timetable entries with a back-navigating header and an empty-state label. The
 * view model's timetables LiveData emits a pair, which the injected mapper turns into list items
 * for the adapter. The label's visibility depends only on whether the pair's first part is empty.
 * onBindingReady sets up the empty view first, then the recycler view and its observer. onDestroy
 * releases the recycler view after the superclass call.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.list

import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityListBaseBinding
import unnamed.ItemHeaderDelegate
import unnamed.BindableTimetableItem
import unnamed.RecyclerAdapter
import unnamed.ListDividerDecoration
import unnamed.ListItem
import unnamed.RecyclerViewUtils
import unnamed.SubjectHideDelegate
import unnamed.TimetableListMapper

@AndroidEntryPoint
class TimetableListActivity :
    Hilt_TimetableListActivity<ActivityListBaseBinding, TimetableListActivityVM>() {

    @Inject
    lateinit var uiMapper: TimetableListMapper

    override val viewModel: TimetableListActivityVM by viewModels()

    /**
     * Lazy, so it is built on first use once the view model exists. Both item delegates share the
     * handlers: a tap opens the class's detail on the list's date, a long press shows its actions.
     */
    private val adapter: RecyclerAdapter<ViewBinding, ListItem> by lazy {
        RecyclerAdapter(
            ItemHeaderDelegate {
                // Tapping the header behaves like pressing back.
                onBackPressed()
            },
            BindableTimetableItem<Pair<unnamed.TimetableFullData, unnamed.TimetableHelper.DayPosition>>(
                {
                    viewModel.openDetail(it.data.first, it.data.second.date)
                },
                {
                    viewModel.showActionsDialog(it.data.first)
                }

            ),
            SubjectHideDelegate<Pair<unnamed.TimetableFullData, unnamed.TimetableHelper.DayPosition>>(
                {
                    viewModel.openDetail(it.data.first, it.data.second.date)
                },
                {
                    viewModel.showActionsDialog(it.data.first)
                }
            )
        )
    }

    override fun createBinding(): ActivityListBaseBinding {
        return ActivityListBaseBinding.inflate(layoutInflater)
    }


    private fun setupRecyclerView(binding: ActivityListBaseBinding) {
        binding.rv.layoutManager = AppLinearLayoutManager(this, 1)
        binding.rv.adapter = adapter
        // Tells the RecyclerView that item changes never alter its own size, so adapter updates
        // skip resizing it.
        binding.rv.setHasFixedSize(true)
        binding.rv.addItemDecoration(ListDividerDecoration(this))

        // The activity is the lifecycle owner, so updates stop once it is destroyed. Each emission
        // replaces the whole item list instead of patching it.
        viewModel.timetables.observe(this) { timetableFullData ->
            binding.tvEmpty.visibility = if (timetableFullData.first.isEmpty()) View.VISIBLE
            else View.GONE
            adapter.setItems(uiMapper.map(timetableFullData))
        }
    }

    private fun setupEmptyView(binding: ActivityListBaseBinding) {
        // The shared string is lowercased for this screen only.
        binding.tvEmpty.text = getString(R.string.list_is_empty).lowercase()
        // The shared layout's floating button has no use on this screen.
        binding.fab.visibility = View.GONE
    }

    override fun onBindingReady(binding: ActivityListBaseBinding) {
        setupEmptyView(binding)
        setupRecyclerView(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-aware calls skip the release when the binding or its rv is absent.
        binding?.rv?.let { RecyclerViewUtils.release(it) }
    }

}
