/*
 * Adapts SpinnerSetting item-selected events to a shared Listener, passing along the source id
 * fixed at construction so one listener can serve several spinners and tell them apart.
 */
package tacx.android.generated.callback;

public final class OnItemSelectedWrapper extends tacx.android.core.view.SpinnerSetting.OnItemSelectedWrapper {
    final Listener mListener;
    final int mSourceId;
    public OnItemSelectedWrapper(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(Object arg0) {
        mListener._internalCallbackOnItemSelected(mSourceId, (java.lang.Object) arg0);
        return ;
    }

    public interface Listener {
        void _internalCallbackOnItemSelected(int sourceId , Object callbackArg_0);
    }
}
