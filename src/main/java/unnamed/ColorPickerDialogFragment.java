package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppGridLayoutManager;

import java.util.ArrayList;

/**
 * Shows the colours in a five-column grid. Only OK or reset send a result to the view model;
 * cancel sends nothing.
 */
public final class ColorPickerDialogFragment extends BindingDialogFragment<AppColorPickerVM, DialogColorPickerBinding> {

    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AppColorPickerVM.class),
            new ViewModelStoreProducer(new FragmentProvider(this)),
            null
    );

    /**
     * The adapter is built on first use. A tap passes the item id, narrowed to int, as the
     * selected index.
     */
    public final Lazy colorsAdapter = LazyKt.lazy(() -> new RecyclerAdapter<ViewBinding, ListItem>(
            new ColorItemDelegate(it -> {
                Intrinsics.e(it, "it");
                onColorSelected(this, (int) ((ColorUiModel) it).getItemId());
                return Unit.INSTANCE;
            }
            )
    ));


    @Override
    public void setupViews(DialogColorPickerBinding binding) {
        Intrinsics.e(binding, "binding");
        setupTitle(binding);
        setupRecyclerView(binding);
    }

    public final void setupRecyclerView(DialogColorPickerBinding binding) {
        RecyclerView rv = binding.rv;
        Intrinsics.d(rv, "binding.rv");
        Context context = requireContext();
        Intrinsics.d(context, "requireContext()");
        rv.setLayoutManager(new AppGridLayoutManager(context, 5, false, false));
        RecyclerView rv2 = binding.rv;
        Intrinsics.d(rv2, "binding.rv");
        rv2.setAdapter(getColorsAdapter());
        // Every state from the view model rebuilds the list with its index, so taps and state
        // updates end up on the same path.
        getViewModel().getState().observe(this, new Observer() {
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
    public void setupButtons(AlertDialog.Builder builder) {
        Intrinsics.e(builder, "builder");
        builder.n(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                getViewModel().sendResult();
                R1();
            }
        });
        builder.i(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                R1();
            }
        });
        builder.k(R.string.reset, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                getViewModel().sendResetResult();
                R1();
            }
        });
    }

    public static final void onColorSelected(ColorPickerDialogFragment fragment, Integer index) {
        fragment.updateSelection(index);
    }

    /**
     * The index is stored only when it differs; every item is then rebuilt. A null index leaves
     * all items unselected.
     */
    public final void updateSelection(Integer index) {
        if (!Intrinsics.a(getViewModel().getSelectedIndex(), index)) {
            getViewModel().setSelectedIndex(index);
        }
        RecyclerAdapter<ViewBinding, ListItem> adapter = getColorsAdapter();
        Iterable iterable = getViewModel().getColorList();
        int size = CollectionsKt.i(iterable, 10);
        ArrayList list = new ArrayList(size);
        for (Pair pair : (Iterable<Pair>) iterable) {
            // The pair's first value is both the item id and the value compared with index.
            long colorId = ((Number) pair.c()).intValue();
            int colorValue = ((Number) pair.d()).intValue();
            int index2 = ((Number) pair.c()).intValue();
            boolean selected = index != null && index2 == index.intValue();
            list.add(new ColorUiModel(colorId, colorValue, selected));
        }
        adapter.setItems(list);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.e(dialog, "dialog");
        // Runs on every call to onDismiss, before the superclass handles it.
        getViewModel().sendDismiss();
        super.onDismiss(dialog);
    }

    @Override
    public void z0() {
        DialogColorPickerBinding dialogColorPickerBinding = (DialogColorPickerBinding) getBinding();
        // The binding may be null here, so rv is released only when both exist, and always before
        // super.z0().
        if (!(dialogColorPickerBinding == null || dialogColorPickerBinding.rv == null)) {
            RecyclerViewUtils.release(dialogColorPickerBinding.rv);
        }
        super.z0();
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
        Intrinsics.d(binding, "DialogColorPickerBinding.inflate(layoutInflater)");
        return binding;
    }
}
