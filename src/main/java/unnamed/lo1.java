package unnamed;

public class lo1 {

    // The coordinates of node's layout node. No node here lays out, so every kind shares them.
    public static xw1 V(ChainNode node, int kind) {
        return node.layoutNode.x.measureDelegate.coordinator();
    }

    // A pool keeping up to size released objects; the factory makes one when the pool is empty.
    public static e84 h0(int size, LatchHolder factory) {
        return new e84(size, factory);
    }
}
