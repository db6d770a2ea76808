/*
 * Turns a view click into a Listener call tagged with the source id fixed at construction, letting
 * one listener handle clicks from several views by id.
 */
package tacx.android.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view0) {

        mListener._internalCallbackOnClick(mSourceId , view0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view0);
    }
}
