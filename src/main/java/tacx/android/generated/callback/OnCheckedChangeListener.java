/*
 * Forwards a compound button's checked-state change to Listener, adding the source id fixed at
 * construction so one listener implementation can serve several bound buttons.
 */
package tacx.android.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    /**
     * Both values are stored once and never change, so each instance always reports the same
     * source id.
     */
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton radioGroup, boolean checkedId) {

        mListener._internalCallbackOnCheckedChanged(mSourceId , radioGroup, checkedId);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton radioGroup, boolean checkedId);
    }
}
