/*
 * Builds one object for every registered entry whose dataClass is cls or a supertype of it, in the
 * order of entries. Example: with entries for Object and String, build(String.class) gives two
 * objects and build(Object.class) gives one. entries, factory and alreadyUsed are public and null
 * by default, so they must be set before build runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

// Builds, for a class, what the registered entries handling it give.
public class LoaderFactory {

    // The default builder: a new instance of the entry's resourceClass.
    public static final Function<RegistryEntry, Object> DEFAULT_FACTORY = entry -> {
        try {
            // The class needs a no-argument constructor; if it has none, or that constructor
            // throws, the result is an IllegalStateException.
            return entry.resourceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot build " + entry.resourceClass, ex);
        }
    };

    public List<RegistryEntry> entries;
    public Function<RegistryEntry, Object> factory;
    // Entries being built, skipped if a build asks for the same class again.
    public Set<RegistryEntry> alreadyUsed;
    public ObjectPool pool;

    public ArrayList build(Class cls) {
        ArrayList result = new ArrayList<>();
        for (RegistryEntry entry : entries) {
            if (!alreadyUsed.contains(entry) && entry.dataClass.isAssignableFrom(cls)) {
                // The entry stays in alreadyUsed only while factory runs for it. A nested build
                // for the same class therefore skips it instead of recursing without end, and
                // later builds can use it again.
                alreadyUsed.add(entry);
                result.add(factory.apply(entry));
                alreadyUsed.remove(entry);
            }
        }
        return result;
    }
}
