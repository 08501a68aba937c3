/*
 * Static helpers called with an Activity or plain strings. They measure the physical display and
 * the window's visible frame to give system-bar heights as fractions of the display height, finish
 * the activity, or post events on the app's event bus. A JSON event payload is turned into a
 * Bundle by parsing it and then recursing through jsonToBundle and jsonArrayToList. Text that does
 * not parse becomes an empty Bundle, so an event is still posted.
 */
package com.example.toresugoandroidplugin;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.EventBus;
import app.common.OpenToresugoEvent;
import app.common.StartMainActivityEvent;
import app.common.FirebaseEvent;
import app.common.ToresugoFirebaseEventValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    /**
     * Recursively copies each key. A JSON null is stored as a null String, objects become nested
     * Bundles and arrays become lists. Values of any other type are left out of the Bundle without
     * notice.
     */
    private static Bundle jsonToBundle(JSONObject json) {
        final Bundle bundle = new Bundle();
        final Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            if (json.isNull(key)) {
                bundle.putString(key, null);
            } else {
                final Object value = json.opt(key);
                if (value instanceof JSONObject) {
                    bundle.putBundle(key, jsonToBundle(((JSONObject) value)));
                } else if (value instanceof JSONArray) {
                    bundle.putParcelableArrayList(key, jsonArrayToList(((JSONArray) value)));
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, ((Boolean) value));
                } else if (value instanceof String) {
                    bundle.putString(key, ((String) value));
                } else if (value instanceof Integer) {
                    bundle.putInt(key, ((Integer) value));
                } else if (value instanceof Long) {
                    bundle.putLong(key, ((Long) value));
                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Double) value));
                }
            }
        }
        return bundle;
    }

    /**
     * Keeps only elements that are JSON objects. For [{"a":1}, 5, "x"] the list holds a single
     * Bundle with a=1.
     */
    private static ArrayList jsonArrayToList(JSONArray array) {
        final ArrayList list = new ArrayList();
        final int length = array.length();
        for (int i = 0; i < length; i++) {
            final JSONObject element = array.optJSONObject(i);
            if (element != null) {
                list.add(jsonToBundle(element));
            }
        }
        return list;
    }

    /**
     * On a parse error it prints the exception and returns an empty Bundle instead of throwing to
     * the caller.
     */
    private static Bundle jsonStringToBundle(String string) {
        final JSONObject json;
        try {
            json = new JSONObject(string);
        } catch (JSONException e) {
            System.out.println(e);
            return new Bundle();
        }
        return jsonToBundle(json);
    }


    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static Point getHardwareSize(Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        Point hardwareSize = new Point(0, 0);
        // getRealSize gives the full physical size of the display, without subtracting system
        // decorations. The ratios below use its height as the denominator.
        display.getRealSize(hardwareSize);
        return hardwareSize;
    }

    public static float getNavigationBarHeightRatio(Activity activity) {
        // Posts an event on every call, before any measuring and whatever the API level.
        EventBus.post(new OpenToresugoEvent("getNavigationBarHeightRatio open toresugo no arg desu"));

        final Point hardwareSize = getHardwareSize(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Not measured on API 30 and above
            return 0f;
        } else {
            final Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The space below the visible frame, as a fraction of the display height. For height
            // 2400 and frame bottom 2280 this is 120 / 2400 = 0.05.
            return (hardwareSize.y - r.bottom) / (float) hardwareSize.y;
        }
    }

    /**
     * Returns the status bar height as a ratio of the display height.
     *
     * @param activity The caller-Activity
     * @return float status bar  height
     */
    public static float getStatusBarHeightRatio(Activity activity) {
        final Point hardwareSize = getHardwareSize(activity);
        final Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // The frame's top offset is taken as the status bar height; a top of 96 on a 2400-pixel
        // display gives 0.04.
        return r.top / (float) hardwareSize.y;
    }

    public static void onCallFirebaseEvent(String string) {
        System.out.println("call plugin onCallFirebaseEvent");
        EventBus.post(new FirebaseEvent(string));
    }

    public static void onCallFirebaseEventJson(String string, String stringEventJson) {
        System.out.println("call plugin onCallFirebaseEventJson");
        // The first argument passes through unchanged, and the JSON text becomes a Bundle (empty
        // if it does not parse).
        EventBus.post(new ToresugoFirebaseEventValue(string, jsonStringToBundle(stringEventJson)));
    }

    public static void onCallRestart() {
        System.out.println("call plugin onCallRestart");
        // Posts the restart request as an event; the method itself starts no activity.
        EventBus.post(new StartMainActivityEvent("foo - restartMainActivity"));
    }

    public static void sendMessage(Activity activity) {
        EventBus.post(new OpenToresugoEvent("sendMessage open toresugo no arg desu"));
    }
}
