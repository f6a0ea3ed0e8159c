/*
 * Supplies an app widget collection with one RemoteViews per entry of items, picking a layout and
 * binder by each item's viewType from the delegate registry. getViewAt builds the views, lets the
 * subclass fill a per-item intent through fillItemIntent, then has the chosen delegate attach that
 * intent and bind the item. Callers must assign items before the host asks for counts or views,
 * and the context is held weakly, so calls after it is collected throw.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.renmelor.timetableforstudents.R

import java.lang.ref.WeakReference

abstract class DelegatingRemoteViewsFactory<out T : ScheduleItem>(
    context: Context,
    adapterList: List<RemoteViewsItem<*>>,
) : RemoteViewsService.RemoteViewsFactory {
    private val contextRef = WeakReference<Context>(context)

    /**
     * Logs the exception before throwing it, so a collected context is recorded even if the host
     * swallows the failure.
     */
    fun getContext(): Context = contextRef.get() ?: throw NullPointerException("Context is null").also {
        Log.e("RemoteViewsDelegate", "getContext: ", it)
    }
    var items: List<@UnsafeVariance T> = emptyList()

    private val adapterRegistry = ItemDelegateManager(adapterList)

    override fun getCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        return items.getOrNull(position)?.id ?: -1
    }


    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewAt(position: Int): RemoteViews {
        val fillInIntent = Intent()

        // A position outside items, such as 5 when items holds 3, yields a plain placeholder
        // layout instead of throwing.
        val item: T = items.getOrNull(position) ?: return RemoteViews(
            getContext().packageName,
            R.layout.support_simple_spinner_dropdown_item
        )
        val adapter =
                    adapterRegistry.findDelegate(item.viewType) as RemoteViewsItem<@UnsafeVariance T>

        val layoutId = adapter.layoutId

        val views = RemoteViews(getContext().packageName, layoutId)

        fillItemIntent(item, fillInIntent)

        adapter.setFillInIntent(views, fillInIntent)

        adapter.bindViews(getContext(), views, item)

        return views
    }

    abstract fun fillItemIntent(item: @UnsafeVariance T, fillInIntent: Intent)

    override fun getViewTypeCount(): Int = adapterRegistry.delegates.size

    /**
     * Relies on id staying the same for the same item.
     */
    override fun hasStableIds(): Boolean = true


}
