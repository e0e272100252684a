package unnamed;

// A registry entry: the class a it handles and the class b it gives.
public class z93 {

    public final Class a;
    public final Class b;

    public z93(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
