/*
 * Each child that is placed takes the parent's next placeCounter value as its order. Placing three
 * children with the counter at 5 gives orders 5, 6 and 7 and leaves the counter at 8. The three
 * flags are set true for every child placed.
 */
package unnamed;

import androidx.compose.ui.node.a;

import java.util.ArrayList;
import java.util.List;

// A measured layout: place() places the children listed, in list order.
public class LayoutResult {

    public final NodeState parent;
    public final List<a> children = new ArrayList<>();

    public LayoutResult(NodeState parent) {
        this.parent = parent;
    }

    public void place() {
        for (a child : children) {
            NodeChecker delegate = child.x.measureDelegate;
            delegate.order = parent.placeCounter++;
            delegate.placed = delegate.isPlaced = delegate.lines.active = true;
        }
    }
}
