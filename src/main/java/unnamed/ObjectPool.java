/*
 * acquire and release are synchronized and share one free deque. At most size released objects are
 * kept, and factory.create() makes a new one whenever none is free.
 */
package unnamed;

import java.util.ArrayDeque;

// A thread-safe object pool: acquire reuses a released object or has the factory make one.
public class ObjectPool {

    private final ArrayDeque<Object> free = new ArrayDeque<>();
    /**
     * Caps the objects kept for reuse, not the objects handed out: with size 1, a second release
     * in a row is dropped.
     */
    private final int size;
    private final LatchHolder factory;

    public ObjectPool(int size, LatchHolder factory) {
        this.size = size;
        this.factory = factory;
    }

    // A pool keeping up to size released objects; the factory makes one when the pool is empty.
    public static ObjectPool threadSafe(int size, LatchHolder factory) {
        return new ObjectPool(size, factory);
    }

    public synchronized Object acquire() {
        // An empty deque polls null, which sends the call to the factory.
        Object o = free.poll();
        return o != null ? o : factory.create();
    }

    // Gives an object back; beyond size kept objects it is dropped.
    public synchronized void release(Object o) {
        if (free.size() < size) {
            // push and poll both work at the front, so the last object released is the next one
            // reused.
            free.push(o);
        }
    }
}
