/*
 * Keeps one JSON text of labels under the key "labels" in the private "label" preferences. Reads
 * switches and numbers from that text. init overwrites the text with commit, which writes
 * synchronously before returning. Each read parses the stored text afresh, so there is no cached
 * copy to refresh. Absent names read as false or as the given default.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

//标签：Constants.biaoqian的JSON文本，保存在SharedPreferences中
public class LabelUtil {

    private static final String TAG = "标签";
    private static final LabelUtil instance = new LabelUtil();

    public static LabelUtil getInstance() {
        return instance;
    }

    public void init(Context context, String labels) {
        SharedPreferences.Editor edit = preferences(context).edit();
        edit.putString("labels", labels);
        edit.commit();
    }

    //开关，没有时为false
    public boolean labelValue(Context context, String name) {
        return labels(context).optBoolean(name);
    }

    //数值，没有时为默认值
    public int labelValue(Context context, String name, int defaultValue) {
        return labels(context).optInt(name, defaultValue);
    }

    private JSONObject labels(Context context) {
        try {
            // A missing key, an empty text or a cut-off text all fail to parse here. They fall
            // back to an empty object, so every lookup gets its default.
            return new JSONObject(preferences(context).getString("labels", ""));
        } catch (JSONException e) {
            Log.e(TAG, "没有标签: " + e.getMessage());
            return new JSONObject();
        }
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("label", Context.MODE_PRIVATE);
    }
}
