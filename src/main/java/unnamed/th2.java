package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

// Builds, for a class, what the registered entries handling it give.
public class th2 {

    // The default builder: a new instance of the entry's class b.
    public static final Function<z93, Object> e = entry -> {
        try {
            return entry.b.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot build " + entry.b, ex);
        }
    };

    public List<z93> a;
    public Function<z93, Object> b;
    // Entries being built, skipped if a build asks for the same class again.
    public Set<z93> c;
    public e84 d;

    public ArrayList t(Class cls) {
        ArrayList result = new ArrayList<>();
        for (z93 entry : a) {
            if (!c.contains(entry) && entry.a.isAssignableFrom(cls)) {
                c.add(entry);
                result.add(b.apply(entry));
                c.remove(entry);
            }
        }
        return result;
    }
}
