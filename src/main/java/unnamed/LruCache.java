/*
 * After each insertion LinkedHashMap asks removeEldestEntry, and returning true drops the head
 * entry, so the map never stays above maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// A map that drops its least recently used entry once it holds more than maxSize entries.
public class LruCache extends LinkedHashMap<Object, Object> {

    private final long maxSize;

    public LruCache(long maxSize) {
        // Access order (true) makes get move an entry to the tail, so the head is always the least
        // recently used.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
