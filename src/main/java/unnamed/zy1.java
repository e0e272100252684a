package unnamed;

// Maps an item to its key.
public interface zy1 {

    Object b(Object item);
}
