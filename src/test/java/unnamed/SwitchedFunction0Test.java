/*
 * Checks, one kind at a time, what SwitchedFunction0(target, kind).invoke() does with the target
 * that kind expects, through the run helper. The Enclosed runner runs Plain on the plain JVM.
 * OnAndroid runs under Robolectric, because its kinds touch views, text layout, SQLite, system
 * services and contexts. Each test asserts on the value returned or on the state the call leaves
 * behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;

import com.github.islamkhsh.CardSliderViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(Enclosed.class)
public class SwitchedFunction0Test {

    /**
     * Builds a new SwitchedFunction0 for every call and returns whatever invoke() gives.
     */
    static Object run(Object target, int kind) {
        return new SwitchedFunction0(target, kind).invoke();
    }

    public static class Plain {

        @Test
        public void kind2FlipsTheState() {
            StateValue state = new StateValue();
            state.setValue(false);
            run(new ToggleHolder(state), 2);
            assertEquals(true, state.getValue());
        }

        @Test
        public void kinds3And10DropTheReference() {
            ClearHolder clear = new ClearHolder();
            ReleasableHolder releasable = new ReleasableHolder();
            clear.reference = releasable.resource = "r";
            run(clear, 3);
            run(releasable, 10);
            assertNull(clear.reference);
            assertNull(releasable.resource);
        }

        @Test
        public void kind4HoldsTheItems() {
            Object[] items = {"a"};
            // assertSame shows kind 4 keeps the very array it was given, not a copy.
            assertSame(items, ((ItemsHolder) run(items, 4)).items);
        }

        @Test
        public void kind5StepsTheSlider() {
            CardSliderViewPager pager = new CardSliderViewPager(3);
            // With 3 cards the stub moves from 0 to 1; a third step would wrap back to 0.
            run(pager, 5);
            assertEquals(1, pager.getCurrentItem());
        }

        @Test
        public void kinds6And11And24And28Run() {
            // calls counts the lambdas that ran: kinds 6, 24 and 28 each run theirs once, giving
            // 3, while the kind-11 condition adds nothing.
            int[] calls = {0};
            assertEquals(true, run(new PressHolder(() -> calls[0]++), 6));
            assertEquals(false, run(new ConditionHolder(() -> false), 11));
            assertEquals(true, run((PendingAction) () -> calls[0]++, 24));
            assertSame(UnitValue.INSTANCE, run((UpdateTarget) () -> calls[0]++, 28));
            assertEquals(3, calls[0]);
        }

        @Test
        public void kind7ResumesRequestsInView() {
            List<Object> resumed = new ArrayList<>();
            FocusHolder holder = new FocusHolder();
            holder.viewport = new Bounds(0, 0, 100, 100);
            holder.focused = new Bounds(10, 10, 20, 20);
            holder.active = true;
            // The assertions expect only the last two entries to be resumed, the null bounds
            // first; the entry at y 150 lies outside the 100-high viewport, and two entries stay
            // queued.
            Bounds[] requests = {new Bounds(0, 0, 10, 10), new Bounds(0, 150, 10, 160), new Bounds(5, 5, 9, 9), null};
            for (Bounds bounds : requests) {
                holder.requests.entries.add(new Entry(() -> bounds, new Continuation<Object>() {
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    public void resumeWith(Object result) {
                        resumed.add(bounds);
                    }
                }));
            }
            run(holder, 7);
            assertEquals(Arrays.asList(requests[3], requests[2]), resumed);
            assertEquals(2, holder.requests.entries.size);
            assertEquals(false, holder.active);
            assertEquals(60F, holder.tracker.value.y, 0F);
        }

        @Test
        public void kind8ComputesTheValue() {
            assertEquals("v", run((ValueSource) () -> "v", 8));
        }

        @Test
        public void kinds9And23WrapTheSource() {
            EntrySource place = new EntrySource();
            OffsetEntry entry = (OffsetEntry) run(place, 9);
            assertSame(place, entry.source);
            assertEquals(0F, entry.offset, 0F);
            BindingSource source = new BindingSource();
            SourceBinding binding = (SourceBinding) run(source, 23);
            assertSame(source, binding.source);
            assertSame(BindingDefaults.DEFAULT, binding.defaults);
        }

        @Test
        public void kinds12And25AddTheElement() {
            ElementContext context = new ElementContext(List.of("a"));
            // Each kind is expected to return a context whose element list is the original list
            // with its own element appended after "a".
            assertEquals(List.of("a", ScopeKeys.ELEMENT), ((ElementContext) run(new ScopeHolder(context), 12)).elements);
            assertEquals(List.of("a", LayerKeys.ELEMENT), ((ElementContext) run(new LayerHolder(context), 25)).elements);
        }

        @Test
        public void kind17MakesAScope() {
            CoroutineContext context = ((CoroutineScope) run(new CoroutineHolder(Dispatchers.getUnconfined()), 17)).getCoroutineContext();
            // The new scope's context is expected to carry the holder's dispatcher as its
            // ContinuationInterceptor.
            assertSame(Dispatchers.getUnconfined(), context.get(ContinuationInterceptor.Key));
        }

        @Test
        public void kind22AddsTheScaledFraction() {
            MeasureHolder measure = new MeasureHolder(new StateSource(new MeasureSource(2F)), 0.5F);
            // The float is compared with zero tolerance, so the result must match exactly.
            assertEquals(2.000005F, (Float) run(new MeasureWrapper(measure), 22), 0F);
        }

        @Test
        public void otherKindsGiveTheResult() {
            // A kind without a case of its own, 29 here, is expected to return the holder's
            // result.
            assertEquals("r", run(new ResultHolder("r"), 29));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {

        /**
         * The Robolectric application, used as the context for views, databases and system
         * services.
         */
        private final Context app = RuntimeEnvironment.getApplication();

        @Test
        public void kind0DelaysPress() {
            PressScope scope = new PressScope();
            scope.locals.put(PointerKeys.scrollableContainer, true);
            // Inside a scrollable container the press is delayed at once, whatever the view.
            assertEquals(true, run(scope, 0));
            scope.locals.put(PointerKeys.scrollableContainer, false);
            // Outside one, the ancestors decide: a plain FrameLayout parent gives false, and once
            // an ancestor's shouldDelayChildPressedState() answers true, kind 0 answers true.
            View view = new View(app);
            FrameLayout parent = new FrameLayout(app);
            parent.addView(view);
            scope.locals.put(PressKeys.view, view);
            assertEquals(false, run(scope, 0));
            new FrameLayout(app) {
                @Override
                public boolean shouldDelayChildPressedState() {
                    return true;
                }
            }.addView(parent);
            assertEquals(true, run(scope, 0));
        }

        @Test
        public void kind1PairsTheLocaleAndText() {
            TextPaint paint = new TextPaint();
            paint.setTextLocale(Locale.FRANCE);
            // obtain takes text, start, end, paint and width; 0 to 5 spans the whole of "Salut".
            LayoutHolder layout = new LayoutHolder(StaticLayout.Builder.obtain("Salut", 0, 5, paint, 99).build());
            // Kind 1 is expected to take the locale from the paint and the text from the layout.
            TextPair pair = (TextPair) run(new TextHolder(new PaintHolder(paint), layout), 1);
            assertEquals(Locale.FRANCE, pair.locale);
            assertEquals("Salut", pair.text.toString());
        }

        @Test
        public void kind16OpensTheDatabase() {
            List<String> calls = new ArrayList<>();
            // calls records the database path each time onCreate runs, so it shows where each file
            // was created.
            DbCallback callback = new DbCallback(1) {
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE t (v TEXT)");
                    calls.add(db.getPath());
                }

                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            SQLiteDatabase.OpenParams params = new SQLiteDatabase.OpenParams.Builder().build();
            // The first holder, with both flags true, is expected to enable write-ahead logging
            // and put the file in the no-backup directory; the second, with both false, uses the
            // usual database path, where the file is new, so onCreate runs again.
            SQLiteOpenHelper helper = (SQLiteOpenHelper) run(new DbHolder(app, "a.db", callback, params, true, true), 16);
            SQLiteDatabase db = helper.getWritableDatabase();
            assertEquals(true, db.isWriteAheadLoggingEnabled());
            db.execSQL("INSERT INTO t VALUES (?)", new Object[] {"x"});
            helper.close();
            helper = (SQLiteOpenHelper) run(new DbHolder(app, "a.db", callback, params, false, false), 16);
            helper.getWritableDatabase();
            helper.close();
            assertEquals(List.of(new File(app.getNoBackupFilesDir(), "a.db").getPath(), app.getDatabasePath("a.db").getPath()), calls);
        }

        @Test
        public void kind18GivesTheInputMethodManager() {
            // Expects the very InputMethodManager instance that the application itself returns.
            assertSame(app.getSystemService(Context.INPUT_METHOD_SERVICE), run(new ViewWrapper(new View(app)), 18));
        }

        @Test
        public void kind27GivesTheApplicationContext() {
            // A ContextWrapper around the app is expected to give the app itself as its
            // application context.
            assertSame(app, run(new ContextWrapper(app), 27));
        }
    }
}
