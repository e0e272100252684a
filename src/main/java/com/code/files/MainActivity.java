/*
 * The start screen: two buttons each open the profile or purchase screen by an explicit intent,
 * passing no extras, and this screen stays on the back stack beneath them.
 */
package com.code.files;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.srzone.mobile.R;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.open_profile).setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));
        findViewById(R.id.open_purchase).setOnClickListener(v -> startActivity(new Intent(this, PurchasePlanActivity.class)));
    }
}
