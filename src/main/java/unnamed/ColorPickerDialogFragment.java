/*
 * Dialog that shows a five-column grid of colors with one of them marked as selected. A tap on an
 * item and each state change from AppColorPickerVM both go through onColorSelected to
 * updateSelection, which stores the index in the view model and rebuilds the adapter's list. The
 * OK and reset buttons send a result or a reset result through the view model before dismissing,
 * and cancel only dismisses. onDismiss also calls sendDismiss. createBinding inflates the layout,
 * bindView fills the title and the list, and onDestroyView releases the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppGridLayoutManager;

import java.util.ArrayList;

public final class ColorPickerDialogFragment extends BaseDialogFragment<DialogColorPickerBinding, AppColorPickerVM> {

    /**
     * The view model is created on the first getValue, scoped to the store reached through a
     * FragmentProvider wrapping this fragment. The null argument supplies no factory producer.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AppColorPickerVM.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            null
    );

    /**
     * The adapter is built on first use. Its click handler casts the item to ColorUiModel and uses
     * its id, narrowed to int, as the selected index.
     */
    public final Lazy colorsAdapter = LazyKt.lazy(() -> new RecyclerAdapter<ViewBinding, ListItem>(
            new ColorItemDelegate(it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                onColorSelected(this, (int) ((ColorUiModel) it).getId());
                return Unit.INSTANCE;
            }
            )
    ));


    @Override
    public void bindView(DialogColorPickerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        setupTitle(binding);
        setupRecyclerView(binding);
    }

    public final void setupRecyclerView(DialogColorPickerBinding binding) {
        RecyclerView rv = binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        rv.setLayoutManager(new AppGridLayoutManager(context, 5, false, false));
        RecyclerView rv2 = binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        rv2.setAdapter(getColorsAdapter());
        // Each new state re-applies its index, so the list is rebuilt whenever the view model
        // publishes, not only after taps.
        getViewModel().getStateLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o1) {
                AppColorPickerVM.State state = (AppColorPickerVM.State) o1;
                onColorSelected(ColorPickerDialogFragment.this, state.getIndex());
            }
        });
    }

    public final void setupTitle(DialogColorPickerBinding binding) {
        binding.title.setText(R.string.select_color);
    }

    @Override
    public void buildDialog(AlertDialog.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // OK asks the view model to send the result and then dismisses; reset sends the reset
        // result instead, and cancel sends nothing of its own.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                getViewModel().sendResult();
                dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                dismiss();
            }
        });
        builder.setNeutralButton(R.string.reset, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                getViewModel().sendResetResult();
                dismiss();
            }
        });
    }

    /**
     * Static entry shared by the tap handler and the state observer; it forwards to
     * updateSelection on the given fragment.
     */
    public static final void onColorSelected(ColorPickerDialogFragment fragment, Integer index) {
        fragment.updateSelection(index);
    }

    public final void updateSelection(Integer index) {
        // The view model is written only when the index changes, with null compared by
        // Intrinsics.areEqual. The list is rebuilt either way.
        if (!Intrinsics.areEqual(getViewModel().getSelectedIndex(), index)) {
            getViewModel().setSelectedIndex(index);
        }
        RecyclerAdapter<ViewBinding, ListItem> adapter = getColorsAdapter();
        Iterable iterable = getViewModel().getColorList();
        // collectionSizeOrDefault gives the color list's size when it is a Collection and 10
        // otherwise, used only as the starting capacity.
        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList(size);
        for (Pair pair : (Iterable<Pair>) iterable) {
            // Each pair is read as (index, color), and the first value becomes both the item id
            // and the value compared with the selection. For pairs (0, c0) and (1, c1) with index
            // 1, only the second item is selected; a null index selects none.
            long colorId = ((Number) pair.getFirst()).intValue();
            int colorValue = ((Number) pair.getSecond()).intValue();
            int index2 = ((Number) pair.getFirst()).intValue();
            boolean selected = index != null && index2 == index.intValue();
            list.add(new ColorUiModel(colorId, colorValue, selected));
        }
        adapter.setItems(list);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        getViewModel().sendDismiss();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        DialogColorPickerBinding dialogColorPickerBinding = (DialogColorPickerBinding) getBinding();
        // The binding may be null here, so rv is released only when both exist, and always before
        // super.onDestroyView().
        if (!(dialogColorPickerBinding == null || dialogColorPickerBinding.rv == null)) {
            RecyclerViewUtils.release(dialogColorPickerBinding.rv);
        }
        super.onDestroyView();
    }

    @Override
    public AppColorPickerVM getViewModel() {
        return (AppColorPickerVM) this.viewModel.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getColorsAdapter() {
        return (RecyclerAdapter) this.colorsAdapter.getValue();
    }

    @Override
    public DialogColorPickerBinding createBinding() {
        DialogColorPickerBinding binding = DialogColorPickerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "DialogColorPickerBinding.inflate(layoutInflater)");
        return binding;
    }
}
