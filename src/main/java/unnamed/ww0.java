package unnamed;

import java.util.Objects;
import java.util.function.BiPredicate;

public final class ww0 {

    // Structural equality: a new state value is a change unless it equals the old one.
    public static final BiPredicate<Object, Object> J = Objects::equals;
}
