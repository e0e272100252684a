/*
 * Keeps ids in a LinkedHashSet, so each id appears once, in the order it was first added.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

// The ids of a hit-path node's pointers.
public class PointerIds {

    final Set<Long> ids = new LinkedHashSet<>();

    public void add(long id) {
        ids.add(id);
    }
}
