/*
 * Lists the plan ids from a resource array as buttons. A tap runs PaymentService.pay for that
 * plan, and only when it answers true is the purchase sent to the server with the user id.
 * completePurchase is the static final step: it stores the plan as active, shows a success toast
 * and closes the screen.
 */
package com.code.files;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.code.files.network.ApiService;
import com.code.files.payment.PaymentService;
import com.code.files.utils.PreferenceUtils;
import com.code.files.utils.ToastMsg;
import com.srzone.mobile.R;

import unnamed.MultiPurposeHolder;

public class PurchasePlanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_plan);
        LinearLayout plans = findViewById(R.id.plans);
        // Each lambda captures its own planId, because the loop variable is a fresh final value on
        // every pass. An empty array leaves the list with no buttons.
        for (String planId : getResources().getStringArray(R.array.plan_ids)) {
            Button button = new Button(this);
            button.setText(planId);
            button.setOnClickListener(v -> buy(planId));
            plans.addView(button);
        }
    }

    private void buy(String planId) {
        if (!PaymentService.pay(planId)) {
            new ToastMsg(this).toastIconError(getString(R.string.payment_not_completed));
            return;
        }
        // Any kind but 21 and 22 takes the purchase branch of the callback.
        ApiService.create(this).purchase(PreferenceUtils.getUserId(this), planId)
                .enqueue(new MultiPurposeHolder(23, planId, this));
    }

    public static void completePurchase(PurchasePlanActivity activity, String planId) {
        PreferenceUtils.prefs(activity).edit().putString(PreferenceUtils.ACTIVE_PLAN, planId).apply();
        new ToastMsg(activity).toastIconSuccess(activity.getString(R.string.purchase_completed));
        activity.finish();
    }
}
