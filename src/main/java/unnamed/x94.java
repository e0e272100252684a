package unnamed;

// A pool size.
public class x94 {

    public final int a;

    public x94(int a) {
        this.a = a;
    }
}
