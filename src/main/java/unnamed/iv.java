package unnamed;

// The root of the pointer hit-path tree: the nodes hit first (a).
public class iv {

    public final NodeVector a;

    public iv(int capacity) {
        a = new NodeVector(new Object[capacity]);
    }

    // Marks the nodes whose pointers the changes move; whether any is. No positions are needed.
    public boolean a(w62 changes, xw1 coordinates, rn3 event, boolean isTarget) {
        boolean any = false;
        for (int i = 0; i < a.size; i++) {
            any |= ((en2) a.items[i]).mark(changes);
        }
        return any;
    }

    public void c(rn3 event) {
        en2.cleanUp(a, event.c);
    }
}
