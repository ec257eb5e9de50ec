/*
 * Eager singleton that reads string settings from the "setting" preferences file of
 * UnityPlayerActivity.ACT, so it works only after that activity's onCreate.
 */
package util;

import android.content.Context;

import com.unity3d.game.UnityPlayerActivity;

/**
 * The app's saved settings, read from its SharedPreferences through the started
 * UnityPlayerActivity.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * Looks the file up on every call with no caching, so values committed since, as the tests do,
     * are seen; defValue comes back when the key is absent.
     */
    public String getStringValue(String key, String defValue) {
        return UnityPlayerActivity.ACT.getSharedPreferences("setting", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
