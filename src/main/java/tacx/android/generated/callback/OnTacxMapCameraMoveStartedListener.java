/*
 * Forwards TacxMap camera-move-started events to a shared Listener with the source id fixed at
 * construction, so one listener can tell which registration fired; no event data is passed.
 */
package tacx.android.generated.callback;

public final class OnTacxMapCameraMoveStartedListener implements tacx.android.view.TacxMap.OnTacxMapCameraMoveStartedListener{
    final Listener mListener;
    final int mSourceId;
    public OnTacxMapCameraMoveStartedListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCameraMoveStarted() {
        mListener._internalCallbackOnCameraMoveStarted(mSourceId);
        return ;
    }

    public interface Listener {
        void _internalCallbackOnCameraMoveStarted(int sourceId );
    }
}
