/*
 * The root level of a hit-path tree. The constructor sets the starting capacity of its child
 * vector, and both marking and pruning go to each child in turn.
 */
package unnamed;

// The root of the pointer hit-path tree: the nodes hit first (children).
public class HitPathTree {

    public final NodeVector children;

    public HitPathTree(int capacity) {
        children = new NodeVector(new Object[capacity]);
    }

    // Marks the nodes whose pointers the changes move; whether any is. No positions are needed.
    public boolean markHits(PointerChanges changes, LayoutCoordinates coordinates, PointerEvent event, boolean isTarget) {
        boolean any = false;
        for (int i = 0; i < children.size; i++) {
            // |= is used rather than || so that every child is marked, even after one has been
            // hit.
            any |= ((HitPathNode) children.items[i]).mark(changes);
        }
        return any;
    }

    public void cleanUpHits(PointerEvent event) {
        HitPathNode.cleanUp(children, event.changes);
    }
}
