/*
 * Holds the pass state of one layout node and owns its measure delegate. The delegate is built
 * with this object as its NodeState, so NodeChecker can reach layoutNode and its children.
 */
package unnamed;

import androidx.compose.ui.node.a;

// The layout state of a layout node: its stage (5 is idle), pending work, its pass delegates and
// the counter giving its children their place order.
public class NodeState {

    public final a layoutNode;
    public int state = 5;
    public boolean measurePending;
    public boolean layoutPending;
    public final NodeChecker measureDelegate = new NodeChecker(this);
    public LayoutState lookaheadDelegate;
    public int placeCounter;
    /**
     * Null until assigned; owner() returns it unchanged.
     */
    public NodeOwner owner;
    public Runnable measureRequest;

    public NodeState(a layoutNode) {
        this.layoutNode = layoutNode;
    }

    public NodeOwner owner() {
        return owner;
    }
}
