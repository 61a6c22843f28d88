package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Persistent key-value cache in the application's SharedPreferences. Objects are kept as Gson
 * JSON. A missing key reads as "", false (or the given default) and null.
 */
public class ObjectCacheUtils {
    private static final String NAME = "object_cache";
    private static final Gson GSON = new Gson();
    private static SharedPreferences preferences;

    /**
     * Called by the Application before any other use.
     */
    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putObj(String key, Object value) {
        put(key, GSON.toJson(value));
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static <T> T getObj(String key, Class<T> cls) {
        return GSON.fromJson(preferences.getString(key, null), cls);
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
