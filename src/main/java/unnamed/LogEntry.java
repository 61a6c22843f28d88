/*
 * Holds one log record: a session label, creation time, info or error type, and message. It also
 * turns lists of records into a JSON array string. Records come only from the info and error
 * factories, since the constructor is private. toJsonArray runs each record through toJson and
 * keeps the non-empty results.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogEntry
{
    private String session;// 记录的session
    private long timestamp;// 记录创建的时间戳

    private int type;// 日志类型
    private String message;// 日志消息

    public static int TYPE_INFO = 1;
    public static int TYPE_ERROR = 2;


    private LogEntry(int type, String session, String message)
    {
        this.message = message;
        this.type = type;
        this.session = session;
        // Wall-clock milliseconds at the moment the record is built.
        timestamp = System.currentTimeMillis();
    }

    public static LogEntry info(String session, String message)
    {
        return new LogEntry(TYPE_INFO, session, message);
    }

    public static LogEntry error(String session, String message)
    {
        return new LogEntry(TYPE_ERROR, session, message);
    }

    private String getSession()
    {
        return session;
    }

    public final String getTypeName()
    {
        return typeName(type);
    }

    public final int getType()
    {
        return type;
    }

    public String getMessage()
    {
        JSONObject json = new JSONObject();
        return message;
    }

    public static String typeName(int type)
    {
        // Any type other than TYPE_ERROR, including unknown values, reads as "info".
        return type == TYPE_ERROR ? "error" : "info";
    }

    public static boolean isValid(LogEntry entry)
    {
        // A null entry, or a null or empty message, is invalid.
        return entry != null && !TextUtils.isEmpty(entry.getMessage());
    }

    private static String toJson(LogEntry entry)
    {
        // The message goes under the key of its type name, "info" or "error".
        JSONObject json = new JSONObject();
        try
        {
            json.put(entry.getTypeName(), entry.getMessage());
            json.put("session", entry.getSession());
            json.put("timestamp", entry.timestamp);
        }
        catch (Throwable e)
        {
            // Any failure while filling the object, such as a null entry, yields "" so toJsonArray
            // drops that record.
            return "";
        }
        return json.toString();
    }

    public static String toJsonArray(List<LogEntry> records)
    {
        try
        {
            // A null or empty list gives "" rather than "[]".
            if (records == null || records.size() == 0)
                return "";
            JSONArray array = new JSONArray();
            for (LogEntry record : records)
            {
                // Each record is added as its JSON text, so the array holds strings, not nested
                // objects, e.g. ["{\"info\":\"started\",...}"]. A record that fails in toJson
                // yields "" and is skipped.
                String str = toJson(record);
                if (!TextUtils.isEmpty(str))
                {
                    array.put(str);
                }
            }
            return array.toString();
        }
        catch (Throwable e)
        {
            return "";
        }
    }


}
