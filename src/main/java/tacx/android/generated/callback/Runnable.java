/*
 * Wraps a Listener as a java.lang.Runnable whose run() passes the fixed source id; the class
 * shares that simple name, so the interface is named in full.
 */
package tacx.android.generated.callback;

public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void run() {

        mListener._internalCallbackRun(mSourceId );
    }
    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
