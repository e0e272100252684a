package unnamed;

import java.util.function.BiConsumer;

// A node of the pointer hit-path tree: the chain node hit (b, told each event and whether it is
// the target), the nodes hit below it (a) and its pointers (c). h marks a node matched again.
public class en2 {

    public final NodeVector a = new NodeVector(new Object[4]);
    public final ChainNode b;
    public final PointerIds c = new PointerIds();
    public boolean h;
    // Whether the event being handled moves one of its pointers.
    boolean hit;

    public en2(ChainNode b) {
        this.b = b;
    }

    // Main pass: to this node, then to those below; false when not hit.
    public boolean h(rn3 event, boolean isTarget) {
        if (hit) {
            ((BiConsumer<rn3, Boolean>) b).accept(event, isTarget);
            for (int i = 0; i < a.size; i++) {
                ((en2) a.items[i]).h(event, isTarget);
            }
        }
        return hit;
    }

    // Final pass: ends the event here and below; whether this node was hit.
    public boolean g(rn3 event) {
        for (int i = 0; i < a.size; i++) {
            ((en2) a.items[i]).g(event);
        }
        boolean wasHit = hit;
        hit = false;
        return wasHit;
    }

    boolean mark(w62 changes) {
        hit = c.ids.stream().anyMatch(changes::containsKey);
        for (int i = 0; i < a.size; i++) {
            ((en2) a.items[i]).mark(changes);
        }
        return hit;
    }

    // Drops the pointers that went up, then the nodes left with none.
    static void cleanUp(NodeVector nodes, w62 changes) {
        for (int i = nodes.size - 1; i >= 0; i--) {
            en2 node = (en2) nodes.items[i];
            node.c.ids.removeIf(id -> Boolean.FALSE.equals(changes.get(id)));
            cleanUp(node.a, changes);
            if (node.c.ids.isEmpty()) {
                nodes.removeAt(i);
            }
        }
    }
}
