package unnamed;

public interface cu3 {

    // Thins the source's collection in place.
    void c(bu3 source);

    // Whether two items count as the same.
    boolean d(Object item1, Object item2);
}
