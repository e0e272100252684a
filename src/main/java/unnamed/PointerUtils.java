/*
 * Looks the key up in the scope's locals map, which gives null for a key with no value.
 */
package unnamed;

public final class PointerUtils {

    // The value provided for key in the scope, null when none is.
    public static Object readValue(PressScope scope, Object key) {
        return scope.locals.get(key);
    }
}
