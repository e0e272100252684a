package unnamed;

public interface b31 {

    Object get();
}
