/*
 * View binding for the widget settings screen. inflate builds the activity_widget layout, and bind
 * looks up a header, two sub-headers and two switches in that order, wrapping each included header
 * in its own binding. The first missing id is named in a NullPointerException, and the root must
 * be a LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class WidgetSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ItemHeaderBinding itemHeader;
    /**
     * Bindings over the included sub-header views of the day widget and week widget sections.
     */
    public final SubHeaderBinding itemSubHeaderDayWidget;
    public final SubHeaderBinding itemSubHeaderWeekWidget;
    public final SwitchMaterial swResetDayWidget;
    public final SwitchMaterial swResetWeekWidget;
    public WidgetSettingsBinding(final LinearLayout root, final ItemHeaderBinding itemHeader, final SubHeaderBinding itemSubHeaderDayWidget, final SubHeaderBinding itemSubHeaderWeekWidget, final SwitchMaterial swResetDayWidget, final SwitchMaterial swResetWeekWidget) {
        this.root = root;
        this.itemHeader = itemHeader;
        this.itemSubHeaderDayWidget = itemSubHeaderDayWidget;
        this.itemSubHeaderWeekWidget = itemSubHeaderWeekWidget;
        this.swResetDayWidget = swResetDayWidget;
        this.swResetWeekWidget = swResetWeekWidget;
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
    
    /**
     * Shortcut with no parent; nothing is attached.
     */
    public static WidgetSettingsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static WidgetSettingsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back. It joins viewGroup only when
        // attachToParent is true, which then needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.activity_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static WidgetSettingsBinding bind(final View view) {
        // Id of the view currently looked up; named in the exception when it is missing
        int id = R.id.item_header;
        final View viewById = view.findViewById(id);
        if (viewById != null) {
            final ItemHeaderBinding itemHeaderBinding = ItemHeaderBinding.bind(viewById);
            id = R.id.item_sub_header_day_widget;
            final View viewById2 = view.findViewById(id);
            if (viewById2 != null) {
                // Each included view is wrapped as soon as it is found, before the next lookup
                // runs.
                final SubHeaderBinding dayWidgetHeader = SubHeaderBinding.bind(viewById2);
                id = R.id.item_sub_header_week_widget;
                final View viewById3 = view.findViewById(id);
                if (viewById3 != null) {
                    final SubHeaderBinding weekWidgetHeader = SubHeaderBinding.bind(viewById3);
                    id = R.id.sw_reset_day_widget;
                    final SwitchMaterial switchMaterial = (SwitchMaterial)view.findViewById(id);
                    if (switchMaterial != null) {
                        id = R.id.sw_reset_week_widget;
                        final SwitchMaterial switchMaterial2 = (SwitchMaterial)view.findViewById(id);
                        if (switchMaterial2 != null) {
                            // All five lookups passed. For example, if only sw_reset_week_widget
                            // is absent, this return is skipped and the exception below names that
                            // id.
                            return new WidgetSettingsBinding((LinearLayout)view, itemHeaderBinding, dayWidgetHeader, weekWidgetHeader, switchMaterial, switchMaterial2);
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, because it is reassigned just before each
        // findViewById.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
