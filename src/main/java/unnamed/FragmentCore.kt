package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel

/**
 * The part every fragment shares: it makes the binding when the view is made, hands it to the
 * fragment's binding callback and shows popup menus. The fragments name their members in several
 * ways; each name passes on to the next, as the activities' binding callbacks do, so whichever one
 * a fragment overrides runs.
 */
abstract class FragmentCore<VB : ViewBinding, VM : BaseViewModel<*>> : Fragment(), PopupMenuHost {

    // The view model getter, under each name a fragment may give it.
    open val viewModel: VM get() = getDayViewModel()
    open fun getDayViewModel(): VM = getDayItemViewModel()
    open fun getDayItemViewModel(): VM = getTimetableWeekViewModel()
    open fun getTimetableWeekViewModel(): VM = viewModel

    /** The binding of the current view; it stays readable in onDestroyView, after super. */
    var binding: VB? = null
        private set

    // A fragment writes one of the two; each calls the other.
    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
        inflateBinding(inflater, parent, attachToParent)

    open fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
        createBinding(inflater, parent, attachToParent)

    // Called once the view is made, with its binding.
    open fun onBindingReady(binding: VB) = onBindingCreated(binding)
    open fun onBindingCreated(binding: VB) = bindViews(binding)
    open fun bindViews(binding: VB) = bindView(binding)
    open fun bindView(binding: VB) = bind(binding)
    open fun bind(binding: VB) = bindContent(binding)
    open fun bindContent(binding: VB) = bindBinding(binding)
    open fun bindBinding(binding: VB) = setupBinding(binding)
    open fun setupBinding(binding: VB) = setupViews(binding)
    open fun setupViews(binding: VB) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = createBinding(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { onBindingReady(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val destroyedBinding = binding
        Handler(Looper.getMainLooper()).post { if (binding === destroyedBinding) binding = null }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun showPopupMenu(
        above: View,
        items: Collection<CharSequence>,
        gravity: Int,
        listener: PopupMenu.OnMenuItemClickListener?
    ) {
        PopupMenuHost.DefaultImpls.showPopupMenuImpl(this, above, items, gravity, listener)
    }
}
