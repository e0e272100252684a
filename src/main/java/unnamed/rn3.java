package unnamed;

// A pointer event, with its changes (c).
public class rn3 {

    public final w62 c;

    public rn3(w62 c) {
        this.c = c;
    }
}
