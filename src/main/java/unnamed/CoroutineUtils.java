/*
 * A static helper that builds coroutine scopes through the CoroutineScope factory function from
 * kotlinx; cancelling such a scope cancels its Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineUtils {

    // A scope running in context, with a Job of its own when context has none.
    public static CoroutineScope scopeFor(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
