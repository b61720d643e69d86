/*
 * Persists a single SelectCityModel in its own private preferences file. saveInfo stores it as
 * Gson JSON encrypted by AESUtils.encode. getInfo decrypts through getInfoStr and parses the
 * result. isLogin is true only when that yields an object. An empty or missing entry, or one that
 * fails to decrypt, gives null. clearInfo drops everything in the file.
 */
package com.nornevel.juduo.widget.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornevel.juduo.model.SelectCityModel;
import com.google.gson.Gson;

public class SelectWorkModelUtil
{

    private static String SP_NAME = "SELECTCITY";
    private static String KEY = "BAIKEYCITY";

    public static void saveInfo(Context context, SelectCityModel info) {
        String userInfo= new Gson().toJson(info);
            // Every save overwrites the entry under KEY, so only the most recent selection
            // survives.
            savaUser(context, AESUtils.encode(userInfo));
    }

    public static SelectCityModel getInfo(Context context) {
        Gson gson = new Gson();
        String info = getInfoStr(context);
        if (StringUtil.isEmpty(info)) {
            return null;
        }
        return gson.fromJson(info, SelectCityModel.class);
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
                // On a decode exception the empty string goes back, so corrupt data reads as no
                // data and getInfo returns null.
                return AESUtils.decode(info);
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }
}
