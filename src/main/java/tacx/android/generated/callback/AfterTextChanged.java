/*
 * Adapts the data binding after-text-changed callback to Listener, tagging each call with the
 * source id fixed at construction so one listener can tell the views it is bound to apart.
 */
package tacx.android.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(android.text.Editable sdk) {

        mListener._internalCallbackAfterTextChanged(mSourceId , sdk);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable sdk);
    }
}
