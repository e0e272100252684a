package unnamed;

import java.util.Objects;

// A key of three classes, equal to another with the same three.
public class oh2 {

    private final Class a;
    private final Class b;
    private final Class c;

    public oh2(Class a, Class b, Class c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof oh2 k && a == k.a && b == k.b && c == k.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
