/*
 * Walks layout trees: find checks a chain, then the descendants of its layout node depth-first. It
 * uses a NodeVector as an explicit stack, which pushChildren fills and popNode drains from the
 * tail.
 */
package unnamed;

import androidx.compose.ui.node.a;

import java.util.function.Predicate;

public final class NodeUtils {

    // The coordinates of node's layout node. No node here lays out, so every kind shares them.
    public static LayoutCoordinates coordinatesOf(ChainNode node, int kind) {
        return node.layoutNode.x.measureDelegate.coordinator();
    }

    public static ChainNode popNode(NodeVector stack) {
        // Takes from the tail, so removeAt shifts nothing; a null or empty stack gives null
        // instead of throwing.
        return stack == null || stack.isEmpty() ? null : (ChainNode) stack.removeAt(stack.size - 1);
    }

    // Pushes the chain heads of the children of node's layout node, the first child on top.
    public static void pushChildren(NodeVector stack, ChainNode node) {
        NodeVector children = node.layoutNode.u();
        // Reverse order leaves child 0 on the tail: children c0, c1, c2 are pushed as c2, c1, c0,
        // and c0 pops first.
        for (int i = children.size - 1; i >= 0; i--) {
            stack.add(((a) children.items[i]).w.e);
        }
    }

    // The first match among from, the nodes after it, then its layout node's descendants.
    public static ChainNode find(ChainNode from, Predicate<ChainNode> match) {
        NodeVector heads = new NodeVector(new Object[16]);
        pushChildren(heads, from);
        // The loop first follows child links from from; when they run out, it continues with the
        // next popped head.
        for (ChainNode node = from; ; node = node.child) {
            if (node == null) {
                if (heads.isEmpty()) {
                    return null;
                }
                // The popped node's children go on top of its remaining siblings, so a whole
                // subtree is searched before the next sibling is.
                node = popNode(heads);
                pushChildren(heads, node);
            }
            if (match.test(node)) {
                return node;
            }
        }
    }
}
