/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served by Maven Central). Firebase's
 * sign-in service is not rebuilt: a custom token signs in when it is not empty, with no check of its signature,
 * so that the live training code runs; sign-out ends it.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> sInstances = new HashMap<>();

    private boolean mSignedIn;

    private FirebaseAuth() {
    }

    /**
     * @return the authentication of the given app (of the default app for null)
     */
    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        String name = app != null ? app.getName() : FirebaseApp.DEFAULT_APP_NAME;
        FirebaseAuth auth = sInstances.get(name);
        if (auth == null) {
            auth = new FirebaseAuth();
            sInstances.put(name, auth);
        }
        return auth;
    }

    /**
     * @return a task that succeeds for a non-empty token and fails with an IllegalArgumentException otherwise
     */
    public synchronized Task<Void> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The custom token is empty"));
        }
        mSignedIn = true;
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        mSignedIn = false;
    }
}
