package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the dialogs: an alert dialog around the binding's views. Its view model comes from the
 * graph, with the fragment's arguments as the view model's saved state.
 */
abstract class BaseDialogFragment<VB : ViewBinding, VM : BaseViewModel<*>> : AppCompatDialogFragment(),
    GeneratedComponentManager<Any> {

    abstract fun getViewModel(): VM

    abstract fun createBinding(): VB

    /** The binding of the dialog's views, once the dialog is made. */
    var binding: VB? = null

    open fun buildDialog(builder: AlertDialog.Builder) {}

    open fun configureDialog(dialog: AlertDialog) {}

    open fun bindView(binding: VB) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = createBinding().also { this.binding = it }
        val builder = AlertDialog.Builder(requireContext()).setView(binding.root)
        buildDialog(builder)
        val dialog = builder.create()
        configureDialog(dialog)
        bindView(binding)
        return dialog
    }

    /** The component of the activity that shows the dialog. */
    override fun generatedComponent(): Any = (requireActivity() as GeneratedComponentManager<*>).generatedComponent()!!

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
