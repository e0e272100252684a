package unnamed;

import java.util.function.BiPredicate;

public final class mq2 {

    // A state holding value; nothing sets it again, so the policy judging new values is not kept.
    public static ku2 J(Object value, BiPredicate<Object, Object> policy) {
        return new ku2(value);
    }
}
