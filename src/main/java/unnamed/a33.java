package unnamed;

// Provides the value it was given.
public class a33 {

    private final Object value;

    public a33(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
