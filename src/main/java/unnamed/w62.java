package unnamed;

import java.util.HashMap;

// The pointer changes of an event: pointer id to whether the pointer is still down.
public class w62 extends HashMap<Long, Boolean> {
}
