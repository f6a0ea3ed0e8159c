/*
 * Abstract base for activity events that must supply an array of item strings and a text resource;
 * both constructors pass null up to ActivityEvent.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class BaseActivityEvent<T> extends ActivityEvent<T> {

    public BaseActivityEvent() {
        super(null);
    }

    public BaseActivityEvent(DefaultConstructorMarker marker) {
        this();
    }

    @NotNull
    public abstract String[] getItems();
    @NotNull
    public abstract TextRes getText();
}
