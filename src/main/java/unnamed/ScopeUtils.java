/*
 * readLocal forwards to PointerUtils.readValue, so a key with no value gives null.
 */
package unnamed;

public final class ScopeUtils {

    public static Object readLocal(PressScope scope, Object key) {
        return PointerUtils.readValue(scope, key);
    }
}
