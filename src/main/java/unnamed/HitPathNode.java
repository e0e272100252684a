/*
 * Tracks which pointers hit a node and whether the current event moves any of them. mark sets the
 * hit flag from the changes, and both dispatch passes read that flag, so mark must run first for
 * an event. The main pass reaches only hit nodes, while the final pass resets the flag throughout
 * the subtree. cleanUp then prunes pointers that were released and nodes left with none.
 */
package unnamed;

import java.util.function.BiConsumer;

// A node of the pointer hit-path tree: the chain node hit (node, told each event and whether it is
// the target), the nodes hit below it (children) and its pointers (pointerIds). matched marks a
// node matched again.
public class HitPathNode {

    public final NodeVector children = new NodeVector(new Object[4]);
    public final ChainNode node;
    public final PointerIds pointerIds = new PointerIds();
    public boolean matched;
    // Whether the event being handled moves one of its pointers.
    boolean hit;

    public HitPathNode(ChainNode node) {
        this.node = node;
    }

    // Main pass: to this node, then to those below; false when not hit.
    public boolean dispatchMainEventPass(PointerEvent event, boolean isTarget) {
        // Children are reached only through a hit parent, so a hit child under a parent that was
        // not hit gets nothing. isTarget is passed down unchanged, and node must implement
        // BiConsumer or the cast throws.
        if (hit) {
            ((BiConsumer<PointerEvent, Boolean>) node).accept(event, isTarget);
            for (int i = 0; i < children.size; i++) {
                ((HitPathNode) children.items[i]).dispatchMainEventPass(event, isTarget);
            }
        }
        return hit;
    }

    // Final pass: ends the event here and below; whether this node was hit.
    public boolean dispatchFinalEventPass(PointerEvent event) {
        for (int i = 0; i < children.size; i++) {
            ((HitPathNode) children.items[i]).dispatchFinalEventPass(event);
        }
        boolean wasHit = hit;
        hit = false;
        return wasHit;
    }

    /**
     * hit is set when any pointer id of this node is a key in changes, whatever its value, and
     * every child is marked too. The result reflects this node alone, not its children.
     */
    boolean mark(PointerChanges changes) {
        hit = pointerIds.ids.stream().anyMatch(changes::containsKey);
        for (int i = 0; i < children.size; i++) {
            ((HitPathNode) children.items[i]).mark(changes);
        }
        return hit;
    }

    // Drops the pointers that went up, then the nodes left with none.
    static void cleanUp(NodeVector nodes, PointerChanges changes) {
        // The loop runs backwards so that removeAt does not shift entries still to be visited.
        // Example: ids {1, 2} with 1 mapped to false and 2 to true leave {2}, and a child holding
        // only id 1 is removed. An id absent from changes stays, since only FALSE removes it. A
        // node left with no ids is dropped along with any children it still has.
        for (int i = nodes.size - 1; i >= 0; i--) {
            HitPathNode entry = (HitPathNode) nodes.items[i];
            entry.pointerIds.ids.removeIf(id -> Boolean.FALSE.equals(changes.get(id)));
            cleanUp(entry.children, changes);
            if (entry.pointerIds.ids.isEmpty()) {
                nodes.removeAt(i);
            }
        }
    }
}
