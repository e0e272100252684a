package unnamed;

import java.util.ArrayDeque;

// A thread-safe object pool: acquire reuses a released object or has the factory make one.
public class e84 {

    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final int size;
    private final LatchHolder factory;

    public e84(int size, LatchHolder factory) {
        this.size = size;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object o = free.poll();
        return o != null ? o : factory.create();
    }

    // Gives an object back; beyond size kept objects it is dropped.
    public synchronized void a(Object o) {
        if (free.size() < size) {
            free.push(o);
        }
    }
}
