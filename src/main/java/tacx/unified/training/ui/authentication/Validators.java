/*
 * Static checks for sign-in form fields: the text and email checks return booleans, while the
 * password check returns a localized error message, or null when the password is acceptable.
 */
package tacx.unified.training.ui.authentication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tacx.unified.settings.ResourceManager;

public class Validators {

    private static final int MIN_PASSWORD_LENGTH = 8;

    /**
     * Null input, empty input and any input with a tab or line break fail.
     */
    public static boolean isValidText(String text) {
        if (text == null) {
            return false;
        }

        // one or more characters, each either non-whitespace or a plain space
        String pattern = "^[\\S ]+$";

        Matcher matcher = Pattern.compile(pattern).matcher(text);

        return matcher.matches();
    }

    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }

        String pattern = "^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^-]+(?:\\.[a-zA-Z0-9_!#$%&'*+/=?`{|}~^-]+){0,255}@[a-zA-Z0-9-]{1,64}(?:\\.[a-zA-Z0-9-]{1,25})*$";
        Matcher matcher = Pattern.compile(pattern).matcher(email);

        return matcher.matches();
    }

    /**
     * Returns null when valid; e.g. "abc def" passes the text check but, at 7 characters, gets the
     * short-password message formatted with 8.
     */
    public static String isValidPassword(String password, ResourceManager resourceManager) {
        if (!isValidText(password)) {
            return resourceManager.getStringByKey("simple_password_error");
        } else if (password.length() < MIN_PASSWORD_LENGTH) {
            return String.format(resourceManager.getStringByKey("short_password_error"), MIN_PASSWORD_LENGTH);
        }

        return null;
    }
}
