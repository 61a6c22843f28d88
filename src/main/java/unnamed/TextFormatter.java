package unnamed;

import android.text.TextUtils;

import com.belrezo.driver.R;

/**
 * Text shown in lists and detail screens: missing values get a stand-in, phone numbers can be
 * masked.
 */
public class TextFormatter {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The text, or "" for none, so that no "null" is shown.
     */
    public static String setTextValue(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * The text, or "--" for none.
     */
    public static String setTextValueIsEmpty(String text) {
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    /**
     * The number, or "/" for none.
     */
    public static String setNumValue(String number) {
        return TextUtils.isEmpty(number) ? "/" : number;
    }

    /**
     * The number in full when showAll is true; otherwise the four digits after the first three are
     * masked, e.g. "13812345678" gives "138****5678".
     */
    public static String setDesensitizedPhoneNumber(boolean showAll, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (showAll || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Icon of a driver's certification status: "1" passed, "2" refused, "3" waiting for audit,
     * anything else not certified.
     */
    public static int getUserStatusIv(String status) {
        switch (status) {
            case "1":
                return R.drawable.ic_certified;
            case "2":
                return R.drawable.ic_certify_refused;
            case "3":
                return R.drawable.ic_certify_auditing;
            default:
                return R.drawable.ic_not_certifi;
        }
    }
}
