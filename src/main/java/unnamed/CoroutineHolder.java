/*
 * Holds one CoroutineContext, fixed at construction and returned unchanged by getCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineHolder {

    private final CoroutineContext context;

    public CoroutineHolder(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
