// Stand-in for MobPush (com.mob.pushsdk): the push payload a launcher intent carries (extra "data"
// as a JSON array string, or "pushData" as one JSON object), or an empty array.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MobPushUtils {
    private MobPushUtils() {
    }

    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        JSONArray out = new JSONArray();
        if (intent == null) {
            return out;
        }
        try {
            String data = intent.getStringExtra("data");
            if (data != null) {
                return new JSONArray(data);
            }
            String one = intent.getStringExtra("pushData");
            if (one != null) {
                out.put(new JSONObject(one));
            }
        } catch (JSONException e) {
            return new JSONArray();
        }
        return out;
    }

    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        return parseMainPluginPushIntent(intent);
    }
}
