/*
 * Sets up the Firebase-backed live training storage once per instance: it initializes a
 * FirebaseApp from the given context and builds both the storage authenticator and the
 * participants-counter data source provider on that same app. Because auth and database come from
 * one FirebaseApp, a sign-in through the authenticator applies to the database the provider reads.
 * The nested delegate turns Firebase's task-based sign-in into the FutureCallback success-or-error
 * contract the authenticator expects.
 */
package tacx.android.live;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import tacx.android.live.workout.source.provider.AndroidLiveParticipantsCounterDataSourceProvider;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticatorImpl;
import tacx.unified.training.live.firebase.LiveStorageConfiguration;
import tacx.unified.training.live.firebase.workout.source.provider.LiveParticipantsCounterDataSourceProvider;

public class AndroidLiveStorage {

    private final LiveTrainingStorageAuthenticator mLiveTrainingStorageAuthenticator;
    private final LiveParticipantsCounterDataSourceProvider mParticipantsCounterDataSourceProvider;

    public AndroidLiveStorage(final Context context) {

        // Both the auth delegate and the database below are obtained from this one app instance.
        final FirebaseApp liveStorageSdk = FirebaseApp.initializeApp(context);
        final LiveTrainingStorageAuthenticator.LiveTrainingStorageAuthenticatorDelegate delegate = new AndroidLiveTrainingStorageAuthenticatorDelegate(liveStorageSdk);
        mLiveTrainingStorageAuthenticator = new LiveTrainingStorageAuthenticatorImpl(delegate);

        final FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(liveStorageSdk);
        final LiveStorageConfiguration liveStorageConfiguration = new LiveStorageConfiguration();

        // The provider gets a new LiveStorageConfiguration built with its no-argument constructor.
        mParticipantsCounterDataSourceProvider = new AndroidLiveParticipantsCounterDataSourceProvider(firebaseDatabase, liveStorageConfiguration);
    }

    public LiveTrainingStorageAuthenticator getLiveTrainingStorageAuthenticator() {
        return mLiveTrainingStorageAuthenticator;
    }

    public LiveParticipantsCounterDataSourceProvider getParticipantsCounterDataSourceProvider() {
        return mParticipantsCounterDataSourceProvider;
    }

    /**
     * The actual delegate implementation to authenticate with the live training storage
     */
    private static class AndroidLiveTrainingStorageAuthenticatorDelegate implements LiveTrainingStorageAuthenticator.LiveTrainingStorageAuthenticatorDelegate {

        private final FirebaseAuth mFirebaseAuth;

        AndroidLiveTrainingStorageAuthenticatorDelegate(final FirebaseApp firebaseApp) {
            mFirebaseAuth = FirebaseAuth.getInstance(firebaseApp);
        }

        /**
         * Completion is reported once through the callback: success passes null because the result
         * type is Void, and a failure wraps the task's exception in
         * ThirdPartyAuthenticationException. The listener is added without an executor, so it runs
         * on the main thread.
         */
        @Override
        public void signInToStorage(final String liveToken, final FutureCallback<Void, AuthenticationException> callback) {
            mFirebaseAuth.signInWithCustomToken(liveToken)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new ThirdPartyAuthenticationException(task.getException()));
                        }
                    });
        }

        /**
         * Signs out of the Firebase app shared with the database; signOut returns no task, so
         * nothing is reported back.
         */
        @Override
        public void signOutFromStorage() {
            mFirebaseAuth.signOut();
        }
    }
}
