/*
 * Wraps a container view group and forwards add and remove of child views to the inherited
 * overlayGroup; from obtains an instance through ContainerHolderBase.create and casts it, throwing
 * ClassCastException if another type comes back.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ContainerHolder extends ContainerHolderBase implements ViewContainer {

    public ContainerHolder(Context context, ViewGroup container, View view) {

        super(context, container, view);
    }

    public static ContainerHolder from(ViewGroup container) {

        return (ContainerHolder) ContainerHolderBase.create(container);
    }

    @Override
    public void add(View view) {

        overlayGroup.add(view);
    }

    @Override
    public void remove(View view) {

        overlayGroup.remove(view);
    }

}
