/*
 * Serializes any object to a JSON string with one shared Gson.
 */
package unnamed;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
