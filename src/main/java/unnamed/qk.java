package unnamed;

import java.util.HashMap;

// A registry map.
public class qk extends HashMap<Object, Object> {

    public qk(int capacity) {
        super(capacity);
    }
}
