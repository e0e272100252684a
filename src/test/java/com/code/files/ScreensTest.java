/*
 * Robolectric tests of the app's screens against a FakeApiServer started fresh for each test. Each
 * test begins with user u1, who has an empty password, and with the preferences pointing at the
 * server's port. The tests drive buttons and check toasts, server state, stored preferences and
 * the activities started. click waits out the asynchronous server round-trip by idling the main
 * looper until a new toast appears. Several tests stop the server partway through to drive the
 * failure branches.
 */
package com.code.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.code.files.payment.PaymentService;
import com.code.files.server.FakeApiServer;
import com.code.files.utils.PreferenceUtils;
import com.srzone.mobile.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MultiPurposeHolder;
import unnamed.TermsLinks;
import unnamed.LinkSpan;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private FakeApiServer server;
    private final SharedPreferences prefs = PreferenceUtils.prefs(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() throws Exception {
        server = FakeApiServer.start();
        server.accounts.put("u1", "");
        // commit stores synchronously, so activities built later in the test see the URL and the
        // user id.
        prefs.edit().putString(PreferenceUtils.API_URL, "http://localhost:" + server.port() + "/")
                .putString(PreferenceUtils.USER_ID, "u1").commit();
    }

    @After
    public void stopServer() {
        // Tests that stop the server themselves reach this with the server already stopped.
        server.stop();
    }

    // Returns the text of the toast that the click brings, once the server has answered.
    private static String click(View view) throws InterruptedException {
        // Counting before the click lets a toast from an earlier click be told apart from this
        // click's answer.
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        // At most 250 rounds of 20 ms, about 5 seconds; if no new toast arrives, the older latest
        // toast is read.
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == shown; i++) {
            // Idling runs what the app has posted to the main thread, such as the response
            // handling that shows the toast.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static String confirmDelete(ProfileActivity a) throws InterruptedException {
        a.findViewById(R.id.delete_account).performClick();
        // The delete button opens an AlertDialog; its positive button confirms, and click then
        // waits for the answer's toast.
        return click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static Object started(Activity a) {
        // getNextStartedActivity consumes the intent, so successive calls see the starts in order.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherLeadsToProfileAndPurchase() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.open_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), started(main));
        main.findViewById(R.id.open_purchase).performClick();
        assertEquals(PurchasePlanActivity.class.getName(), started(main));
    }

    @Test
    public void setPasswordHidesTheFormOrToastsTheError() throws Exception {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.password_input)).setText("s3cret");
        assertEquals("Password set successfully.", click(a.findViewById(R.id.set_password)));
        assertEquals("s3cret", server.accounts.get("u1"));
        // The dialog shown for the request is closed once the answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Success hides the form and shows the password field in its place.
        assertEquals(View.GONE, a.findViewById(R.id.set_password_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.password_field).getVisibility());
        a.findViewById(R.id.password_edit).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.set_password_layout).getVisibility());
        // The form was cleared: an empty password gets an error status.
        assertEquals(a.getString(R.string.something_went_text), click(a.findViewById(R.id.set_password)));
        // With the server stopped, the request fails and shows the same generic text as an error
        // status does.
        server.stop();
        assertEquals(a.getString(R.string.something_went_text), click(a.findViewById(R.id.set_password)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deleteAccountGoesToLoginWhenMandatoryElseMain() throws Exception {
        // With MANDATORY_LOGIN true, deletion leads to LoginActivity and finishes the profile
        // screen.
        prefs.edit().putBoolean(PreferenceUtils.MANDATORY_LOGIN, true).commit();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Your account has been deleted.", confirmDelete(a));
        // Deletion removes u1 on the server and the stored user id in the app.
        assertFalse(server.accounts.containsKey("u1"));
        assertNull(PreferenceUtils.getUserId(a));
        assertEquals(LoginActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
        // A second account, u2, with MANDATORY_LOGIN false covers the other branch, which starts
        // MainActivity.
        server.accounts.put("u2", "");
        prefs.edit().putBoolean(PreferenceUtils.MANDATORY_LOGIN, false).putString(PreferenceUtils.USER_ID, "u2").commit();
        ProfileActivity b = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        confirmDelete(b);
        assertEquals(MainActivity.class.getName(), started(b));
        // b's deletion removed u2 and cleared the stored id before c was built, so c's delete
        // names no existing account.
        ProfileActivity c = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Unknown user.", confirmDelete(c));
        server.stop();
        // With the server down, the fallback text appears and c stays open.
        assertEquals("Something went wrong", confirmDelete(c));
        assertFalse(c.isFinishing());
    }

    @Test
    public void purchaseNeedsPaymentAndTheServersOk() throws Exception {
        // monthly is the only plan the server knows; its row is the first child of the list.
        server.plans.add("monthly");
        PurchasePlanActivity a = Robolectric.buildActivity(PurchasePlanActivity.class).setup().get();
        LinearLayout plans = a.findViewById(R.id.plans);
        // With payment declined, the click stops at the payment step and toasts that.
        PaymentService.answerPaid(false);
        assertEquals(a.getString(R.string.payment_not_completed), click(plans.getChildAt(0)));
        PaymentService.answerPaid(true);
        // "yearly" is no plan of the server's: an HTTP error.
        assertEquals(a.getString(R.string.something_went_wrong), click(plans.getChildAt(1)));
        // Neither the declined attempt nor the rejected yearly plan recorded a purchase.
        assertTrue(server.purchases.isEmpty());
        assertEquals(a.getString(R.string.purchase_completed), click(plans.getChildAt(0)));
        // Payment is declined again right after each paid click, so nothing later pays by
        // accident.
        PaymentService.answerPaid(false);
        assertEquals("monthly", server.purchases.get("u1"));
        // The bought plan is also stored locally as ACTIVE_PLAN.
        assertEquals("monthly", prefs.getString(PreferenceUtils.ACTIVE_PLAN, null));
        assertTrue(a.isFinishing());
        server.stop();
        PaymentService.answerPaid(true);
        // The finishing screen still handles the click; with the server down, a paid attempt gets
        // the generic error.
        assertEquals(a.getString(R.string.something_went_wrong), click(plans.getChildAt(0)));
        PaymentService.answerPaid(false);
    }

    @Test
    public void termsTextLinksBothUrlsOrIsEmpty() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView text = a.findViewById(R.id.terms_text);
        Spanned s = (Spanned) text.getText();
        String t = s.toString();
        assertEquals("By continuing you accept our Terms of Service and Privacy Policy.", t);
        LinkSpan[] spans = s.getSpans(0, t.length(), LinkSpan.class);
        assertEquals(2, spans.length);
        assertEquals(t.indexOf("Privacy Policy"), s.getSpanStart(spans[1]));
        // The end is length − 1, so the closing period stays outside the link.
        assertEquals(t.length() - 1, s.getSpanEnd(spans[1]));
        // Clicking the span starts an activity whose intent data is the privacy URL.
        spans[1].onClick(text);
        assertEquals(a.getString(R.string.privacy_url), shadowOf(a).getNextStartedActivity().getDataString());
        // An empty privacy URL makes setTermsText leave the TextView blank.
        MultiPurposeHolder.setTermsText(a, new TermsLinks(a.getString(R.string.terms_url), ""), -1,
                R.string.fui_tos_and_pp_declaration, text);
        assertEquals("", text.getText().toString());
    }
}
