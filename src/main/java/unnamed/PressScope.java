/*
 * Holds provided values in a HashMap; a key that was never provided reads as null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PressScope {

    public final Map<Object, Object> locals = new HashMap<>();
}
