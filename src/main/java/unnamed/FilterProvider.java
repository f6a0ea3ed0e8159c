/*
 * Interface that hands out a set of Filter objects on request.
 */
package unnamed;

import java.util.Set;

public interface FilterProvider {
    Set<Filter> getFilters();
}
