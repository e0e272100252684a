/*
 * Starts the app under Robolectric against a local FakeApiServer. It seeds account demo and two
 * plans, and stores the server URL and user id in preferences before MainActivity is built. It
 * then prints the content view tree, with each TextView's text, and stops the server.
 */
package com.code.files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.code.files.server.FakeApiServer;
import com.code.files.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start command, not a test (the test run does not pick it up): the back-end stand-in on loopback, the
// app pointed at it, the launcher activity started as the host would, and what its screen shows printed.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        FakeApiServer server = FakeApiServer.start();
        // The map goes from user id to password, so demo starts with an empty password and matches
        // the USER_ID written below.
        server.accounts.put("demo", "");
        server.plans.add("monthly");
        server.plans.add("yearly");
        // commit writes synchronously, so both values are stored before the activity is created.
        PreferenceUtils.prefs(RuntimeEnvironment.getApplication()).edit()
                .putString(PreferenceUtils.API_URL, "http://localhost:" + server.port() + "/")
                .putString(PreferenceUtils.USER_ID, "demo")
                .commit();
        // setup runs create, start and resume, so the layout is inflated before anything is
        // printed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen: " + activity.getTitle() + " (back-end stand-in on port " + server.port() + ")");
        print(activity.findViewById(android.R.id.content), "  ");
        server.stop();
    }

    private static void print(View view, String indent) {
        // Any TextView, Buttons and EditTexts included, gets its text quoted after the class name.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        // Each level adds two spaces: the content view prints at two spaces, its children at four.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
