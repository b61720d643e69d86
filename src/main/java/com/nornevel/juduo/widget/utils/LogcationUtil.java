/*
 * Persists a single LocationModel in a private preferences file. saveInfo turns it into JSON with
 * Gson, encrypts that with AESUtils.encode and stores it under one key. getInfo reverses this
 * through getInfoStr and AESUtils.decode. A missing, empty or undecodable entry makes getInfo
 * return null, which isLogin reports as false. clearInfo removes every key in the file.
 */
package com.nornevel.juduo.widget.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornevel.juduo.model.LocationModel;
import com.google.gson.Gson;

public class LogcationUtil
{

    private static String SP_NAME = "LOACTION";
    private static String KEY = "BAIKEY";

    public static void saveInfo(Context context, LocationModel info) {
        String userInfo= new Gson().toJson(info);
            // Each save replaces the previous entry under KEY, so only the latest location is
            // kept.
            savaUser(context, AESUtils.encode(userInfo));
    }

    public static LocationModel getInfo(Context context) {
        Gson gson = new Gson();
        String info = getInfoStr(context);
        if (StringUtil.isEmpty(info)) {
            return null;
        }
        return gson.fromJson(info, LocationModel.class);
    }

    public static boolean isLogin(Context context) {
        return getInfo(context) != null;
    }

    public static void clearInfo(Context context) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private static void savaUser(Context context, String data) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putString(KEY, data).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getInfoStr(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String info = sharedPreferences.getString(KEY, "");
        if (!StringUtil.isEmpty(info)) {
            try {
                // If decoding throws, an empty string comes back, so getInfo treats bad stored
                // data like no data instead of failing.
                return AESUtils.decode(info);
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }
}
