/*
 * A HashMap of raw Objects whose constructor only sets the starting capacity.
 */
package unnamed;

import java.util.HashMap;

// A cache map.
public class LoaderCache extends HashMap<Object, Object> {

    public LoaderCache(int capacity) {
        super(capacity);
    }
}
