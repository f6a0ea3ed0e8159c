/*
 * Joins a view-binding type VB and a view-model type VM to FragmentCore, and also implements
 * FragmentContract.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel<?>> extends FragmentCore<VB, VM> implements FragmentContract {
}
