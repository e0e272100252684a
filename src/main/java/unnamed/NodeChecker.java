/*
 * Per-node record of the measure pass: the fields hold the place order, the placement flags and
 * the alignment-line tracking. resetPlacement clears isPlaced for the whole layout subtree by
 * calling itself through each child's NodeState.
 */
package unnamed;

import androidx.compose.ui.node.a;

// The measure pass of a layout node: its place order (Integer.MAX_VALUE if not placed last pass),
// placed by its parent in this pass, isPlaced (shown); placeState 2 moves to 3 on a new pass.
public class NodeChecker extends LayoutState {

    public final NodeState nodeState;
    public int order = Integer.MAX_VALUE;
    public int previousOrder = Integer.MAX_VALUE;
    public boolean placed;
    public boolean isPlaced;
    public int placeState;
    public final TrackerState lines = new TrackerState();
    final LayoutCoordinates coordinates = new LayoutCoordinates();

    public NodeChecker(NodeState nodeState) {
        this.nodeState = nodeState;
    }

    /**
     * Returns the one coordinates object created with this record, so every caller shares the same
     * instance.
     */
    public LayoutCoordinates coordinator() {
        return coordinates;
    }

    // Marks the node and all below it as not placed.
    public void resetPlacement() {
        isPlaced = false;
        // Only the first size items are read, because items may be longer than size.
        NodeVector children = nodeState.layoutNode.u();
        for (int i = 0; i < children.size; i++) {
            ((a) children.items[i]).x.measureDelegate.resetPlacement();
        }
    }
}
