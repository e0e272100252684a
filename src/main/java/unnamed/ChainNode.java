/*
 * origin starts as the node itself, attached starts false and layoutNode starts null. layoutNode
 * must be set before FocusTarget or FocusEventUtils walk from it.
 */
package unnamed;

// A node of a layout node's modifier chain: the kinds it is (kindFlags), those of it and every
// node after it (childKindFlags), the next node (child), its owner (origin; itself unless a
// delegate).
public class ChainNode {

    public int kindFlags;
    public int childKindFlags;
    public ChainNode child;
    public ChainNode origin = this;
    public boolean attached;
    public androidx.compose.ui.node.a layoutNode;
}
