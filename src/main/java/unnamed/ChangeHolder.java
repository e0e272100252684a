/*
 * Buffers changes in four NodeVectors, each with room for 16 at the start, plus a scheduled flag
 * that starts false.
 */
package unnamed;

import java.util.Set;

// Changed keys to announce, for nodes (nodeKeys) and listeners (listenerKeys), paired by position.
public class ChangeHolder {

    public final NodeVector nodes = new NodeVector(new Object[16]);
    public final NodeVector nodeKeys = new NodeVector(new Object[16]);
    public final NodeVector listeners = new NodeVector(new Object[16]);
    public final NodeVector listenerKeys = new NodeVector(new Object[16]);
    public boolean scheduled;

    // Adds the listeners of key at or below node.
    public static void collect(ChainNode node, ChangeKey key, Set collected) {
        // The predicate always answers false, so no node is reported as found. The work is done by
        // adding to collected, and because collected is a Set each listener lands there once.
        NodeUtils.find(node, found -> {
            if (found instanceof ChangeListener && ((ChangeListener) found).key == key) {
                collected.add(found);
            }
            return false;
        });
    }
}
