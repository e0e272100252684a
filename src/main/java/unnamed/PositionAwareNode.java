/*
 * Subclasses implement the one callback, which receives the coordinates object of their layout
 * node.
 */
package unnamed;

// A chain node (kind 0x100) told its layout node's coordinates once that node is placed.
public abstract class PositionAwareNode extends ChainNode {

    public abstract void onGloballyPositioned(LayoutCoordinates coordinates);
}
