/*
 * Shows a short toast whose custom view is one line of text with an icon at its left, on a light
 * gray background. The success and error methods differ only in the drawable they pass.
 */
package com.code.files.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import com.srzone.mobile.R;

public class ToastMsg {

    private final Context context;

    public ToastMsg(Context context) {
        this.context = context;
    }

    public void toastIconSuccess(String message) {
        show(message, R.drawable.toast_success);
    }

    public void toastIconError(String message) {
        show(message, R.drawable.toast_error);
    }

    private void show(String message, int icon) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        // These padding sizes are raw pixels, not density-scaled units.
        text.setCompoundDrawablePadding(16);
        text.setPadding(24, 16, 24, 16);
        text.setBackgroundColor(Color.LTGRAY);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
