/*
 * Exercises the roles MultiPurposeHolder takes on, chosen by what it is constructed with. Plain
 * covers, on the JVM, the grouped map, digest cache, class registry, loader builder, per-key
 * limiter, group counter and goal row. OnAndroid covers, under Robolectric, the provider-backed
 * factory, backend discovery and a SparseIntArray clear. Key counts offer and updateDigest calls
 * in one shared array, so a test can tell how often keys were handed back or digested.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseIntArray;

import com.google.android.datatransport.cct.CctBackendFactory;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@RunWith(Enclosed.class)
public class MultiPurposeHolderLibraryTest {

    // Keys sharing one counter are equal by name; offer and updateDigest both count.
    record Key(String name, int[] count) implements Poolable, CacheKey {
        /**
         * Each call counts one key handed back to its pool.
         */
        public void offer() {
            count[0]++;
        }

        public void updateDigest(MessageDigest digest) {
            count[0]++;
            // Only the UTF-8 bytes of the name go in, so the digest is the SHA-256 of the name
            // alone.
            digest.update(name.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class Plain {

        @Test
        public void groupedMapReturnsRecentlyReadKeysLast() {
            int[] offers = {0};
            MultiPurposeHolder map = new MultiPurposeHolder(2);
            map.put(new Key("a", offers), 1);
            // A second put under an equal key adds another value under a instead of replacing the
            // first.
            map.put(new Key("a", offers), 2);
            map.put(new Key("b", offers), 3);
            // Each group shows its key and the number of values it holds.
            assertEquals("GroupedLinkedMap( {a:2}, {b:1} )", map.toString());
            // Reading a gives its latest value, 2, and makes a the most recently used key.
            assertEquals(2, map.get(new Key("a", offers)));
            assertNull(map.get(new Key("c", offers)));
            // removeLast takes from the least recently used key, now b, then a's remaining 1; once
            // nothing is left, it gives null.
            assertEquals(3, map.removeLast());
            assertEquals(1, map.removeLast());
            assertNull(map.removeLast());
            assertEquals("GroupedLinkedMap(  )", map.toString());
            // Five offers, as many as the keys this test created.
            assertEquals(5, offers[0]);
        }

        @Test
        public void digestOfAKeyIsItsSha256InHexAndCached() throws Exception {
            MultiPurposeHolder cache = new MultiPurposeHolder(27);
            int[] calls = {0};
            // The holder built with 27 maps a key to the hex SHA-256 of the bytes its updateDigest
            // feeds.
            String hex = cache.calcOrGet(new Key("k", calls));
            byte[] expected = MessageDigest.getInstance("SHA-256").digest("k".getBytes(StandardCharsets.UTF_8));
            assertEquals(HexFormat.of().formatHex(expected), hex);
            assertEquals(hex, cache.calcOrGet(new Key("k", calls)));
            // One counted call means the second lookup, with an equal key, neither digested nor
            // offered its key.
            assertEquals(1, calls[0]);
            assertNotEquals(hex, cache.calcOrGet(new Key("j", calls)));
        }

        @Test
        public void findAssignableMatchesBothSidesAndListsEachClassOnce() {
            MultiPurposeHolder registry = new MultiPurposeHolder(24);
            // Later calls with x return the same list, so four entries gather under x.
            registry.getOrCreateList("x").add(new RegistryEntry(Number.class, Integer.class));
            registry.getOrCreateList("x").add(new RegistryEntry(Object.class, Integer.class));
            registry.getOrCreateList("x").add(new RegistryEntry(Number.class, String.class));
            registry.getOrCreateList("x").add(new RegistryEntry(String.class, Long.class));
            registry.getOrCreateList("y").add(new RegistryEntry(Object.class, Long.class));
            // A match needs dataClass to accept Integer and resourceClass to fit Number. Both
            // first x entries give Integer, listed once; (Number, String) fails the second check
            // and (String, Long) the first; y gives Long.
            assertEquals(List.of(Integer.class, Long.class), registry.findAssignable(Integer.class, Number.class));
        }

        @Test
        public void getInstancesBuildsWhatMatchingEntriesGive() {
            MultiPurposeHolder loaders = new MultiPurposeHolder(ObjectPool.threadSafe(1, new LatchHolder(1)));
            // Built from a pool, the holder's first is a LoaderFactory whose entries the test
            // fills.
            LoaderFactory factory = (LoaderFactory) loaders.first;
            factory.entries.add(new RegistryEntry(CharSequence.class, StringBuilder.class));
            factory.entries.add(new RegistryEntry(Integer.class, ArrayList.class));
            // Only the CharSequence entry accepts a String, so one object is built, of that
            // entry's StringBuilder class.
            ArrayList built = loaders.getInstances(String.class);
            assertEquals(1, built.size());
            assertTrue(built.get(0) instanceof StringBuilder);
            // An entry being built is skipped when its build asks for the same class again.
            factory.factory = entry -> factory.build(String.class);
            // The outer build returns the inner one's result, an empty list, because the one
            // matching entry is already being built.
            assertEquals(List.of(List.of()), loaders.getInstances(String.class));
        }

        @Test
        public void putRegistryKeysByTheThreeClasses() {
            MultiPurposeHolder holder = new MultiPurposeHolder(13);
            List<Class> resources = List.of(String.class);
            holder.putRegistry(Integer.class, Long.class, String.class, resources);
            Map registry = (Map) holder.second;
            // The list is stored as given and found again with an equal MultiClassKey.
            assertSame(resources, registry.get(new MultiClassKey(Integer.class, Long.class, String.class)));
            // Swapping two classes misses, since the key keeps their order.
            assertNull(registry.get(new MultiClassKey(Integer.class, String.class, Long.class)));
        }

        @Test
        public void keepsSevenItemsPerMappedKeyAndComparesMappedKeys() {
            MultiPurposeHolder limiter = new MultiPurposeHolder((KeyMapper) item -> ((String) item).charAt(0));
            List<String> items = new ArrayList<>(List.of("a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "b1"));
            // Up to seven items per mapped key are kept: a8 is the eighth 'a' and is removed in
            // place, while b1 starts a new key.
            limiter.filter(new ItemSource(items));
            assertEquals(List.of("a1", "a2", "a3", "a4", "a5", "a6", "a7", "b1"), items);
            // a1 and a9 both map to 'a', while b1 maps to 'b'.
            assertTrue(limiter.areSame("a1", "a9"));
            assertFalse(limiter.areSame("a1", "b1"));
        }

        @Test
        public void countGroups() {
            assertEquals(2, MultiPurposeHolder.countGroups(5, 2));
            assertEquals(4, MultiPurposeHolder.countGroups(3, 0));
        }

        @Test
        public void goalRowPrintsStrengthsThenVariable() {
            MultiPurposeHolder row = new MultiPurposeHolder(new GoalRow());
            // With no variable set, the strengths are empty and the name prints as null.
            assertEquals("[ ] null", row.toString());
            SolverVariable variable = new SolverVariable();
            variable.name = "x";
            variable.strengthVector[0] = 1f;
            row.first = variable;
            // All nine strengths print in order as floats, followed by the variable's name.
            assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] x", row.toString());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {

        @Test
        public void getBuildsPooledContextForKind11AndEngineConfigOtherwise() {
            Application app = RuntimeEnvironment.getApplication();
            ObjectPool pool = ObjectPool.threadSafe(1, new LatchHolder(1));
            // Kind 11 builds a PooledContext from the ContextSource's application and the pool its
            // provider gives.
            PooledContext pooled = (PooledContext) new MultiPurposeHolder(11, new ContextSource(app), (Provider) () -> pool).get();
            assertEquals(List.of(app, pool), List.of(pooled.context, pooled.pool));
            MainThreadExecutor executor = new MainThreadExecutor();
            Provider engine = () -> null;
            EngineConfig config = (EngineConfig) new MultiPurposeHolder(5, (Provider) () -> executor, engine).get();
            // Kind 5 stores the first provider's value, the executor, but keeps engine as the
            // provider itself. The pool sizes 10 and 1 and the shared disk cache provider come
            // from the holder.
            assertEquals(List.of(10, 1, DiskCacheProvider.INSTANCE, executor, engine),
                    List.of(config.sourcePool.maxSize, config.diskPool.maxSize, config.diskCacheProvider,
                            config.mainThreadExecutor, config.engineProvider));
        }

        @Test
        public void createBackendFactoryReadsTheManifest() {
            MultiPurposeHolder discovery = new MultiPurposeHolder(RuntimeEnvironment.getApplication());
            // cct resolves to CctBackendFactory through the test application's manifest, while an
            // unregistered name gives null.
            assertTrue(discovery.createBackendFactory("cct") instanceof CctBackendFactory);
            assertNull(discovery.createBackendFactory("unknown"));
        }

        @Test
        public void clear2EmptiesTheFirstArray() {
            // Kind 0 makes first a SparseIntArray, an Android class, which is why this runs under
            // Robolectric.
            MultiPurposeHolder holder = new MultiPurposeHolder(0);
            ((SparseIntArray) holder.first).put(1, 2);
            holder.clear2();
            assertEquals(0, ((SparseIntArray) holder.first).size());
        }
    }
}
