/*
 * Declares the three form-encoded POST endpoints the screens call, each answering a ResponseStatus
 * parsed by Gson; create builds the client that serves them.
 */
package com.code.files.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.code.files.network.model.ResponseStatus;
import com.code.files.utils.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("set_password")
    Call<ResponseStatus> setPassword(@Field("user_id") String userId, @Field("password") String password);

    @FormUrlEncoded
    @POST("delete_account")
    Call<ResponseStatus> deleteAccount(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("purchase")
    Call<ResponseStatus> purchase(@Field("user_id") String userId, @Field("plan_id") String planId);

    // Answers come back on the main thread, as the screens' callbacks expect.
    static ApiService create(Context context) {
        // A new Retrofit instance is built on every call, so a changed API URL in preferences
        // takes effect on the next create. Retrofit rejects a base URL whose path does not end in
        // a slash.
        return new Retrofit.Builder()
                .baseUrl(PreferenceUtils.getApiUrl(context))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }
}
