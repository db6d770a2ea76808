/*
 * Relays seek bar progress changes to Listener along with the source id fixed at construction, so
 * one listener can tell several bound seek bars apart.
 */
package tacx.android.generated.callback;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnProgressChanged implements SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener;
    final int mSourceId;
    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onProgressChanged(android.widget.SeekBar view0, int progress, boolean fromUser) {

        // Progress and the fromUser flag pass through unchanged.
        mListener._internalCallbackOnProgressChanged(mSourceId , view0, progress, fromUser);
    }
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar view0, int progress, boolean fromUser);
    }
}
