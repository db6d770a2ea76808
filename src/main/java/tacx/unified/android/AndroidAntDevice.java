package tacx.unified.android;

import android.content.Context;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.AbstractAntDevice;
import tacx.unified.communication.ant.AntChannel;

/**
 * The ANT radio of an Android phone. Its channels come from the ANT Radio Service, which the ANT
 * SDK binds to; that SDK is not part of this build, so the radio reports that ANT is not available
 * and hands out no channels. Bluetooth peripherals are unaffected.
 */
public class AndroidAntDevice extends AbstractAntDevice {

    public AndroidAntDevice(@Nonnull Context context) {
        setAntAvailable(false);
    }

    @Nullable
    @Override
    public AntChannel createChannel() {
        return null;
    }
}
