/*
 * Forwards a TacxMap click, which carries no arguments, to Listener as a call holding only the
 * source id fixed at construction.
 */
package tacx.android.generated.callback;

import tacx.android.view.TacxMap;

public final class OnTacxMapClick implements TacxMap.OnTacxMapClick {
    final Listener mListener;
    final int mSourceId;
    public OnTacxMapClick(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onMapClick() {

        mListener._internalCallbackOnMapClick(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnMapClick(int sourceId );
    }
}
