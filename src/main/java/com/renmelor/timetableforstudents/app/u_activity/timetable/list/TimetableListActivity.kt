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
import unnamed.SubjectHideDelegate
import unnamed.ListAdapter2
import unnamed.ListDividerDecoration
import unnamed.ListItem
import unnamed.TimetableUiMapper
import unnamed.releaseOnDestroy

@AndroidEntryPoint
class TimetableListActivity :
    BaseActivity<TimetableListActivityVM, ActivityListBaseBinding>() {

    @Inject
    lateinit var uiMapper: TimetableUiMapper

    override val viewModel: TimetableListActivityVM by viewModels()

    /**
     * Lazy, so it is built on first use once the view model exists. Both item delegates share the
     * handlers: a tap opens detail by id and date, a long press shows actions for the id.
     */
    private val adapter: ListAdapter2<ViewBinding, ListItem> by lazy {
        ListAdapter2(
            ItemHeaderDelegate {
                onBackPressed()
            },
            BindableTimetableItem(
                itemClick = {
                    viewModel.openDetail(
                        timetableId = it.item.first,
                        dateStr = it.item.second.date
                    )
                },
                longItemClick = {
                    viewModel.showActionsDialog(it.item.first)
                }

            ),
            SubjectHideDelegate(
                itemClick = {
                    viewModel.openDetail(
                        timetableId = it.item.first,
                        dateStr = it.item.second.date
                    )
                },
                longItemClick = {
                    viewModel.showActionsDialog(it.item.first)
                }
            )
        )
    }

    override fun createBinding(): ActivityListBaseBinding {
        return ActivityListBaseBinding.inflate(layoutInflater)
    }


    private fun setupRecyclerView(binding: ActivityListBaseBinding) {
        binding.rv.layoutManager = AppLinearLayoutManager(this)
        binding.rv.adapter = adapter
        // The list's own size never depends on its contents.
        binding.rv.setHasFixedSize(true)
        binding.rv.addItemDecoration(ListDividerDecoration(this))

        // Observes with the activity as lifecycle owner, so updates stop after destroy. The list
        // is set even when empty, which clears old rows while the empty text shows.
        viewModel.timetables.observe(this) { timetableFullData ->
            binding.tvEmpty.visibility = if (timetableFullData.first.isEmpty()) View.VISIBLE
            else View.GONE
            adapter.setItems(uiMapper.map(timetableFullData))
        }
    }

    private fun setupEmptyView(binding: ActivityListBaseBinding) {
        binding.tvEmpty.text = getString(R.string.list_is_empty).lowercase()
        binding.fab.visibility = View.GONE
    }

    override fun onBindingReady(binding: ActivityListBaseBinding) {
        // Runs before the observer is attached, so updates can toggle the empty text afterwards.
        setupEmptyView(binding)
        setupRecyclerView(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding may be null here, so each step is skipped instead of throwing.
        binding?.rv?.releaseOnDestroy()
    }

}
