/*
 * Declares a check against a class and against Gson field attributes.
 */
package unnamed;

import com.google.gson.FieldAttributes;

public interface ClassMatcher {
    boolean matchesClass(Class<?> type);
    boolean matchesFilter(FieldAttributes filter);
}
