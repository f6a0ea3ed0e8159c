package unnamed

import androidx.viewbinding.ViewBinding
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel

/** The fragments' one base for a fragment that names only its binding type. */
abstract class BindingFragment<VB : ViewBinding> : BaseHiltFragment<VB, BaseViewModel<*>>()
