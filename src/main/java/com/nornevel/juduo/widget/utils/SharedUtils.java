/*
 * Wraps one preferences file named config, kept in static fields. init must run before any put or
 * get, because those use the stored preferences and editor directly. Puts write synchronously with
 * commit, and the getters fall back to an empty string, 1 and false.
 */
package com.nornevel.juduo.widget.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtils {
    private static SharedPreferences sharedPreferences;
    private  static SharedPreferences.Editor editor;

    public static void init(Context context){
        sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
    }
    public static void putString(String key,String value){
        editor.putString(key,value);
        editor.commit();
    }
    /**
     * Opens the file through the given context, so this works without init. It writes with apply,
     * not commit like the puts.
     */
    public static void clearInfo(Context context) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().apply();
    }
    public static String getString(String key){

        return sharedPreferences.getString(key,"");
    }
    public static void putInt(String key,int value){
        editor.putInt(key,value);
        editor.commit();
    }
    public static int getInt(String key){
        // A missing key reads as 1, not 0.
        return  sharedPreferences.getInt(key,1);
    }
    public static void putBoolean(String key,boolean value){
        editor.putBoolean(key,value);
        editor.commit();
    }
    public static boolean getBoolean(String key){
        return  sharedPreferences.getBoolean(key,false);
    }
}
