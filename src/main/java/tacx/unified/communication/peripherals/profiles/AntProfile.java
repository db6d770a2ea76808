/*
 * Base for ANT profiles. It keeps weakly held delegates and the last error bytes. The error bytes
 * are pushed to delegates when they are set, and again whenever a delegate is added. Subclasses
 * parse pages in onAntReceived.
 */
package tacx.unified.communication.peripherals.profiles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.weak.WeakReferenceList;

public abstract class AntProfile implements PeripheralProfile {

    private final WeakReferenceList<PeripheralProfileDelegate> delegates = new WeakReferenceList<>();

    private State currentState = new State();

    public abstract boolean allRequiredPagesRead();

    public abstract boolean everyThingUpdated();

    @Override
    public void addDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        delegates.add(delegate);
        delegateUpdated(delegate);
        // Sends the stored error bytes again to every registered delegate, not only the new one;
        // nothing is sent if none are stored.
        notifyErrorBytesChanged(currentState.errorData);
    }

    @Override
    public void removeDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        delegates.remove(delegate);
    }

    public abstract void onAntReceived(int pageId, @Nonnull byte[] data);

    public void notifyErrorBytesChanged(@Nullable byte[] data) {
        // Stored even when null, so a null clears what later-added delegates would receive.
        currentState.errorData = data;

        if (data != null) {
            delegates.notify(it -> it.onErrorBytesChanged(data));
        }
    }

    public void notifyCapabilitiesChanged() {
        delegates.notify(it -> it.onCapabilitiesChanged(this));
    }

    @Override
    public void onDisconnected() {
        // A fresh State drops the stored error bytes, so delegates added after a disconnect get
        // none.
        currentState = new State();
    }

    public static class State {
        byte[] errorData;
    }

}
