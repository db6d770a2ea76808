/*
 * Base for picker screens about one trainer feature that also show that feature's image.
 * fetchDeviceData asks the repository for the peripheral's device data. On a trainer item,
 * handleDeviceDataLoaded takes the first feature of the subclass's type and keeps its image URL.
 * The URL and the target size can arrive in either order, since both paths call
 * resizeAndNotifyFeatureImage, which waits until a URL is known and then sends the sized URL to
 * the observer. The saved selection is never read or stored.
 */
package tacx.unified.training.ui.settings.trainer.common;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerFeature;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerViewModel;
import tacx.unified.training.util.imageurl.CloudflareImageUrl;
import tacx.unified.training.util.imageurl.ImageUrl;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

public abstract class BaseTrainerFeaturePickerViewModel<
        O extends BaseTrainerFeatureViewModelObserver, T, U>
        extends BaseSettingsPickerViewModel<T, U> implements HasObserver<O> {

    /**
     * Routes repository results back to this view model through notifyOwner.
     */
    private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback =
            new DeviceDataRepositoryCallbackImpl(this);

    /**
     * Null until a feature with a parseable image URL loads; nothing is sent to the observer
     * before then.
     */
    @Nullable
    private ImageUrl mFeatureImageUrl;

    /**
     * Zero size at scale 1 until updateFeatureImageSize supplies the view's real size.
     */
    private SizeInteger mTargetFeatureImageSizeDp = SizeInteger.zero();
    private float mTargetFeatureImageScale = 1.0f;

    public BaseTrainerFeaturePickerViewModel(
            @Nonnull BaseSettingsPickerNavigation navigation, @Nonnull ResourceManager resourceManager) {
        super(navigation, resourceManager);
    }

    /**
     * Not called by this class; a subclass starts the lookup with its own repository and
     * peripheral.
     */
    protected void fetchDeviceData(
            @Nonnull DeviceDataRepository deviceDataRepository,
            @Nonnull Peripheral peripheral) {
        deviceDataRepository.getDeviceDataByPeripheral(peripheral, mDeviceDataRepositoryCallback);
    }

    public void updateFeatureImageSize(
            @Nonnull SizeInteger targetFeatureImageSizeDp, float targetFeatureImageScale) {
        this.mTargetFeatureImageSizeDp = targetFeatureImageSizeDp;
        this.mTargetFeatureImageScale = targetFeatureImageScale;
        resizeAndNotifyFeatureImage();
    }

    /**
     * Example: for a trainer item whose features are a fan and a display, a subclass returning
     * DISPLAY takes the display feature. A missing feature, an empty image URL or a non-trainer
     * item leaves the image unchanged.
     */
    protected void handleDeviceDataLoaded(@Nonnull DeviceDataItem deviceDataItem) {

        if (deviceDataItem.getType() != DeviceDataItemType.TRAINER) {
            return;
        }

        TrainerFeature feature = CollectionUtils.firstOrNull(
                ((TrainerDeviceData) deviceDataItem.getDeviceData()).getFeatures(),
                trainerFeature -> trainerFeature.getType() == getTrainerFeature());
        if (feature == null || TextUtils.isEmpty(feature.getImageUrl())) {
            return;
        }

        // A parse failure is reported and keeps any earlier URL, which the call below then resizes
        // again.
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
        // A null sized URL sends nothing to the observer.
        if (imageUrl != null) {
            notifyObserver(observer -> observer.onFeatureImageUrlChanged(imageUrl));
        }
    }

    private void onDeviceDataFetchFailed() {

    }

    @Nonnull
    protected abstract TrainerFeatureType getTrainerFeature();

    /**
     * Returning null means no saved selection is restored.
     */
    @Nullable
    @Override
    protected U readSavedSelection() {
        return null;
    }

    @Override
    protected void saveSelection(@Nonnull U selection) {
        // do nothing
    }

    /**
     * Loaded items go to handleDeviceDataLoaded and load errors go to onDeviceDataFetchFailed.
     */
    private static class DeviceDataRepositoryCallbackImpl
            extends BaseInnerClass<BaseTrainerFeaturePickerViewModel>
            implements DeviceDataRepositoryCallback {

        DeviceDataRepositoryCallbackImpl(BaseTrainerFeaturePickerViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void onDeviceDataLoadError(Exception error) {
            notifyOwner(BaseTrainerFeaturePickerViewModel::onDeviceDataFetchFailed);
        }

        @Override
        public void onDeviceDataLoaded(DeviceDataItem deviceDataItem) {
            notifyOwner(viewModel -> viewModel.handleDeviceDataLoaded(deviceDataItem));
        }
    }
}
