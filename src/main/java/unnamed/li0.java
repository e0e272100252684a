package unnamed;

import java.util.HashMap;

// A cache map.
public class li0 extends HashMap<Object, Object> {

    public li0(int capacity) {
        super(capacity);
    }
}
