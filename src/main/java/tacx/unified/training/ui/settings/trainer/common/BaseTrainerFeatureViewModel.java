/*
 * Base for a trainer feature screen that loads the peripheral's device data through
 * BaseDeviceDataViewModel and shows the feature's title, icon and image. onStart triggers
 * fetchDeviceData, and the loaded item comes back to handleDeviceDataLoaded. That method takes the
 * first feature of the subclass's type and keeps its image URL. The URL and the target image size
 * may arrive in either order, since both call resizeAndNotifyFeatureImage. Once a URL is known, it
 * sends the URL sized with the latest values to the observer.
 */
package tacx.unified.training.ui.settings.trainer.common;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerFeature;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.device.BaseDeviceDataViewModel;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.util.SpannableString;
import tacx.unified.training.util.imageurl.CloudflareImageUrl;
import tacx.unified.training.util.imageurl.ImageUrl;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

public abstract class BaseTrainerFeatureViewModel<O extends BaseTrainerFeatureViewModelObserver>
        extends BaseDeviceDataViewModel implements HasObserver<O> {

    /**
     * Colour resource key applied to the whole screen title.
     */
    private static final String SCREEN_TITLE_COLOR_ID = "white_100";

    private final ObserverHolder<O> mObserverHolder;
    /**
     * Built once in the constructor, so it does not change afterwards.
     */
    private final SpannableString mScreenTitle;

    @Nullable
    private ImageUrl mFeatureImageUrl;

    private SizeInteger mTargetFeatureImageSizeDp = SizeInteger.zero();
    private float mTargetFeatureImageScale = 1.0f;

    /**
     * Calls getTrainerFeature while the constructor chain is still running, so an implementation
     * must not rely on subclass fields, which are not yet assigned.
     */
    protected BaseTrainerFeatureViewModel(
            @Nonnull DeviceDataRepository deviceDataRepository,
            @Nullable O viewModelObserver,
            @Nonnull Peripheral peripheral,
            @Nonnull ResourceManager resourceManager) {
        super(deviceDataRepository, peripheral, InstanceManager.threadManager());
        this.mObserverHolder = new ObserverHolder<>(viewModelObserver);
        this.mScreenTitle = new SpannableString()
                .appendSpan(resourceManager.getStringByKey(getTrainerFeature().getTitleID()),
                        SCREEN_TITLE_COLOR_ID);
    }

    /**
     * The icon key comes from the feature type, not from loaded data.
     */
    public String getIconId() {
        return getTrainerFeature().getIconID();
    }

    public SpannableString getScreenTitle() {
        return mScreenTitle;
    }

    @Override
    public O getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start requests the device data again.
        fetchDeviceData();
    }

    /**
     * Sends a newly sized URL right away if an image URL is already known; otherwise the size is
     * kept for later.
     */
    public void updateFeatureImageSize(
            SizeInteger targetFeatureImageSizeDp, float targetFeatureImageScale) {
        this.mTargetFeatureImageSizeDp = targetFeatureImageSizeDp;
        this.mTargetFeatureImageScale = targetFeatureImageScale;
        resizeAndNotifyFeatureImage();
    }

    /**
     * Non-trainer items, a missing feature or an empty image URL leave the current image as it is.
     */
    @Override
    protected void handleDeviceDataLoaded(DeviceDataItem deviceDataItem) {

        if (deviceDataItem.getType() != DeviceDataItemType.TRAINER) {
            return;
        }

        TrainerFeature feature = CollectionUtils.firstOrNull(
                ((TrainerDeviceData) deviceDataItem.getDeviceData()).getFeatures(),
                trainerFeature -> trainerFeature.getType() == getTrainerFeature());
        if (feature == null || TextUtils.isEmpty(feature.getImageUrl())) {
            return;
        }

        // A parse failure is reported and any earlier URL remains, so the call below resizes that
        // one.
        try {
            mFeatureImageUrl = CloudflareImageUrl.fromImageUrlString(feature.getImageUrl());
        } catch (MalformedURLException | URISyntaxException exc) {
            mCrashReporterManager.report(exc);
        }

        resizeAndNotifyFeatureImage();
    }

    private void resizeAndNotifyFeatureImage() {
        if (mFeatureImageUrl == null) {
            return;
        }
        String imageUrl =
                mFeatureImageUrl.resize(mTargetFeatureImageSizeDp, mTargetFeatureImageScale)
                        .getImageUrl();
        if (imageUrl != null) {
            notifyObserver(observer -> observer.onFeatureImageUrlChanged(imageUrl));
        }
    }

    /**
     * The feature type this screen handles; it picks the title, icon and image.
     */
    @Nonnull
    protected abstract TrainerFeatureType getTrainerFeature();
}
