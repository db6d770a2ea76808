/*
 * Forwards each reported throwable to Firebase Crashlytics, which records it as a non-fatal
 * exception.
 */
package tacx.android.ui.training.modern.pages.video;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import tacx.android.streaming.content.CrashReporter;

public class AndroidCrashReporter implements CrashReporter {

    @Override
    public void report(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

}
