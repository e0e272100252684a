/*
 * Singleton: the private constructor leaves INSTANCE as the only instance, so checks can compare
 * by identity.
 */
package unnamed;

// The one value of a body that has nothing to return.
public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
