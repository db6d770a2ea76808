/*
 * Writes the language that the localization manager reports as selected into the crash reporter
 * under the key "app-language". The constructor builds a callback and subscribes it to the given
 * manager at once, so updates begin with construction. Ready and update events are ignored. The
 * callback holds its owner through BaseInnerClass and forwards each selection via notifyOwner.
 */
package tacx.unified.training.localization.crashreporter;

import javax.annotation.Nonnull;

import tacx.unified.logging.CrashReporterManager;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.localization.LocalizationManagerCallback;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * LocalizationCrashReporterUpdater registers the callback at Localization mManager,
 * in order to update the App language to Crash Reporter's key value at onLanguageSelected()
 */

public class LocalizationCrashReporterUpdater {

    private static final String CRASH_REPORTER_LANGUAGE_KEY_NAME = "app-language";

    private final CrashReporterManager mCrashReporterManager;
    private final LocalizationManagerCallbackImpl mLocalizationManagerCallback;

    public LocalizationCrashReporterUpdater(@Nonnull CrashReporterManager crashReporterManager,
                                            @Nonnull LocalizationManager localizationManager) {

        mCrashReporterManager = crashReporterManager;
        mLocalizationManagerCallback = new LocalizationManagerCallbackImpl(this);
        localizationManager.subscribe(mLocalizationManagerCallback);
    }

    private void handleLanguageSelected(@Nonnull String lang) {
        // Argument order is the value first, then the key name.
        mCrashReporterManager.setValue(lang, CRASH_REPORTER_LANGUAGE_KEY_NAME);
    }

    private static class LocalizationManagerCallbackImpl extends BaseInnerClass<LocalizationCrashReporterUpdater>
            implements LocalizationManagerCallback {

        public LocalizationManagerCallbackImpl(LocalizationCrashReporterUpdater outer) {
            super(outer);
        }

        @Override
        public void onLanguageSelected(@Nonnull String lang) {
            // The lambda captures lang and is handed to notifyOwner to run against the owning
            // updater.
            notifyOwner(outer -> outer.handleLanguageSelected(lang));
        }

        @Override
        public void onLocalizationReady() {
            // We don't care at this level
        }

        @Override
        public void onLocalizationUpdate() {
            // We don't care at this level
        }
    }
}
