package tacx.android.ui.training.modern.pages.common.plots;

import androidx.databinding.Observable;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a callback that unregisters itself after a callback is executed and a strong reference doesn't exist
 */
public class WeakOnPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
    /**
     * Only a weak reference is held, so the owner must keep a strong reference for callbacks to
     * keep arriving.
     */
    private final WeakReference<Observable.OnPropertyChangedCallback> mOnPropertyChangedCallbackRef;

    public WeakOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        mOnPropertyChangedCallbackRef = new WeakReference<>(onPropertyChangedCallback);
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = mOnPropertyChangedCallbackRef.get();
        if (onPropertyChangedCallback != null) {
            onPropertyChangedCallback.onPropertyChanged(observable, i);
        } else {
            // Once the target has been collected, the wrapper unregisters itself on the next
            // change, so a stale wrapper is never called twice.
            observable.removeOnPropertyChangedCallback(this);
        }
    }
}
