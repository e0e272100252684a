/*
 * Both fields are final. FocusHolder.computeTarget invokes boundsProvider on every check, so a
 * request whose provider answers null is passed over in favour of older ones.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

// A request to bring bounds into view: the caller waits on continuation until it is done.
public final class Entry {

    // Answers the Bounds to show, or null.
    public final Function0<?> boundsProvider;
    public final Continuation<Object> continuation;

    public Entry(Function0<?> boundsProvider, Continuation<Object> continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
