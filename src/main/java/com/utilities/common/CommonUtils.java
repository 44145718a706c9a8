/*
 * Small shared helpers for debug logging, a default request header map, a fixed user id and a
 * configured Gson instance.
 */
package com.utilities.common;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class CommonUtils {
    public static void log(String tag, String content) {
        Log.d(tag, content);

    }

    public static Map<String, String> getDefaultHeader() {
        // A new map is built on each call, so callers may add headers without affecting other
        // callers.
        Map<String, String> header = new HashMap<String, String>();
        header.put("Authorization", "Basic <BASIC_AUTH_CREDENTIALS>");

        return header;
    }

    public static String getUserId() {
        return "unknown";
    }

    public static Gson getGson() {
        // A default Gson skips only transient and static fields; this one also leaves out final
        // fields.
        return new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL,
                Modifier.TRANSIENT, Modifier.STATIC).create();
    }

    public static String getLangCode(String langCode) {
        return langCode;
    }
}
