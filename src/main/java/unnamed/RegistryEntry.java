/*
 * Immutable pair of classes in public final fields, set only in the constructor.
 */
package unnamed;

// A registry entry: the class it handles (dataClass) and the class it gives
// (resourceClass).
public class RegistryEntry {

    public final Class dataClass;
    public final Class resourceClass;

    public RegistryEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
