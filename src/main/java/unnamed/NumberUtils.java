package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on numbers held as text.
 */
public class NumberUtils {

    /**
     * -1, 0 or 1 as a is less than, equal to or greater than b; empty text counts as 0.
     */
    public static int compareTo(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b));
    }

    /**
     * Drops trailing zeros of the fraction: "12.50" gives "12.5", "3.00" gives "3". Empty text
     * stays as it is.
     */
    public static String removeInvalidZeros(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /**
     * a / b rounded half up to scale decimals.
     */
    public static String divide(String a, String b, int scale) {
        return toDecimal(a).divide(toDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String number) {
        return TextUtils.isEmpty(number) ? BigDecimal.ZERO : new BigDecimal(number);
    }
}
