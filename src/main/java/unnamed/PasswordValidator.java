package unnamed;

/**
 * The password rule: 6 to 18 letters and digits, with at least one of each.
 */
public class PasswordValidator {

    public static boolean isPassword(String password) {
        return password != null && password.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,18}");
    }
}
