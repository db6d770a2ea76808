/*
 * Reports the device's preferred locales, in the order Android returns them, as a plain Java list
 * for the shared LocaleProvider.
 */
package tacx.android.util;

import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tacx.unified.training.util.LocaleProvider;

public class AndroidLocaleProvider extends LocaleProvider {

    @Override
    public List<Locale> getLocaleList() {
        LocaleListCompat localeListCompat = LocaleListCompat.getDefault();
        // Sized to the locale count up front; an empty locale list yields an empty list.
        List<Locale> locales = new ArrayList<>(localeListCompat.size());
        for (int i = 0; i < localeListCompat.size(); i++) {
            locales.add(localeListCompat.get(i));
        }

        return locales;
    }
}
