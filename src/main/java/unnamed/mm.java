package unnamed;

// Provides the value it was given.
public class mm {

    private final Object value;

    public mm(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
