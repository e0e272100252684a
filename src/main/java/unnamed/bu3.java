package unnamed;

import java.util.Collection;

// A source of items; its collection's iterator must support remove.
public class bu3 {

    public final Collection a;

    public bu3(Collection a) {
        this.a = a;
    }
}
