// Stand-in for androidx.viewbinding.ViewBinding from androidx.viewbinding:viewbinding, which the
// package registry here does not serve. Same package, name and single method as the library's
// interface, which the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
    /** Returns the outermost View in the associated layout file. */
    @NonNull
    View getRoot();
}
