/*
 * Base for screens with a view binding and a BaseViewModel. onCreate applies the theme and
 * subscribes to UI events and system errors. It then builds the binding, hands its root to the UI
 * handler, and runs the binding hook chain. System errors are mapped to UI events and
 * re-dispatched through appNavigation, so they reach the same handler as other UI events. Activity
 * and permission results go to injected helpers on a main-thread scope that is cancelled in
 * onDestroy.
 */
package com.renmelor.timetableforstudents.app.u_base.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.renmelor.timetableforstudents.app.u_base.event.EventObserver
import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult
import unnamed.PermissionResult
import com.renmelor.timetableforstudents.app.u_base.result.PermissionResultHelper
import unnamed.ResultRouter
import unnamed.AppError
import unnamed.ListStore
import com.renmelor.timetableforstudents.app.u_base.system.SystemEventMapper
import unnamed.ThemeHelper
import unnamed.PopupMenuHost
import unnamed.UiManager
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel<*>> : AppCompatActivity(),
    PopupMenuHost {

    abstract val viewModel: VM

    /**
     * Null before onCreate builds it and again after onDestroy. Subclasses can read it but cannot
     * assign it.
     */
    var binding: VB? = null
        private set
    val instance: VB?
        get() = binding

    /**
     * Parent of every result-handler coroutine, so cancelling the scope stops all of them
     * together.
     */
    private val job = Job()

    // Scope for result handlers, cancelled in onDestroy
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    @Inject
    lateinit var themeHelper: ThemeHelper

    @Inject
    lateinit var systemEventManager: ListStore<AppError>

    @Inject
    lateinit var systemEventMapper: SystemEventMapper

    @Inject
    lateinit var activityUiEventHandler: UiManager

    @Inject
    lateinit var appNavigation: ResultRouter

    @Inject
    lateinit var onActivityResultHelper: ActivityResultEvent

    @Inject
    lateinit var onPermissionResultHelper: PermissionResultHelper

    abstract fun createBinding(): VB

    // Called once the binding is made. A screen implements it under one of these names; each
    // passes on to the next, so whichever one the screen overrides runs.
    open fun onBindingReady(binding: VB) = onBindingCreated(binding)
    open fun onBindingCreated(binding: VB) = bindViews(binding)
    open fun bindViews(binding: VB) = bindView(binding)
    open fun bindView(binding: VB) = bind(binding)
    open fun bind(binding: VB) = bindContent(binding)
    open fun bindContent(binding: VB) = bindLayout(binding)
    open fun bindLayout(binding: VB) = setupViews(binding)
    open fun setupViews(binding: VB) {}

    final override fun getContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before setContentView, so the inflated views pick up the chosen theme.
        setTheme(themeHelper.getThemeResId())

        // Both observers use this activity as LifecycleOwner. They receive events only while it is
        // started and are removed when it is destroyed.
        observeUiEvents()
        observeSystemEvents()

        val viewBinding = createBinding()
        activityUiEventHandler.setView(viewBinding.root)
        setContentView(viewBinding.root)
        // Assigned before the hook chain runs, so binding and instance are already non-null inside
        // the overridden setup method.
        binding = viewBinding
        onBindingReady(viewBinding)

    }

    fun observeUiEvents() {
        appNavigation.observeResults().observe(this, EventObserver {
            activityUiEventHandler.handleEvent(this, it)
        })
    }

    fun observeSystemEvents() {
        systemEventManager.observeItems().observe(this, EventObserver {
            // Errors the mapper turns into null are dropped, with nothing dispatched.
            systemEventMapper.map(it)?.let { uiEvent ->
                appNavigation.dispatch(uiEvent)
            }
        })
    }

    override fun showPopupMenu(
        aboveView: View,
        items: Collection<CharSequence>,
        selectedPosition: Int,
        callback: PopupMenu.OnMenuItemClickListener?
    ) {
        PopupMenuHost.DefaultImpls.showPopupMenuImpl(this, aboveView, items, selectedPosition, callback)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // Runs before super, so the view model's state is written before the framework saves the
        // bundle.
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, back runs the exit transition before finishing; earlier
            // versions use the default back behaviour.
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Releases the views so they are not held after destroy. The scope is cancelled before
        // super, stopping pending result handlers.
        binding = null
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * launch returns at once, so super runs without waiting for the helper. The let drops the Job
     * and returns super's Unit.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        coroutineScope.launch {
            onActivityResultHelper.handle(CameraResult(requestCode, resultCode, data))
        }.let {
            super.onActivityResult(requestCode, resultCode, data)
        }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) = coroutineScope.launch {
        onPermissionResultHelper.handle(PermissionResult(requestCode, permissions, grantResults))
    }.let {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
