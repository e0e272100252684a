/*
 * Subclasses pass their parameter count as arity to Kotlin's Lambda constructor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

// Base of the project's function classes: Kotlin's lambda base, which reports the arity.
public abstract class LambdaBase extends Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
