/*
 * Limits an EditText to digits and at most one decimal separator for a given locale by swapping
 * its key listener after every text change.
 */
package tacx.android.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class EditTextUtils {

    private static final String DIGITS = "0123456789";

    public static void allowOnlyDecimalCharactersOfLocale(EditText editText, Locale locale) {
        // The separator depends on the locale, for example a comma for German and a period for
        // English.
        String seperatorCharacter = Character.toString(getDecimalSeperator(locale));
        // Until the first text change, the field keeps whatever key listener it already had.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Nothing here.
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Nothing here.
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once the text holds a separator, only digits are allowed, so a second separator
                // cannot be typed; deleting the separator allows it again. With a period, "12"
                // allows "0123456789." while "12.5" allows only "0123456789".
                String digits = editable.toString().contains(seperatorCharacter) ? DIGITS : (DIGITS + seperatorCharacter);
                editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            }
        });
    }

    private static char getDecimalSeperator(Locale locale) {
        // Assumes the locale's number format is a DecimalFormat, as the cast requires.
        DecimalFormat numberFormat = (DecimalFormat) DecimalFormat.getInstance(locale);
        DecimalFormatSymbols formatSymbols = numberFormat.getDecimalFormatSymbols();
        return formatSymbols.getDecimalSeparator();
    }

}
