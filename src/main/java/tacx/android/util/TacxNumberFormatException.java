/*
 * Checked exception for number formatting failures, carrying a message and an optional cause.
 */
package tacx.android.util;

public class TacxNumberFormatException extends Exception {

    public TacxNumberFormatException(String msg) {
        super(msg);
    }

    public TacxNumberFormatException(String msg, Exception ex) {
        super(msg, ex);
    }

}
