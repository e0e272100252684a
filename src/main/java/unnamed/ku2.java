package unnamed;

// A state holding one value.
public class ku2 {

    private final Object value;

    ku2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
