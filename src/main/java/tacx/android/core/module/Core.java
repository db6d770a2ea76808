package tacx.android.core.module;

import android.content.Context;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;

import java.util.Locale;

import tacx.android.core.data.logic.Logics;
import tacx.android.core.data.logic.LogicsArray;

/**
 * The core bindings of the app: the logics that the application starts, and the locale of its resources.
 */
public class Core extends AbstractModule {

    @Override
    protected void configure() {
        bind(Logics.class).to(LogicsArray.class);
    }

    @Provides
    Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
