/*
 * Exercises SwitchedFunction0 kinds that act on layout nodes and their modifier chains, and also
 * MultiPurposeHolder's pointer hit paths, position dispatch and measure-policy lookup. Each test
 * builds a small tree by hand. flagged() sets a node's kind flags, and layout() links a chain
 * under a fresh a node, wiring child links and aggregated child flags, so the code under test can
 * walk it. The nested node classes record every focus state, pointer event or coordinates they are
 * given, or count change notifications. The assertions then compare what each node received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.a;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class NodeJobsTest {

    /**
     * A properties node that switches focusability off; placed ahead of a focus target, it blocks
     * that target so a request must search further.
     */
    static class Unfocusable extends DelegatingChainNode implements PropertiesSource {
        public void apply(FocusProperties properties) {
            properties.focusable = false;
        }
    }

    /**
     * Records into got, in call order, every focus state, pointer event and coordinates it
     * receives; the isTarget argument is ignored.
     */
    static class Told extends PositionAwareNode implements FocusEventListener, BiConsumer<PointerEvent, Boolean> {
        final List<Object> got = new ArrayList<>();

        public void onStateChanged(FocusStatus state) {
            got.add(state);
        }

        public void accept(PointerEvent event, Boolean isTarget) {
            got.add(event);
        }

        public void onGloballyPositioned(LayoutCoordinates coordinates) {
            got.add(coordinates);
        }
    }

    /**
     * Counts onChanged calls; key is the ChangeKey it is filed under, and the kind-26 test expects
     * only listeners under a recorded key to be told.
     */
    static class Counting extends ChangeListener {
        int told;

        Counting(ChangeKey changeKey) {
            key = changeKey;
        }

        public void onChanged() {
            told++;
        }
    }

    /**
     * Sets the flags in place and returns the same node, so a node can be built and flagged in one
     * expression.
     */
    static <T extends ChainNode> T flagged(T node, int kindFlags) {
        node.kindFlags = kindFlags;
        return node;
    }

    // A layout node with this attached chain.
    static a layout(ChainNode... chain) {
        a node = new a();
        int flags = 0;
        // Walks from the tail, so flags already holds the OR of every later node's kindFlags and
        // each childKindFlags covers that node and all after it; for a chain flagged 0x400 then
        // 0x100, the tail gets 0x100 and the head 0x500.
        for (int i = chain.length - 1; i >= 0; i--) {
            chain[i].layoutNode = node;
            chain[i].attached = true;
            chain[i].child = i + 1 < chain.length ? chain[i + 1] : null;
            chain[i].childKindFlags = flags |= chain[i].kindFlags;
        }
        // The head replaces the chain's default node; an empty chain leaves the loop idle and then
        // fails here on chain[0].
        node.w.e = chain[0];
        return node;
    }

    @Test
    public void kind13InvalidatesTargetsThroughDelegateAndChildAndDispatches() {
        Unfocusable properties = flagged(new Unfocusable(), 0x400);
        FocusTarget viaDelegate = flagged(new FocusTarget(), 0x400);
        FocusTarget inChild = flagged(new FocusTarget(), 0x400);
        Told listener = new Told(), detached = new Told();
        properties.delegate = viaDelegate;
        layout(properties).u().add(layout(listener, inChild));
        // The delegate is not in the linked chain, so it is tied to the same layout node and
        // attached by hand.
        viaDelegate.layoutNode = properties.layoutNode;
        viaDelegate.attached = true;
        viaDelegate.state = inChild.state = FocusStatus.Active;
        FocusEventHolder holder = new FocusEventHolder();
        holder.propertiesNodes.add(properties);
        holder.eventNodes.addAll(List.of(listener, detached));
        // detached sits in the holder but in no tree; the assertions expect the delegate's target
        // to drop to Inactive, listener in the child layout to hear Active, and detached to hear
        // Inactive.
        new SwitchedFunction0(holder, 13).invoke();

        assertEquals(FocusStatus.Inactive, viaDelegate.focusState());
        assertEquals(List.of(FocusStatus.Active), listener.got);
        assertEquals(List.of(FocusStatus.Inactive), detached.got);
    }

    @Test
    public void kind15FocusesFocusableTargetElseSearchesFromIt() {
        FocusRequestNode request = new FocusRequestNode();
        FocusTarget target = flagged(new FocusTarget(), 0x400);
        layout(request, target);
        // A fresh FocusTarget is focusable, so the request is expected to focus it directly and
        // answer true.
        assertEquals(true, new SwitchedFunction0(request, 15).invoke());
        assertEquals(FocusStatus.Active, target.focusState());

        FocusTarget blocked = flagged(new FocusTarget(), 0x400), inner = flagged(new FocusTarget(), 0x400);
        // request is reused, which works because layout() rewrites its layoutNode and child link;
        // the Unfocusable ahead of blocked makes it unfocusable, so inner in the child layout is
        // expected to get focus instead.
        layout(request, new Unfocusable(), blocked).u().add(layout(inner));
        assertEquals(true, new SwitchedFunction0(request, 15).invoke());
        assertEquals(FocusStatus.Inactive, blocked.focusState());
        assertEquals(FocusStatus.Active, inner.focusState());
    }

    @Test
    public void kinds19And20MarkRelayoutAndResetChildNotPlacedAgain() {
        a parent = new a(), kept = new a(), dropped = new a();
        // Only parent has a lookahead state, so kind 19 is checked on both its delegates, while
        // kept covers a node without one.
        parent.x.lookaheadDelegate = new LayoutState();
        new SwitchedFunction0(parent, 19).invoke();
        new SwitchedFunction0(kept, 19).invoke();
        assertTrue(parent.x.measureDelegate.needsRelayout && parent.x.lookaheadDelegate.needsRelayout
                && kept.x.measureDelegate.needsRelayout);

        parent.u().add(kept);
        parent.u().add(dropped);
        LayoutResult result = new LayoutResult(parent.x);
        result.children.addAll(List.of(kept, dropped));
        parent.x.measureDelegate.coordinator().result = result;
        new SwitchedFunction0(parent.x.measureDelegate, 20).invoke();
        // Clearing the stale flags after the first pass lets the assertions show that the second
        // pass sets them again.
        parent.zOrderStale = parent.layerStale = false;
        // With dropped gone from the result, the second kind-20 pass is expected to give kept
        // order 0 and leave it placed and active, and to reset dropped to Integer.MAX_VALUE,
        // unplaced and inactive.
        result.children.remove(dropped);
        new SwitchedFunction0(parent.x.measureDelegate, 20).invoke();

        assertEquals(List.of(0, Integer.MAX_VALUE), List.of(kept.s(), dropped.s()));
        assertTrue(kept.D() && kept.x.measureDelegate.lines.wasActive);
        assertTrue(parent.zOrderStale && parent.layerStale);
        assertFalse(dropped.D() || dropped.x.measureDelegate.lines.wasActive);
    }

    @Test
    public void kind21SchedulesMeasureAndKind26TellsEachListenerOnce() {
        NodeState state = new a().x;
        state.owner = new NodeOwner();
        state.measureRequest = () -> { };
        new SwitchedFunction0(state, 21).invoke();
        // Kind 21 is expected to hand the state's own measureRequest instance to the owner's
        // schedule list.
        assertEquals(List.of(state.measureRequest), state.owner.scheduled);

        ChangeKey key = new ChangeKey();
        Counting listener = new Counting(key), below = new Counting(key);
        Counting otherKey = new Counting(new ChangeKey());
        ChangeHolder holder = new ChangeHolder();
        // The head is a plain ChainNode; listener and otherKey follow it in the parent's chain,
        // and below sits in a child layout.
        holder.nodes.add(layout(new ChainNode(), listener, otherKey));
        ((a) holder.nodes.items[0]).u().add(layout(below));
        // Only key is recorded, so both listeners filed under it, including the one in the child
        // layout, are expected to be told once, and otherKey never.
        holder.nodeKeys.add(key);
        holder.listeners.add(listener);
        holder.listenerKeys.add(key);
        holder.scheduled = true;
        new SwitchedFunction0(holder, 26).invoke();

        assertEquals(List.of(1, 1, 0), List.of(listener.told, below.told, otherKey.told));
        // After dispatch the holder must be reset: scheduled cleared and the node and key lists
        // emptied.
        assertFalse(holder.scheduled || holder.nodes.isNotEmpty() || holder.listenerKeys.isNotEmpty());
    }

    @Test
    public void recordEventsThenHandleEventWalksHitPaths() {
        Told top = new Told(), left = new Told(), right = new Told();
        MultiPurposeHolder holder = new MultiPurposeHolder(new LayoutCoordinates());
        // Pointers 1 and 2 share top, so their paths merge into one top entry with left and right
        // as its two children.
        holder.recordEvents(1, List.of(top, left));
        holder.recordEvents(2, List.of(top, right));
        HitPathNode topEntry = (HitPathNode) ((HitPathTree) holder.second).children.items[0];
        assertTrue(((HitPathTree) holder.second).children.size == 1 && topEntry.children.size == 2 && topEntry.matched);

        PointerChanges changes = new PointerChanges();
        // Only pointer 2 is in the event, with value false; top and right are expected to get it,
        // left nothing, and right's branch is then dropped, leaving top one child.
        changes.put(2L, false);
        PointerEvent up = new PointerEvent(changes);
        assertTrue(holder.handleEvent(up, true));
        assertEquals(List.of(List.of(up), List.of(), List.of(up)), List.of(top.got, left.got, right.got));
        assertEquals(1, topEntry.children.size);
        // An event with no pointer changes is expected to reach nobody and make handleEvent answer
        // false.
        assertFalse(holder.handleEvent(new PointerEvent(new PointerChanges()), true));
    }

    @Test
    public void applyToNodeTreeNotifiesPlacedNodesAndClearsEInEveryChild() {
        Told first = flagged(new Told(), 0x100), second = flagged(new Told(), 0x100);
        DelegatingChainNode delegating = flagged(new DelegatingChainNode(), 0x100);
        // first is reached only through the delegate and second only through first.child, so both
        // links of the chain walk are covered.
        delegating.delegate = first;
        first.child = second;
        a root = layout(delegating);
        first.layoutNode = second.layoutNode = root;
        a child = new a();
        root.u().add(child);
        // With the root placed and E set in root and child, each position listener is expected to
        // get the root's coordinator once, and E is cleared in both nodes.
        root.x.measureDelegate.isPlaced = true;
        root.E = child.E = true;
        MultiPurposeHolder.applyToNodeTree(root);
        List<Object> coordinates = List.of(root.x.measureDelegate.coordinator());
        assertEquals(List.of(coordinates, coordinates), List.of(first.got, second.got));
        assertFalse(root.E || child.E);

        // While a layout is pending, a second run is expected to notify nobody, so first still
        // holds one entry.
        root.x.layoutPending = true;
        MultiPurposeHolder.applyToNodeTree(root);
        assertEquals(1, first.got.size());
    }

    @Test
    public void getMeasurePolicyReturnsPolicyAndThrowsWithoutOne() {
        MeasurePolicy policy = new MeasurePolicy() { };
        assertSame(policy, new MultiPurposeHolder(4, new a(), SnapshotStateKt.mutableStateOf(policy, SnapshotStateKt.structuralEqualityPolicy())).getMeasurePolicy());
        // Without a policy state, getMeasurePolicy is expected to throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new MultiPurposeHolder(new a()).getMeasurePolicy());
    }
}
