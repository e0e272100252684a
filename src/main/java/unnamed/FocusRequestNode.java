package unnamed;

// A chain node that asks focus for the first focus target at or below it.
public class FocusRequestNode extends ChainNode {
}
