/*
 * Collects requests in the order they are scheduled; schedule only appends, so duplicates are kept
 * and nothing here runs them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// What a layout tree is attached to; it keeps the requests scheduled on it.
public class NodeOwner {

    public final List<Runnable> scheduled = new ArrayList<>();

    public void schedule(Runnable request) {
        scheduled.add(request);
    }
}
