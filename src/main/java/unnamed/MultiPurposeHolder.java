/*
 * Keeps many unrelated small jobs in one class: the final kind field picks the job, and the two
 * untyped slots first and second hold that job's data, set by the constructors. The jobs are a
 * grouped linked map (put, get, removeLast), a hex hash cache (calcOrGet, hashToHex), class
 * registries (getOrCreateList, findAssignable, putRegistry), pointer hit-path tracking
 * (recordEvents, handleEvent), Compose node traversal, a terms-and-privacy link text builder,
 * Retrofit callbacks, a Provider, a per-key item limit, and a cached lookup of transport backends.
 * Each method casts the slots to the types its job stores there, so a method works only on a
 * holder built with the matching constructor or kind.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.code.files.LoginActivity;
import com.code.files.MainActivity;
import com.code.files.ProfileActivity;
import com.code.files.PurchasePlanActivity;
import com.code.files.network.model.ResponseStatus;
import com.code.files.utils.PreferenceUtils;
import com.code.files.utils.ToastMsg;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.srzone.mobile.R;

import androidx.collection.ArrayMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiPurposeHolder implements ItemFilter, Provider, Callback {

    // тип
    public final int kind;

    // 2 слота
    public Object first;
    public Object second;

    // =========================================================
    // CONSTRUCTORS
    // =========================================================

    public MultiPurposeHolder(NodeSetOwner nodeSetOwner)
    {
        // Kind 5 pairs the owner with a set backed by IdentityHashMap, so membership in second
        // compares references, not equals.
        kind = 5;
        this.first = nodeSetOwner;
        this.second = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /**
     * The caller chooses the kind, and the arguments are stored in reverse order: the context-like
     * object goes to first and the holder goes to second.
     */
    public MultiPurposeHolder(ContextHolder contextHolder, Object context, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = contextHolder;
    }

    public MultiPurposeHolder(Context context)
    {
        // Kind 10 starts with second null, and createBackendFactory fills it with the backend map
        // on its first call.
        kind = 10;
        this.first = context;
        this.second = null;
    }

    public MultiPurposeHolder(int kind) {

        this.kind = kind;

        // Kinds not listed here fall to default and get two SparseIntArrays; clear2 expects that
        // layout.
        switch (kind) {
            // Kind 24 is a registry: first keeps bucket names in insertion order and second maps
            // each name to its list, as getOrCreateList and findAssignable expect.
            case 24 -> {
                first = new ArrayList<>();
                second = new HashMap<>();
            }
            // Only first is filled here; second stays null.
            case 17 -> {
                first = new NodeVector(new androidx.compose.ui.node.a[16]);
            }
            // The null-keyed entry is the head sentinel of the circular list that put, get,
            // removeLast and toString use, and second maps each key to its entry.
            case 2 -> {
                first = new LinkedEntry(null);
                second = new HashMap<>();
            }
            // Kind 27 serves calcOrGet: first caches computed hashes for up to 1000 keys, and
            // second is the pool that hashToHex takes DigestHolder objects from.
            case 27 -> {
                first = new LruCache(1000L);
                second = ObjectPool.threadSafe(10, new LatchHolder(1));
            }
            // putRegistry writes to the ArrayMap in second under a lock on that map.
            case 13 -> {
                first = new AtomicReference<>();
                second = new ArrayMap<>(0);
            }
            case 25 -> {
                first = new LinkedHashMap<>();
                second = new LinkedHashMap<>();
            }
            default -> {
                first = new SparseIntArray();
                second = new SparseIntArray();
            }
        }
    }

    /**
     * Both slots stay null, so every slot-reading method fails until a caller assigns them.
     */
    public MultiPurposeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiPurposeHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 7 serves filter and areSame: first maps items to keys and second holds the count per
     * key for one filter pass.
     */
    public MultiPurposeHolder(KeyMapper keyMapper) {

        kind = 7;
        this.first = keyMapper;
        this.second = new LinkedHashMap<>();
    }

    public MultiPurposeHolder(LayoutCoordinates coordinates) {
        // Kind 3 serves recordEvents and handleEvent: the coordinates in first go to markHits and
        // the tree in second holds the recorded paths.
        kind = 3;
        this.first = coordinates;
        this.second = new HitPathTree(2);
    }
    public MultiPurposeHolder(LatchHolder latchHolder) {

        // Kind 8 starts with an empty HashMap in first and keeps the given holder in second.
        kind = 8;
        first = new HashMap<>();
        second = latchHolder;
    }

    public MultiPurposeHolder(GoalRow row) {
        // first stays null here, so toString prints "[ ] null" until first is given a
        // SolverVariable.
        kind = 20;
        this.second = row;
    }



    public MultiPurposeHolder(androidx.compose.ui.node.a composeNode) {

        // The state starts at null, so getMeasurePolicy throws until a policy has been stored into
        // second.
        kind = 4;
        this.first = composeNode;
        this.second = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public MultiPurposeHolder(ObjectPool objectPool) {

        kind = 12;

        // The LoaderFactory fields are set directly here, before it is stored in first, where
        // getInstances calls its build method.
        LoaderFactory loaderFactory = new LoaderFactory();
        loaderFactory.entries = new ArrayList<>();
        loaderFactory.alreadyUsed = new HashSet<>();
        loaderFactory.pool = objectPool;
        loaderFactory.factory = LoaderFactory.DEFAULT_FACTORY;
        second = new LoaderCache(4);
        first = loaderFactory;
    }

    public MultiPurposeHolder(Context context, TermsLinks termsLinks, int buttonResId) {
        // Only the context is kept; setTermsText later puts the SpannableStringBuilder in second,
        // and replaceWithLink reads both slots.
        kind = 19;
        this.first = context;
    }

    // =========================================================
    // METHODS
    // =========================================================

    public static void applyToNodeTree(androidx.compose.ui.node.a composeNode) {

        NodeState delegate = composeNode.x;
        int state = delegate.state;

        // walk the node chain and notify every node whose kind set has bit 0x100
        if (state == 5 && !delegate.layoutPending && !delegate.measurePending && !composeNode.F && composeNode.D()) {
            // The walk is skipped when the first chain node's childKindFlags lacks bit 0x100, and
            // the method goes straight to the children below.
            ChainNode node = composeNode.w.e;
            if ((node.childKindFlags & 0x100) != 0) {
                for (; node != null; node = node.child) {
                    if ((node.kindFlags & 0x100) != 0) {
                        ChainNode current = node;
                        NodeVector stack = null;
                        // Each node with bit 0x100 starts a depth-first walk over itself and its
                        // delegates, and stack keeps the branches still to visit.
                        while (current != null) {
                            if (current instanceof PositionAwareNode) {
                                PositionAwareNode positionAware = (PositionAwareNode) current;
                                // 256 is the same bit 0x100 that selects the nodes visited here.
                                positionAware.onGloballyPositioned(NodeUtils.coordinatesOf(positionAware, 256));
                            } else if ((current.kindFlags & 0x100) != 0 && current instanceof DelegatingChainNode) {
                                ChainNode delegateNode = ((DelegatingChainNode) current).delegate;
                                // Delegates with the bit are counted: a single one replaces
                                // current directly, while with two or more all of them go on the
                                // stack. With delegates D1 and D2, count 1 sets current to D1,
                                // then count 2 pushes D1, sets current to null and pushes D2, so
                                // the next node is popped.
                                int count = 0;
                                for (; delegateNode != null; delegateNode = delegateNode.child) {
                                    if ((delegateNode.kindFlags & 0x100) != 0) {
                                        if (++count == 1) {
                                            current = delegateNode;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ChainNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegateNode);
                                        }
                                    }
                                }
                                // With exactly one matching delegate the loop goes on with it at
                                // once, without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next node comes from NodeUtils.popNode(stack); stack may still be null
                            // here when no delegate needed one.
                            current = NodeUtils.popNode(stack);
                        }
                    }
                    // The chain walk stops at the first node whose childKindFlags lack bit 0x100, even
                    // if later nodes exist.
                    if ((node.childKindFlags & 0x100) == 0) {
                        break;
                    }
                }
            }
        }

        composeNode.E = false;

        // Each child is handled by a recursive call, so the whole subtree is visited depth-first,
        // using one stack frame per level of depth.
        NodeVector children = composeNode.u();
        int position = 0;
        int size = children.size;

        if (size > 0) {
            Object[] items = children.items;

            do {
                applyToNodeTree((androidx.compose.ui.node.a) items[position]);
                position++;
            } while (position < size);
        }
    }

    // steps a counter count times, wrapping it at groupSize, and counts the wraps
    public static int countGroups(int count, int groupSize) {
        // For groupSize of 1 or more, inGroup is reset before it reaches groupSize, so the last
        // test never adds and the result is count / groupSize rounded down: 5 and 2 give 2. For
        // groupSize of 0 or less, every step counts and the last test adds one, giving count + 1.
        int inGroup = 0;
        int groups = 0;
        for (int i = 0; i < count; i++) {
            if (++inGroup == groupSize) {
                groups++;
                inGroup = 0;
            } else if (inGroup > groupSize) {
                groups++;
                inGroup = 1;
            }
        }
        return inGroup + 1 > groupSize ? groups + 1 : groups;
    }

    public static void setTermsText(Context context, TermsLinks termsLinks, int buttonResId, int declarationResId, TextView textView) {

        // The holder is only a carrier: first gives replaceWithLink the context, and second
        // receives the builder.
        MultiPurposeHolder holder = new MultiPurposeHolder(context, termsLinks, buttonResId);

        // -1 means no button message, so only the two link tokens are passed to the format string.
        boolean showButtonMessage = buttonResId != -1;
        String termUrl = termsLinks.termsUrl;
        String privacyUrl = termsLinks.privacyUrl;
        boolean noTermsUrl = TextUtils.isEmpty(termUrl);
        boolean noPrivacyUrl = TextUtils.isEmpty(privacyUrl);

        // The tokens are passed as format arguments so they appear in the formatted text where the
        // resource places its arguments, to be replaced below. If either URL is empty, text is
        // null, second stays null and the TextView is given null text.
        String text =
                noTermsUrl || noPrivacyUrl
                        ? null
                        : (showButtonMessage
                        ? context.getString(declarationResId,
                        "%BTN%", "%TOS%", "%PP%")
                        : context.getString(declarationResId,
                        "%TOS%", "%PP%"));

        if (text != null) {

            holder.second = new SpannableStringBuilder(text);

            // The 5 is the length of "%BTN%".
            int buttonMsgStartIndex =
                    holder.second.toString().indexOf("%BTN%");

            if (buttonMsgStartIndex != -1) {
                String buttonFlowMessage =
                        context.getString(buttonResId);

                ((SpannableStringBuilder) holder.second).replace(
                        buttonMsgStartIndex,
                        buttonMsgStartIndex + 5,
                        buttonFlowMessage);
            }

            // Each call replaces only the first occurrence of its token; terms of service is
            // handled before privacy policy.
            holder.replaceWithLink(
                    R.string.fui_terms_of_service, "%TOS%",
                    termsLinks.termsUrl);

            holder.replaceWithLink(
                    R.string.fui_privacy_policy, "%PP%",
                    privacyUrl);
        }

        // LinkMovementMethod is needed for the clickable LinkSpans to respond to taps.
        textView.setMovementMethod(
                LinkMovementMethod.getInstance());
        textView.setText(
                (SpannableStringBuilder) holder.second);
    }

    public void replaceWithLink(int linkTextResId, String token, String url) {
        // first must hold a Context and second a SpannableStringBuilder, as a kind-19 holder gets
        // from setTermsText.
        Context context = (Context) this.first;

        int index = ((SpannableStringBuilder) this.second)
                .toString().indexOf(token);

        // A missing token leaves the text unchanged and adds no span.
        if (index != -1) {

            String linkText = context.getString(linkTextResId);

            ((SpannableStringBuilder) this.second).replace(
                    index,
                    index + token.length(),
                    linkText
            );

            // The span covers the inserted text and not the token: a token at index 10 replaced by
            // a 5-character link text gives a span from 10 to 15.
            int linkEnd = index + linkText.length();

            ((SpannableStringBuilder) this.second).setSpan(
                    new LinkSpan(context, url),
                    index,
                    linkEnd,
                    0
            );
        }
    }

    public void recordEvents(long pointerId, List nodes) {
        // nodes is taken as a path from the outermost node inward, and containers starts at the
        // tree's top level.
        HitPathTree tree = (HitPathTree) second;
        int size = nodes.size();
        boolean matching = true;
        NodeVector containers = tree.children;
        int p;
        for (p = 0; p < size; p++) {
            ChainNode node = (ChainNode) nodes.get(p);
            // Nodes are matched level by level against existing children with Intrinsics.areEqual,
            // and after the first miss every remaining node is appended as a new chain. Example:
            // with A→B recorded, the list A, C, D matches A, then adds C under A and D under C.
            if (matching) {

                // The search is linear, and the first child whose node equals the current node is
                // used.
                HitPathNode entry = null;
                int childCount = containers.size;
                if (childCount > 0) {

                    int position = 0;
                    Object[] items = containers.items;
                    do {
                        Object o = items[position];
                        if (Intrinsics.areEqual(((HitPathNode) o).node, node)) {
                            entry = (HitPathNode) o;
                            break;
                        }
                        position++;
                    } while (position < childCount);
                }
                if (entry != null) {
                    // matched marks only matched entries; every entry on the path, matched or new,
                    // records the pointer through pointerIds.add.
                    entry.matched = true;
                    entry.pointerIds.add(pointerId);
                    containers = entry.children;

                } else {
                    matching = false;
                }
            }
            if (!matching) {
                HitPathNode entry = new HitPathNode(node);
                entry.pointerIds.add(pointerId);
                containers.add(entry);
                containers = entry.children;
            }
        }
    }

    /**
     * Synchronized on this holder, so concurrent calls to build on the LoaderFactory run one at a
     * time.
     */
    public synchronized ArrayList getInstances(Class base) {
        return ((LoaderFactory) first).build(base);
    }

    /**
     * A bucket name is added to first only once, which keeps its first-use order. The list comes
     * back live from the map, so items the caller adds to it are seen by findAssignable.
     */
    public synchronized List getOrCreateList(String base) {
        if (!((ArrayList) this.first).contains(base)) {
            ((ArrayList) this.first).add(base);
        }
        List list = (List) ((HashMap) this.second).get(base);
        if (list != null) {
            return list;
        }
        List list2 = new ArrayList<>();
        ((HashMap) this.second).put(base, list2);
        return list2;
    }

    /**
     * Results follow bucket order in first, then entry order within each bucket, and a resource
     * class already in the result is not added again.
     */
    public synchronized ArrayList findAssignable(Class baseClass, Class implClass) {

        ArrayList result = new ArrayList<>();

        for (String base : ((ArrayList<String>) this.first)) {

            List<RegistryEntry> pairs = (List<RegistryEntry>) ((HashMap) this.second).get(base);

            // A name in first without a list in second is skipped.
            if (pairs == null) continue;

            for (RegistryEntry pair : pairs) {

                // A pair matches when baseClass is a subtype of its dataClass and its resourceClass
                // is a subtype of implClass.
                boolean match =
                        pair.dataClass.isAssignableFrom(baseClass) &&
                                implClass.isAssignableFrom(pair.resourceClass);

                if (match && !result.contains(pair.resourceClass)) {
                    result.add(pair.resourceClass);
                }
            }
        }

        return result;
    }

    /**
     * The lock is released while hashing, so concurrent misses on the same key may each compute
     * the hash. The put below also runs on a cache hit, storing the value found under the same key
     * again.
     */
    public String calcOrGet(CacheKey key) {

        String hash = null;

        // LRU lock
        synchronized ((LruCache) first) {
            hash = (String) ((LruCache) first).get(key);
        }

        if (hash == null) {
            hash = hashToHex(key);
        }

        synchronized ((LruCache) first) {
            ((LruCache) first).put(key, hash);
        }

        return hash;
    }



    public String hashToHex(CacheKey key) {

        // Each call takes a DigestHolder from the pool, and the finally block returns it.
        ObjectPool digestPool = (ObjectPool) second;
        DigestHolder digest = (DigestHolder) digestPool.acquire();

        try {
            key.updateDigest(digest.messageDigest);
            byte[] hashBytes = digest.messageDigest.digest();

            char[] buffer = HexDigits.SHA_256_CHARS;

            // HexDigits.SHA_256_CHARS is a shared static array, so filling it and copying it into
            // the String must happen under the same lock, or another thread could overwrite
            // characters during the copy.
            synchronized (buffer) {

                for (int i = 0; i < hashBytes.length; i++) {
                    byte b = hashBytes[i];
                    int v = b & 0xFF;
                    // Each byte yields two characters, high nibble first; byte 0x3C picks
                    // HexDigits.DIGITS[3] and then HexDigits.DIGITS[12].
                    buffer[i * 2] = HexDigits.DIGITS[v >>> 4];
                    buffer[i * 2 + 1] = HexDigits.DIGITS[v & 0x0F];
                }

                // The whole shared buffer is copied, so its length sets the length of the returned
                // string.
                return new String(buffer);
            }

        } finally {
            // The digest goes back to the pool even when updateDigest or digest() throws.
            digestPool.release(digest);
        }
    }

    /**
     * The map holds several values per key, and each key's values act as a stack: get and
     * removeLast take the most recently added one.
     */
    public void put(Poolable key, Object value) {

        HashMap map = (HashMap) second;

        LinkedEntry entry = (LinkedEntry) map.get(key);

        if (entry == null) {

            entry = new LinkedEntry(key);

            // append the new entry at the tail of the list
            // New entries are linked just before the head sentinel, which is the tail that
            // removeLast scans first.
            entry.prev = ((LinkedEntry) first).prev;
            entry.next = (LinkedEntry) first;

            ((LinkedEntry) first).prev = entry;
            entry.prev.next = entry;

            map.put(key, entry);

        } else {
            // When the key already has an entry, offer() is called on the key just passed in, and
            // the entry keeps its stored key.
            key.offer();
        }

        // The list of values is created on first use.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }

        entry.values.add(value);
    }
    /**
     * The entry is moved to the front, away from the tail where removeLast starts, so keys just
     * asked for are removed last. It returns the last value added, or null, and an entry left
     * empty stays linked.
     */
    public Object get(Poolable key) {

        HashMap map = (HashMap) second;

        LinkedEntry entry = (LinkedEntry) map.get(key);

        if (entry == null) {

            entry = new LinkedEntry(key);

            map.put(key, entry);

        } else {
            // As in put, offer() is called on the key passed in when an entry already exists.
            key.offer();
        }

        // move the entry to the head of the list
        LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;

        entry.prev = (LinkedEntry) first;
        entry.next = ((LinkedEntry) first).next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        int size = (entry.values != null) ? entry.values.size() : 0;

        if (size > 0) {
            return entry.values.remove(size - 1);
        }

        return null;
    }
    @Override
    public String toString() {

        // Other kinds use Object's default text.
        switch (kind) {
            case 2: {
                // Two entries print as "GroupedLinkedMap( {k1:2}, {k2:0} )". The last ", " is
                // removed, and an empty map prints "GroupedLinkedMap(  )" with two spaces.
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean hasEntries = false;
                LinkedEntry head = (LinkedEntry) this.first;
                for (LinkedEntry current = head.next; !current.equals(head);
                     current = current.next) {
                    hasEntries = true;
                    sb.append('{').append(current.key).append(':')
                            .append(current.values != null ? current.values.size() : 0)
                            .append("}, ");
                }
                if (hasEntries) {
                    sb.delete(sb.length() - 2, sb.length());
                }

                return sb.append(" )").toString();
            }
            case 20: {
                String string = "[ ";

                if (first != null) {
                    // Prints the first 9 values of strengthVector, then the SolverVariable itself;
                    // when first is null the result is "[ ] null".
                    for (int i = 0; i < 9; i++)
                        string = new StringBuilder(string)
                                .append(((SolverVariable) first).strengthVector[i]).append(" ").toString();
                }

                return new StringBuilder(string).append("] ")
                        .append((SolverVariable) first).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The scan starts at the tail. Each entry with no value left is unlinked, removed from the map
     * and its key offered, until a value is found or the sentinel is reached.
     */
    public Object removeLast() {
        HashMap map = (HashMap) this.second;

        LinkedEntry head = (LinkedEntry) this.first;
        LinkedEntry last = head.prev;

        while (!last.equals(head)) {

            Object value = null;

            if (last.values != null) {
                int size = last.values.size();
                if (size > 0) {
                    value = last.values.remove(size - 1);
                }
            }

            if (value != null) {
                return value;
            }

            // полностью удаляем entry
            last.prev.next = last.next;
            last.next.prev = last.prev;

            map.remove(last.key);
            ((Poolable) last.key).offer();

            // last.prev is read after unlinking; last's own links are left as they were, so it
            // still leads to the next candidate.
            last = last.prev;
        }

        return null;
    }

    /**
     * The three classes together form the key, and a second call with the same three classes
     * replaces the stored list.
     */
    public void putRegistry(Class apiClass, Class modelClass, Class dataClass, List resourceClasses) {
        synchronized ((ArrayMap) second) {
            ((ArrayMap) second).put(new MultiClassKey(apiClass, modelClass, dataClass), resourceClasses);
        }
    }


    @Override
    public void onResponse(Call c, Response response) {

        switch (kind) {
            // Kind 21 expects a ProgressDialog in first and the ProfileActivity in second, and the
            // dialog is dismissed after every outcome.
            case 21 -> {
                ProfileActivity activity = (ProfileActivity) second;
                int statusCode = response.code();
                if (statusCode == 200) {
                    if (response.body() != null) {
                        String status = ((ResponseStatus) response.body()).getStatus();
                        if (status.equalsIgnoreCase("success")){
                            new ToastMsg(activity).toastIconSuccess("Password set successfully.");
                            ProfileActivity.getSetPasswordLayout(activity).setVisibility(View.GONE);
                            ProfileActivity.getPasswordField(activity).setVisibility(View.VISIBLE);
                            ProfileActivity.getPasswordTitle(activity).setVisibility(View.VISIBLE);
                            ProfileActivity.getPasswordEditButton(activity).setVisibility(View.VISIBLE);
                            ProfileActivity.onPasswordSet(activity);

                        }else {
                            new ToastMsg(activity).toastIconError(activity.getString(R.string.something_went_text));
                        }
                    } else {
                        new ToastMsg(activity).toastIconError(activity.getString(R.string.something_went_text));
                    }
                } else {
                    new ToastMsg(activity).toastIconError(activity.getString(R.string.something_went_text));
                }
                ((ProgressDialog) first).dismiss();
            }
            // Kind 22 expects an AlertDialog in first. On a successful status it logs out, shows
            // the server's message and starts the login or main screen in a cleared task, so back
            // does not return here.
            case 22 -> {
                Dialog dialog = (AlertDialog) first;
                ProfileActivity activity = (ProfileActivity) second;
                if (response.code() == 200) {
                    ResponseStatus responseStatus = (ResponseStatus) response.body();
                    if (responseStatus.getStatus().equalsIgnoreCase("success")) {

                        activity.logoutUser();
                        new ToastMsg(activity).toastIconSuccess(responseStatus.getData());
                        // The mandatory-login preference decides whether the user is sent to
                        // LoginActivity or MainActivity after logging out.
                        boolean allowMandatory = PreferenceUtils.isMandatoryLogin(ProfileActivity.getActivityContext(activity));
                        if (allowMandatory) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        }
                        dialog.dismiss();
                        activity.finish();

                    } else {
                        new ToastMsg(activity).toastIconError(responseStatus.getData());
                        dialog.dismiss();
                    }
                } else {
                    new ToastMsg(activity).toastIconError("Something went wrong");
                    dialog.dismiss();
                }
            }
            // Every other kind is treated as a purchase call: the String in first goes to
            // completePurchase when the code is 200, and any other code shows an error toast.
            default -> {
                PurchasePlanActivity activity = (PurchasePlanActivity) second;
                if (response.code() == 200) {
                    PurchasePlanActivity.completePurchase(activity, (String) first);
                } else {
                    new ToastMsg(activity).toastIconError(activity.getString(R.string.something_went_wrong));
                }
            }
        }

    }

    @Override
    public void onFailure(Call c, Throwable t) {

        // Failures use the same slot layout per kind as onResponse, show an error toast and
        // dismiss the dialog where one is held.
        switch (kind) {
            case 21 -> {
                ProfileActivity activity = (ProfileActivity) second;
                new ToastMsg(activity).toastIconError(activity.getString(R.string.something_went_text));
                ((ProgressDialog) first).dismiss();
            }
            case 22 -> {
                ProfileActivity activity = (ProfileActivity) second;
                new ToastMsg(activity).toastIconError("Something went wrong");
                ((AlertDialog) first).dismiss();
            }
            default -> {
                PurchasePlanActivity activity = (PurchasePlanActivity) second;
                new ToastMsg(activity).toastIconError(activity.getString(R.string.something_went_wrong));
            }
        }
    }

    @Override
    public void filter(ItemSource source) {

        // The counts are cleared on each call, so limits apply per pass and do not build up across
        // calls.
        LinkedHashMap<Object, Integer> seenMap = (LinkedHashMap<Object, Integer>) this.second;

        seenMap.clear();

        Iterator<?> iterator = source.items.iterator();

        // At most 7 items per key are kept, in iteration order: with 9 items sharing a key, the
        // 8th and 9th are removed. The source's iterator has to support remove.
        int maxPerKey = 7;

        while (iterator.hasNext()) {

            Object item = iterator.next();

            Object key = ((KeyMapper) this.first).keyOf(item);

            Integer count = seenMap.get(key);
            int currentCount = (count != null) ? count : 0;

            if (currentCount == maxPerKey) {
                iterator.remove();
            } else {
                currentCount++;
                seenMap.put(key, currentCount);
            }
        }
    }

    @Override
    public boolean areSame(Object item1, Object item2) {

        KeyMapper keyMapper = (KeyMapper) this.first;

        Object k1 = keyMapper.keyOf(item1);
        Object k2 = keyMapper.keyOf(item2);

        // Two items are equal when their mapped keys are, as judged by Intrinsics.areEqual.
        return Intrinsics.areEqual(k1, k2);
    }

    @Override
    public Object get() {
        // Every kind but 11 falls through to building the EngineConfig below.
        switch (kind) {

            // Each call gets the pool from the provider in second and builds a new PooledContext.
            case 11 -> {

                Context context = ((ContextSource) this.first).context;

                ObjectPool pool = (ObjectPool)
                        ((Provider) second).get();

                return new PooledContext(context, pool);
            }
        }
        // Each call builds new pools of sizes 10 and 1 and calls the provider in first again, so
        // the returned config is never shared.
        SizedPool sourcePool =
                new SizedPool(10);

        SizedPool diskPool =
                new SizedPool(1);

        MainThreadExecutor mainThreadExecutor =
                (MainThreadExecutor) ((Provider) first).get();

        Provider engineProvider =
                (Provider) this.second;

        DiskCacheProvider diskCacheProvider = DiskCacheProvider.INSTANCE;

        return new EngineConfig(
                sourcePool,
                diskPool,
                diskCacheProvider,
                mainThreadExecutor,
                engineProvider);
    }

    public boolean handleEvent(PointerEvent event, boolean isTarget) {

        HitPathTree nodeTree =
                (HitPathTree) second;
        PointerChanges scope =
                (PointerChanges) event.changes;

        // When markHits returns false, neither pass runs and cleanUpHits is not called.
        boolean handled =
                nodeTree.markHits(
                        scope,
                        (LayoutCoordinates) first, event, isTarget);

        NodeVector children =
                nodeTree.children;
        if (handled) {
            boolean isPropagated = false;
            int p = children.size;
            if (p > 0) {
                int position = 0;
                Object[] items = children.items;

                do {
                    HitPathNode entry = (HitPathNode) items[position];
                    // dispatchMainEventPass is called before isPropagated is tested, so every child
                    // sees the event even after an earlier one returned true; swapping the operands
                    // would skip the rest.
                    if (entry.dispatchMainEventPass(event, isTarget) || isPropagated) {
                        isPropagated = true;
                    } else {
                        isPropagated = false;
                    }

                    position++;
                } while (position < p);
            }

            boolean isCancelled = false;
            int s = children.size;

            if (s > 0) {
                int n = 0;
                Object[] c = children.items;

                do {
                    HitPathNode entry = (HitPathNode) c[n];
                    // Same operand order as above: dispatchFinalEventPass runs on every child, and
                    // isCancelled stays true once any child has returned true.
                    if (entry.dispatchFinalEventPass(event) || isCancelled) {
                        isCancelled = true;
                    } else {
                        isCancelled = false;
                    }

                    n++;
                } while (n < s);
            }
            // Runs only when markHits reported the event as handled, after both passes over the
            // children.
            nodeTree.cleanUpHits(event);

            // True when any child returned true in either the main or the final pass.
            return isCancelled || isPropagated;

        } else {
            return false;
        }
    }

    public CctBackendFactory createBackendFactory(String name)
    {
        // The metadata is read only on the first call; the resulting map, even an empty one, is
        // cached in second and reused for every later name.
        if(second == null)
        {
            Context applicationContext = (Context)first;
            BaseBundle metadata=null;
            try
            {
                PackageManager packageManager = applicationContext.getPackageManager();
                if(packageManager!=null)
                {
                    ServiceInfo serviceInfo=packageManager.getServiceInfo(new ComponentName(applicationContext, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if(serviceInfo!=null)
                    {
                        metadata=serviceInfo.metaData;
                    }
                }
            }
            catch(PackageManager.NameNotFoundException e)
            {
                // A missing TransportBackendDiscovery service leaves metadata null, which gives an
                // empty map.
                metadata=null;
            }
            Map<String, String> backends;
            if(metadata==null)
            {
                backends=Collections.EMPTY_MAP;
            }
            else
            {
                HashMap<String, String> found=new HashMap<>();
                for(String key:metadata.keySet())
                {
                    Object value=metadata.get(key);
                    // Only String values under keys starting with "backend:" are used. Each
                    // comma-separated name in the value maps to the key minus its 8-character
                    // prefix, so "backend:pkg.Factory" with value "cct, x" maps both cct and x to
                    // pkg.Factory.
                    if(value instanceof String && key.startsWith("backend:"))
                    {
                        // The -1 limit keeps trailing empty pieces, which the isEmpty check below
                        // drops.
                        for(String backend:((String)value).split(",", -1))
                        {
                            String backendName=backend.trim();
                            if(!backendName.isEmpty())
                            {
                                found.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends=found;
            }
            second=backends;
        }
        // A name not in the map returns null without reflection.
        String backendFactoryClass=((Map<String, String>)second).get(name);
        if(backendFactoryClass==null)
        {
            return null;
        }
        try
        {
            // The class needs a no-argument constructor. A ClassCastException from asSubclass is
            // not among the caught types and reaches the caller.
            return Class
                    .forName(backendFactoryClass)
                    .asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor()
                    .newInstance();
        }
        catch(ClassNotFoundException e)
        {
            new StringBuilder("Class ").append(backendFactoryClass).append(" is not found.");
        }
        catch(IllegalAccessException e)
        {
            new StringBuilder("Could not instantiate ").append(backendFactoryClass).append(".");
        }
        catch(InstantiationException e)
        {
            new StringBuilder("Could not instantiate ").append(backendFactoryClass).append(".");
        }
        catch(NoSuchMethodException e)
        {
            "Could not instantiate ".concat(backendFactoryClass);
        }
        catch(InvocationTargetException e)
        {
            "Could not instantiate ".concat(backendFactoryClass);
        }
        // Every caught reflective exception ends here, so the caller sees null and not an
        // exception.
        return null;
    }

    /**
     * Clears only the SparseIntArray in first; second is left as it was.
     */
    public void clear2() {
        ((SparseIntArray) this.first).clear();
    }

    public MeasurePolicy getMeasurePolicy() {

        // Reading through MutableState.getValue records the read in the current Compose snapshot,
        // so observers of that read are told when the policy changes.
        MeasurePolicy policy =
                (MeasurePolicy) ((MutableState) second).getValue();

        // Throws rather than returning null when the state holds no policy.
        if (policy == null) {
            throw new IllegalStateException(
                    "Intrinsic size is queried but there is no measure policy in place."
            );
        }

        return policy;
    }

}
