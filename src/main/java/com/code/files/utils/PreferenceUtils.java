/*
 * All settings live in one private preferences file named "app", and each getter reads it afresh.
 * A missing key gets a default: false for mandatory login, and the bundled string resource for the
 * API URL. The key constants are public so that callers such as logoutUser and completePurchase
 * can write the same entries.
 */
package com.code.files.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.srzone.mobile.R;

public class PreferenceUtils {

    public static final String USER_ID = "user_id";
    public static final String API_URL = "api_url";
    public static final String MANDATORY_LOGIN = "mandatory_login";
    public static final String ACTIVE_PLAN = "active_plan";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static boolean isMandatoryLogin(Context context) {
        return prefs(context).getBoolean(MANDATORY_LOGIN, false);
    }

    // The signed-in user; null once logged out.
    public static String getUserId(Context context) {
        return prefs(context).getString(USER_ID, null);
    }

    public static String getApiUrl(Context context) {
        return prefs(context).getString(API_URL, context.getString(R.string.api_url));
    }
}
