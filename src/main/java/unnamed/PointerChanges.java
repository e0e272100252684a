package unnamed;

import java.util.HashMap;

// The pointer changes of an event: pointer id to whether the pointer is still down.
public class PointerChanges extends HashMap<Long, Boolean> {
}
