/*
 * Lets the signed-in user set a password or delete the account. Each action sends a request
 * through ApiService with the user id read from preferences at that moment. The answer goes to a
 * MultiPurposeHolder built with a kind number, a dialog and this activity. The static accessors
 * and onPasswordSet let code outside the class reach the private password views and clear the
 * input. logoutUser drops only the stored user id.
 */
package com.code.files;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.code.files.network.ApiService;
import com.code.files.utils.PreferenceUtils;
import com.srzone.mobile.R;

import unnamed.MultiPurposeHolder;

public class ProfileActivity extends Activity {

    private View setPasswordLayout;
    private EditText passwordInput;
    private View passwordField;
    private View passwordTitle;
    private View passwordEditButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setPasswordLayout = findViewById(R.id.set_password_layout);
        passwordInput = findViewById(R.id.password_input);
        passwordField = findViewById(R.id.password_field);
        passwordTitle = findViewById(R.id.password_title);
        passwordEditButton = findViewById(R.id.password_edit);
        findViewById(R.id.set_password).setOnClickListener(v -> setPassword());
        findViewById(R.id.delete_account).setOnClickListener(v -> deleteAccount());
        // Swaps the password display row for the entry form; within this class nothing swaps it
        // back.
        passwordEditButton.setOnClickListener(v -> {
            setPasswordLayout.setVisibility(View.VISIBLE);
            passwordField.setVisibility(View.GONE);
            passwordTitle.setVisibility(View.GONE);
            passwordEditButton.setVisibility(View.GONE);
        });
    }

    private void setPassword() {
        // The dialog is passed to the callback rather than dismissed here. The typed password is
        // sent as is, even when empty, since nothing here checks it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        ApiService.create(this).setPassword(PreferenceUtils.getUserId(this), passwordInput.getText().toString())
                .enqueue(new MultiPurposeHolder(21, progressDialog, this));
    }

    private void deleteAccount() {
        // No request is made until the positive button is tapped; the dialog from that click goes
        // on with kind 22. The negative button has a null listener, so tapping it only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.delete_account_confirm)
                .setPositiveButton(R.string.delete_account, (dialog, which) -> ApiService.create(this)
                        .deleteAccount(PreferenceUtils.getUserId(this))
                        .enqueue(new MultiPurposeHolder(22, dialog, this)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void logoutUser() {
        // Only the user id is removed, so the API URL and the active plan stay stored. apply
        // changes the in-memory preferences at once and writes to disk in the background.
        PreferenceUtils.prefs(this).edit().remove(PreferenceUtils.USER_ID).apply();
    }

    public static View getSetPasswordLayout(ProfileActivity activity) {
        return activity.setPasswordLayout;
    }

    public static View getPasswordField(ProfileActivity activity) {
        return activity.passwordField;
    }

    public static View getPasswordTitle(ProfileActivity activity) {
        return activity.passwordTitle;
    }

    public static View getPasswordEditButton(ProfileActivity activity) {
        return activity.passwordEditButton;
    }

    // The new password is on the server now: the typed copy is cleared from the form.
    public static void onPasswordSet(ProfileActivity activity) {
        activity.passwordInput.setText("");
    }

    public static Context getActivityContext(ProfileActivity activity) {
        return activity;
    }
}
