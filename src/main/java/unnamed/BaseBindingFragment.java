package unnamed;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

/** The fragments' one base under the name the list fragments give it. */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseHiltFragment<VB, VM> {
}
