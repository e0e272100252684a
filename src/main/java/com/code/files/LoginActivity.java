/*
 * Shows the login screen and fills its terms text. The terms and privacy URLs come from string
 * resources and go, with the declaration string and the terms view, to
 * MultiPurposeHolder.setTermsText.
 */
package com.code.files;

import android.app.Activity;
import android.os.Bundle;

import com.srzone.mobile.R;

import unnamed.MultiPurposeHolder;
import unnamed.TermsLinks;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        TermsLinks links = new TermsLinks(getString(R.string.terms_url), getString(R.string.privacy_url));
        MultiPurposeHolder.setTermsText(this, links, -1, R.string.fui_tos_and_pp_declaration, findViewById(R.id.terms_text));
    }
}
