/*
 * Reads and writes string values in the app's default SharedPreferences under the key names
 * declared here.
 */
package km.games.one.four.three.com.mvvm.common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefs {
    public static String keyUserDetails = "keyUserDetails";
    public static String keyIsLoggedIn = "keyIsLoggedIn";
    public static String keyUserID = "keyUserId";
    public static String keyLoginDetails = "keyLoginDetails";
    public static String keyAdminDetails = "keyAdminDetails";
    public static String keyProfileDetails = "keyProfileDetails";

    public static String getData(Activity activity, String key) {
        SharedPreferences prefManager = PreferenceManager.getDefaultSharedPreferences(activity);
        // Returns "" when the key was never written, so callers should test for empty rather than
        // null.
        return prefManager.getString(key, "");
    }

    public static void setData(Activity activity, String key, String jsonString) {
        SharedPreferences prefManager = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefManager.edit();
        editor.putString(key, jsonString);
        // apply updates the in-memory copy at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Blanks the logged-in, login-details and profile keys with "" instead of removing them, which
     * getData reads the same as absent. The user details, user id and admin keys are left
     * unchanged.
     */
    public static void clearPrefs(Activity context) {
        SharedPreferences prefManager = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefManager.edit();
        editor.putString(SharedPrefs.keyIsLoggedIn, "");
        editor.putString(SharedPrefs.keyLoginDetails, "");
        editor.putString(SharedPrefs.keyProfileDetails, "");
        editor.apply();
    }

}
