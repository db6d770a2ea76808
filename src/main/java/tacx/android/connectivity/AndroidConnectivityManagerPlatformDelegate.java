/*
 * Turns the Firebase Realtime Database's connected-state value into connect and disconnect
 * callbacks for the shared connectivity manager. The base class calls startListening and
 * stopListening, and between them each value delivered at the reference is unboxed in onDataChange
 * and routed through notifyCallback to onConnected or onDisconnected on mCallback, a field held by
 * the base class.
 */
package tacx.android.connectivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import tacx.unified.training.connectivity.ConnectivityManagerImpl;

public class AndroidConnectivityManagerPlatformDelegate
        extends ConnectivityManagerImpl.ConnectivityManagerPlatformDelegate
        implements ValueEventListener {

    /**
     * Firebase keeps a boolean at .info/connected that tracks whether this client is connected to
     * the database server.
     */
    private static final String CONNECTIVITY_REFERENCE_PATH = ".info/connected";
    private final DatabaseReference mConnectivityReference;

    public AndroidConnectivityManagerPlatformDelegate(FirebaseDatabase firebaseDatabase) {
        this(firebaseDatabase.getReference(CONNECTIVITY_REFERENCE_PATH));
    }

    /**
     * Lets code in this package supply the reference directly instead of looking it up from a
     * FirebaseDatabase.
     */
    AndroidConnectivityManagerPlatformDelegate(DatabaseReference connectivityReference) {
        mConnectivityReference = connectivityReference;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        notifyCallback(dataSnapshot.getValue(Boolean.class).booleanValue());
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Do nothing
    }

    @Override
    protected void startListening() {
        mConnectivityReference.addValueEventListener(this);
    }

    @Override
    protected void stopListening() {
        // Removes the same instance that startListening added, so it undoes exactly that
        // registration.
        mConnectivityReference.removeEventListener(this);
    }

    private void notifyCallback(boolean isConnected) {
        // With no callback set, the update is dropped and is not replayed when a callback is set
        // later.
        if (mCallback != null) {
            if (isConnected) {
                mCallback.onConnected();
            } else {
                mCallback.onDisconnected();
            }
        }
    }
}
