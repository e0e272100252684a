// Stands in for Jetpack Compose's layout node (LayoutNode, shipped minified under this name):
// a node of the layout tree with its layout state (x), its modifier chain (w, head e) and its
// children (u()). Written for this project from what the app's code calls.
package androidx.compose.ui.node;

import unnamed.ChainNode;
import unnamed.NodeState;
import unnamed.NodeVector;

public class a {

    public final NodeState x = new NodeState(this);
    public final Chain w = new Chain();
    // E: a position dispatch is due; F: deactivated.
    public boolean E;
    public boolean F;
    // The children's drawing order (J) or the drawn layer (x()) must be redone.
    public boolean zOrderStale;
    public boolean layerStale;
    private final NodeVector children = new NodeVector(new a[16]);

    public a() {
        w.e.layoutNode = this;
    }

    public NodeVector u() {
        return children;
    }

    public int s() {
        return x.measureDelegate.order;
    }

    public boolean D() {
        return x.measureDelegate.isPlaced;
    }

    public void J() {
        zOrderStale = true;
    }

    public void x() {
        layerStale = true;
    }

    // An empty chain holds just its tail node.
    public static class Chain {
        public ChainNode e = new ChainNode();
    }
}
