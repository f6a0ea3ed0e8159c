/*
 * The Lists tab's screen inflates its binding and removes the header's back arrow. It then sets
 * the tab title and ties each of nine text rows to a view-model call that opens the matching list.
 * The view model is created lazily and is reached only through getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists.ListsFragmentVM;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/** The Lists tab: each row opens its list through the view model. */
public final class ListsFragment extends BaseBindingFragment<FragmentListsBinding, ListsFragmentVM> {

    /**
     * The last argument is null, so no factory is given and createViewModelLazy falls back to the
     * default factory; the store comes from OwnerStoreProvider around this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ListsFragmentVM.class), new OwnerStoreProvider(new FragmentProvider(this)), null);

    @Override
    public ListsFragmentVM getViewModel() {
        // The Lazy field is untyped, so its value is cast; getValue builds the view model on the
        // first call and returns that same instance afterwards.
        return (ListsFragmentVM) viewModel.getValue();
    }

    @Override
    public FragmentListsBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentListsBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindingCreated(FragmentListsBinding binding) {
        // GONE rather than INVISIBLE, so the arrow takes no space in the header.
        binding.itemHeader.ivBack.setVisibility(View.GONE);
        binding.itemHeader.tvHeader.setText(R.string.tab_lists);
        // getViewModel is called inside each listener, at tap time, not when the listeners are
        // set.
        binding.tvClass.setOnClickListener(v -> getViewModel().navigateToTimetableClassList());
        binding.tvSubject.setOnClickListener(v -> getViewModel().navigateToLessonList());
        binding.tvTeacher.setOnClickListener(v -> getViewModel().navigateToTeacherList());
        binding.tvRoom.setOnClickListener(v -> getViewModel().navigateToRoomList());
        binding.tvType.setOnClickListener(v -> getViewModel().navigateToTypeList());
        binding.tvTime.setOnClickListener(v -> getViewModel().navigateToTimeList());
        binding.tvGrade.setOnClickListener(v -> getViewModel().navigateToGradeList());
        binding.tvNote.setOnClickListener(v -> getViewModel().navigateToNoteLessonList());
        binding.tvWeekend.setOnClickListener(v -> getViewModel().navigateToWeekendList());
    }
}
