/*
 * Empty abstract type joining Hilt's view-with-fragment component and generated-component markers.
 */
package unnamed;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractMarker
implements ViewWithFragmentComponent, GeneratedComponent
{
}
