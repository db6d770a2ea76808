/*
 * Receives firmware-check state changes from the shared view model and stores them in data-binding
 * observables, which the getters expose to the layout. Each callback sets one or two fields, so
 * bound views update whenever the view model reports a change. The device image is loaded through
 * a Picasso-based loader, whose result is exposed as a Drawable field.
 */
package tacx.android.ui.settings.firmware.check;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.R;
import tacx.android.binding.PicassoImageLoader;
import tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModelObservable;

/**
 * Android implementation of {@link FirmwareCheckViewModelObservable}
 */
public class AndroidFirmwareCheckViewModelObservable
        implements FirmwareCheckViewModelObservable {

    /**
     * Built with the given context, and shows the trainer placeholder logo until a loaded image
     * replaces it.
     */
    private final PicassoImageLoader mDeviceImageLoader;

    /**
     * All flags start false and all text fields start null until the view model first reports
     * them.
     */
    private final ObservableBoolean mBatteryMessageVisible = new ObservableBoolean();
    private final ObservableBoolean mUpdateVisible = new ObservableBoolean();
    private final ObservableBoolean mUpdateEnabled = new ObservableBoolean();

    private final ObservableField<String> mCurrentVersion = new ObservableField<>();
    private final ObservableField<String> mAvailableVersion = new ObservableField<>();
    private final ObservableField<String> mMessage = new ObservableField<>();

    public AndroidFirmwareCheckViewModelObservable(final Context context) {
        mDeviceImageLoader = new PicassoImageLoader(context);
        mDeviceImageLoader.setPlaceholder(R.drawable.trainer_logo_placeholder);
    }

    @Override
    public void onDeviceImageChanged(final String imageUrl) {
        mDeviceImageLoader.loadImage(imageUrl);
    }

    @Override
    public void onBatteryMessageVisibilityChanged(boolean visible) {
        mBatteryMessageVisible.set(visible);
    }

    @Override
    public void onFirmwareMessageChanged(final String firmwareMessage) {
        mMessage.set(firmwareMessage);
    }

    /**
     * Both flags are set together; for example, (true, false) leaves the update button visible but
     * disabled.
     */
    @Override
    public void onFirmwareButtonChanged(final boolean updateVisible, final boolean updateEnabled) {
        mUpdateVisible.set(updateVisible);
        mUpdateEnabled.set(updateEnabled);
    }

    @Override
    public void onCurrentFirmwareChanged(final String firmwareVersion) {
        mCurrentVersion.set(firmwareVersion);
    }

    @Override
    public void onAvailableFirmwareChanged(final String firmwareVersion) {
        mAvailableVersion.set(firmwareVersion);
    }

    public ObservableBoolean isBatteryMessageVisible() {
        return mBatteryMessageVisible;
    }

    public ObservableField<String> getCurrentVersion() {
        return mCurrentVersion;
    }

    public ObservableField<String> getAvailableVersion() {
        return mAvailableVersion;
    }

    public ObservableField<String> getMessage() {
        return mMessage;
    }

    public ObservableBoolean getUpdateVisible() {
        return mUpdateVisible;
    }

    public ObservableBoolean getUpdateEnabled() {
        return mUpdateEnabled;
    }

    /**
     * Delegates to the loader, so the layout observes whatever image the loader currently holds.
     */
    public ObservableField<Drawable> getTrainerImage() {
        return mDeviceImageLoader.getImage();
    }
}
