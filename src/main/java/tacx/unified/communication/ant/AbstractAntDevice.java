/*
 * Base class for ANT devices that stores two availability flags and a list of AntDeviceListener
 * delegates. Each setter stores its flag first and then calls every registered listener with the
 * new value, even when the value has not changed. setAntAvailable passes LeDeviceState.ON for true
 * and OFF for false. Nothing in this class reads or writes the protected byte-array queue; it is
 * left to subclasses.
 */
package tacx.unified.communication.ant;

import houtbecke.rs.le.LeDeviceState;

import java.util.concurrent.ConcurrentLinkedQueue;

import tacx.unified.util.weak.WeakReferenceList;

public abstract class AbstractAntDevice implements AntDevice {

    protected final ConcurrentLinkedQueue<byte[]> queue = new ConcurrentLinkedQueue<>();

    private final WeakReferenceList<AntDeviceListener> delegates = new WeakReferenceList<>();

    private boolean available = false;
    private boolean backGroundScanAvailable = false;


    @Override
    public void addDelegate(AntDeviceListener delegate) {
        delegates.add(delegate);
    }

    @Override
    public void removeDelegate(AntDeviceListener delegate) {
        delegates.remove(delegate);
    }

    @Override
    public boolean isAntAvailable() {
        return available;
    }

    @Override
    public void setAntAvailable(boolean available) {
        this.available = available;
        delegates.notify(lis -> {
            if (available) {
                lis.antDeviceState(this, LeDeviceState.ON);
            } else {
                lis.antDeviceState(this, LeDeviceState.OFF);
            }
        });
    }

    @Override
    public boolean isBackGroundScanAvailable() {
        return backGroundScanAvailable;
    }

    @Override
    public void setBackGroundScanAvailable(boolean backGroundScanAvailable) {
        this.backGroundScanAvailable = backGroundScanAvailable;
        delegates.notify(lis -> lis.onBackgroundScanStateChanged(this, backGroundScanAvailable));
    }
}
