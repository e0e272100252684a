/*
 * A ChainNode subclass that adds only the delegate field, which is null by default.
 */
package unnamed;

// A chain node that hands its work to delegates: delegate is the first, linked on through child.
public class DelegatingChainNode extends ChainNode {

    public ChainNode delegate;
}
