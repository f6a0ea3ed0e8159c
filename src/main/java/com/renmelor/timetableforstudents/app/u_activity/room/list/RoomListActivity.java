/*
 * Lists rooms with their counts and opens the editor or a room menu through the view model.
 * onBindingReady sets up the list first and then the add button. Each room list the list observer
 * receives is mapped through uiMapper into adapter items, and an empty label is toggled to match.
 * The view model and the adapter are both lazy, built on first use, and the adapter's header and
 * item callbacks route back to the activity and its view model. On destroy, the RecyclerView is
 * passed to RecyclerViewUtils.release if the binding still exists.
 */
package com.renmelor.timetableforstudents.app.u_activity.room.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ListDividerDecoration;
import unnamed.ActivityListBaseBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.GroupsUiMapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemHeaderDelegate;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.ListItem;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.RoomWithCounts;
import unnamed.SelectableItemDelegate;
import unnamed.SelectableUiModel;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class RoomListActivity extends Hilt_RoomListActivity<ActivityListBaseBinding, RoomListActivityVM> {
    /**
     * Must be assigned before the first room list is emitted, because getUiMapper throws while
     * this is null.
     */
    public GroupsUiMapper uiMapper;

    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RoomListActivityVM.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Built on the first getAdapter call, which observeRooms makes when it attaches the adapter to
     * the RecyclerView.
     */
    public final Lazy adapter = LazyFactory.createLazy((Function0) (new Function0() {
        public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
            // The header delegate's callback runs the activity's back press.
            return new RecyclerAdapter(new ItemHeaderDelegate(new Function0() {
                public final Object invoke() {
                    RoomListActivity.this.onBackPressed();
                    return Unit.INSTANCE;
                }
            }), new SelectableItemDelegate<RoomWithCounts>((Function1) (new Function1() {
                // Each tapped row arrives as a SelectableUiModel, and only its wrapped
                // RoomWithCounts is passed on to show the room menu.
                public final Object invoke(Object item) {
                    SelectableUiModel<RoomWithCounts> it = (SelectableUiModel<RoomWithCounts>) item;
                    RoomListActivity.this.getViewModel().showRoomMenu(it.getItem());
                    return Unit.INSTANCE;
                }
            })));
        }
    }));

    public final GroupsUiMapper getUiMapper() {
        GroupsUiMapper mapper = this.uiMapper;
        if (mapper == null) {
            // Throws the Kotlin UninitializedPropertyAccessException naming the field; the throw
            // that follows only ends the branch, since this call does not return.
            Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
            throw null;
        }

        return mapper;
    }

    @Override
    public RoomListActivityVM getViewModel() {
        return (RoomListActivityVM)this.viewModel.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter)this.adapter.getValue();
    }

    @Override
    public ActivityListBaseBinding createBinding() {
        ActivityListBaseBinding binding = ActivityListBaseBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    public final void observeRooms(final ActivityListBaseBinding binding) {
        RecyclerView rv = binding.rv;
        rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        rv = binding.rv;
        rv.setAdapter(this.getAdapter());
        // Fixed size tells RecyclerView that changes to the items do not resize the list view
        // itself.
        binding.rv.setHasFixedSize(true);
        rv = binding.rv;
        ListDividerDecoration decoration = new ListDividerDecoration(this);
        rv.addItemDecoration(decoration);
        this.getViewModel().getRooms().observe(this, new Observer<List<RoomWithCounts>>() {
            public final void onChanged(List<RoomWithCounts> list) {
                View tvEmpty = binding.tvEmpty;
                // The empty label shows only when there are
                // no rooms.
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // The raw rooms are not handed to the adapter; they go through uiMapper first, so
                // every emission needs uiMapper to be set.
                RoomListActivity.this.getAdapter().setItems((List)RoomListActivity.this.getUiMapper().map(list));
            }
        });
    }

    public final void setupAddButton(ActivityListBaseBinding binding) {
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                RoomListActivity.this.getViewModel().openNewRoomEditor();
            }
        });
    }

    @Override
    public void onBindingReady(ActivityListBaseBinding binding) {
        this.observeRooms(binding);
        this.setupAddButton(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read after super.onDestroy and checked for null, so release is skipped when no binding
        // is present.
        ActivityListBaseBinding binding = (ActivityListBaseBinding)this.getBinding();
        if (binding != null) {
            RecyclerView rv = binding.rv;
            if (rv != null) {
                RecyclerViewUtils.release(rv);
            }
        }

    }
}
