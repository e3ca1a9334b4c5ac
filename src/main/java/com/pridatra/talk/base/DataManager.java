package com.pridatra.talk.base;

import android.app.ActivityManager;
import android.content.Context;

import com.pridatra.talk.network.CommonResp;
import com.pridatra.talk.network.RetrofitManager;
import com.pridatra.talk.network.model.LoginModel;
import com.pridatra.talk.utils.SPHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in session every screen reads: the token (kept across launches) and the user.
 */
public class DataManager {
    /**
     * Built when the class first loads, which is also when the stored token is read.
     */
    public static final DataManager instance = new DataManager();

    /**
     * Read once when the instance is built; anything that changes the stored token must also set
     * this field.
     */
    public String mToken = SPHelper.INSTANCE.getStringValue(AppConfig.AUTHORIZATION, "");
    public LoginModel mUserInfo = new LoginModel();

    public static DataManager getInstance() {
        return instance;
    }

    public void setMUserInfo(LoginModel mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    /**
     * Returns the user held now and asks the server for a fresh copy, which replaces it on arrival.
     */
    public LoginModel getUserInfo() {
        // Failures and answers whose code is not 1 leave the current user in place.
        RetrofitManager.Companion.getRetrofitService().getUserInfo().enqueue(new Callback<CommonResp<LoginModel>>() {
            @Override
            public void onResponse(Call<CommonResp<LoginModel>> call, Response<CommonResp<LoginModel>> response) {
                CommonResp<LoginModel> body = response.body();
                if (body != null && body.getCode() == 1 && body.getData() != null) mUserInfo = body.getData();
            }

            @Override
            public void onFailure(Call<CommonResp<LoginModel>> call, Throwable t) {
            }
        });
        // Returns before the request finishes, so a caller right after sign-in still gets the
        // previous user.
        return mUserInfo;
    }

    /**
     * Ends the session: the token is forgotten here and on disk, and the user emptied.
     */
    public void loginOut() {
        mToken = "";
        mUserInfo = new LoginModel();
        SPHelper.INSTANCE.putStringValue(AppConfig.AUTHORIZATION, "");
    }

    public boolean isAppRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null process list counts as not in the foreground.
        if (am.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Only the process named like the package counts; other processes of the app are
            // skipped.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
