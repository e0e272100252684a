/*
 * Keeps its entries in a NodeVector that starts with room for 16 and grows as needed.
 */
package unnamed;

// Pending bring-into-view requests, the newest last.
public final class NodeTree {

    public final NodeVector entries = new NodeVector(new Object[16]);
}
