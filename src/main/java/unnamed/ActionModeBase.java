/*
 * Defines an abstract action mode: subclasses supply the menu, inflater, title, subtitle, custom
 * view, finish, invalidate and focus behaviour, while this base stores only two plain values, a
 * tag and a title-optional flag. ActionModeCallback is the listener contract through which a mode
 * reports creation, preparation, item clicks and destruction, each call passing the mode itself.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    public boolean titleOptional;
    public Object tag;

    /**
     * Create, prepare and click handlers return a boolean to the code that drives the mode;
     * onDestroy returns nothing.
     */
    public interface ActionModeCallback {
        public abstract boolean onCreate(ActionModeBase mode, Menu menu);
        public abstract boolean onActionItemClicked(ActionModeBase mode, MenuItem item);
        public abstract void onDestroy(ActionModeBase mode);

        public abstract boolean onPrepare(ActionModeBase mode, Menu menu);
    }

    public abstract void finish();
    public abstract View getCustomView();
    public abstract Menu getMenu();
    public abstract MenuInflater getMenuInflater();
    public abstract CharSequence getSubtitle();
    public abstract CharSequence getTitle();
    /**
     * Stores any object, including null, with no side effect; getTag returns it unchanged.
     */
    public void setTag(Object obj) {
        this.tag = obj;
    }
    public abstract void invalidate();
    public boolean isTitleOptional() {
        return this.titleOptional;
    }
    public abstract boolean isUiFocusable();
    /**
     * Only records the flag; nothing in this class reacts to it, so any effect lies in code that
     * reads isTitleOptional.
     */
    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }
    public abstract void setCustomView(View customView);
    public Object getTag() {
        return this.tag;
    }
    public abstract void setSubtitle(CharSequence subtitle);
    public abstract void setSubtitle(int subtitleId);
    public abstract void setTitle(CharSequence title);
    public abstract void setTitle(int titleId);
}
