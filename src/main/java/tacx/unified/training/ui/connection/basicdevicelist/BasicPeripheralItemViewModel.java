package tacx.unified.training.ui.connection.basicdevicelist;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.data.device.DeviceData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.util.imageurl.CloudflareImageUrl;
import tacx.unified.training.util.imageurl.ImageUrl;
import tacx.unified.ui.base.BaseViewModel;

/**
 * Class that exposes data values to a BasicPeripheralItem View.
 * Exposed data is updated by calling the onFooUpdated() methods.
 */
public class BasicPeripheralItemViewModel extends BaseViewModel<BasicPeripheralItemObservable> {

    // Default id of the string that indicates if the trainer is connected
    private static final String CONNECTED = "connected";

    // Placeholder id of the trainer
    private static final String TRAINER_PLACEHOLDER_IMAGE_RES_ID = "trainer_logo_placeholder";

    @Nonnull private final DeviceData mDeviceData;
    @Nonnull private final ResourceManager mResourceManager;
    @Nonnull private final String mSerial;
    @Nonnull private SizeInteger mTargetDeviceImageSizeDp = SizeInteger.zero();
    private float mTargetDeviceImageScale = 1.0f;
    @Nullable private ImageUrl mDeviceImageUrl;

    BasicPeripheralItemViewModel(@Nonnull DeviceData deviceData, @Nonnull String serial) {
        this(deviceData, serial, InstanceManager.resourceManager());
    }

    BasicPeripheralItemViewModel(@Nonnull DeviceData deviceData,
                                 @Nonnull String serial, @Nonnull ResourceManager resourceManager) {
        mDeviceData = deviceData;
        mSerial = serial;
        mResourceManager = resourceManager;
        // The URL is parsed once, here. If parsing fails, the error is reported and
        // mDeviceImageUrl stays null, so later calls never send an image URL.
        updateImageUrl(deviceData);
    }

    /**
     * Returns the ID of the current selected basic trainer.
     *
     * @return The ID of the current selected basic trainer.
     */
    public int getId() {
        // The ID is the hash of the product identifier. Items with equal identifiers get the same
        // ID, and different identifiers can also collide.
        return mDeviceData.getProductIdentifier().hashCode();
    }

    /**
     * Returns the title of the current selected basic trainer.
     *
     * @return the title of the current selected basic trainer.
     */
    @Nonnull
    public String getTitle() {
        return mDeviceData.getName();
    }

    /**
     * Returns the subtitle of the current selected basic trainer.
     *
     * @return the subtitle of the current selected basic trainer.
     */
    @Nonnull
    public String getSubtitle() {
        // An empty serial gives only the "connected" text, with no leading " - " separator.
        if (mSerial.length() == 0) {
            return mResourceManager.getStringByKey(CONNECTED);
        } else {
            return mSerial + " - " + mResourceManager.getStringByKey(CONNECTED);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The image URL is sent on start, using whatever size and scale were stored before
        // starting.
        resizeAndNotifyDeviceImage();
    }

    /**
     * Returns the DeviceData associated with this view model.
     *
     * @return DeviceData represented by this ViewModel.
     */
    DeviceData getDeviceData(){
        return mDeviceData;
    }

    @Override
    public void setViewModelObservable(@Nullable final BasicPeripheralItemObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);

        // An observer attached after start still receives the current image URL without waiting
        // for a size change.
        if(isStarted()) {
            resizeAndNotifyDeviceImage();
        }
    }

    private void updateImageUrl(@Nullable DeviceData deviceData) {
        if(deviceData == null || deviceData.getImageUrl() == null) {
            return;
        }

        try {
            mDeviceImageUrl = CloudflareImageUrl.fromImageUrlString(deviceData.getImageUrl());
        } catch (MalformedURLException | URISyntaxException e) {
            mCrashReporterManager.report(e);
        }
    }

    public void updateDeviceImageSize(@Nonnull SizeInteger sizeDp, float scale) {
        // Size and scale are always stored. Before start they only take effect at the next
        // onStart.
        mTargetDeviceImageSizeDp = sizeDp;
        mTargetDeviceImageScale = scale;

        if(isStarted()) {
            resizeAndNotifyDeviceImage();
        }
    }

    private void resizeAndNotifyDeviceImage() {
        if(mDeviceImageUrl != null) {
            // Until updateDeviceImageSize is called, this resizes with a zero size and scale 1.0.
            final String imageUrl = mDeviceImageUrl.resize(mTargetDeviceImageSizeDp, mTargetDeviceImageScale).getImageUrl();

            // If the resize yields no URL, no notification is sent.
            if(imageUrl != null) {
                notifyObserver(observable -> observable.onDeviceImageURLUpdated(imageUrl));
            }
        }
    }

    /**
     * Returns the placeholder image of a trainer.
     *
     * @return the placeholder image of a trainer.
     */
    @Nonnull
    public String getTrainerPlaceholderImageResId() {
        return TRAINER_PLACEHOLDER_IMAGE_RES_ID;
    }
}
