/*
 * Persists the signed-in user in a private SharedPreferences file. saveInfo turns the UserModel
 * into Gson JSON, encrypts it with AESUtils and stores it under one key, and getInfo reads it,
 * decrypts it and parses it back. A stored value that fails to decrypt or parse reads as no user,
 * so isLogin returns false; clearInfo wipes the whole file.
 */
package com.nornevel.juduo.widget.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nornevel.juduo.model.UserModel;

/**
 * Holds the signed-in UserModel, stored as Gson JSON encrypted with AESUtils under a single key.
 */
public class LoginUtil {

    private static String SP_NAME = "LOGIN_USER";
    private static String KEY = "USERKEY";

    /**
     * Overwrites the previous user.
     */
    public static void saveInfo(Context context, UserModel info) {
        String userInfo = new Gson().toJson(info);
        savaUser(context, AESUtils.encode(userInfo));
    }

    /**
     * Null when nobody is signed in or the stored value cannot be read back.
     */
    public static UserModel getInfo(Context context) {
        // An empty result covers both a missing entry and a value that failed to decrypt, because
        // getInfoStr maps both to "".
        String info = getInfoStr(context);
        if (StringUtil.isEmpty(info)) {
            return null;
        }
        try {
            return new Gson().fromJson(info, UserModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isLogin(Context context) {
        return getInfo(context) != null;
    }

    public static void clearInfo(Context context) {
        // Clears every entry in the file, not only the user key; apply writes asynchronously.
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private static void savaUser(Context context, String data) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(KEY, data).apply();
    }

    private static String getInfoStr(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key reads as "", which the callers treat as signed out.
        String info = sharedPreferences.getString(KEY, "");
        if (!StringUtil.isEmpty(info)) {
            try {
                return AESUtils.decode(info);
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }
}
