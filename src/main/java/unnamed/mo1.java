package unnamed;

public class mo1 {

    // Null-safe equality.
    public static boolean x(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
