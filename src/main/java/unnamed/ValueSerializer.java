package unnamed;

import java.lang.reflect.Type;

/**
 * Turns src into a JsonNode tree; typeOfSrc gives its declared Type.
 */
public interface ValueSerializer<T> {
    JsonNode serialize(T src, Type typeOfSrc, SerializationContext context);
}
