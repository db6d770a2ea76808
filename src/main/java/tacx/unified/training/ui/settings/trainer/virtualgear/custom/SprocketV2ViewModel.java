/*
 * Wraps one Sprocket of a given gear type for display. It reads selection from the shared
 * IVirtualGearsV2Manager and pushes tooth counts to its observable. Selection is decided by
 * comparing positions. Tooth changes are written straight into the wrapped Sprocket object.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.custom;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.settings.trainer.virtualgear.manager.IVirtualGearsV2Manager;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.virtualgear.Gear;
import tacx.unified.virtualgear.GearTeeth;
import tacx.unified.virtualgear.GearType;
import tacx.unified.virtualgear.Sprocket;

public class SprocketV2ViewModel extends BaseViewModel<SprocketV2Observable> {
    @Nonnull
    private final Sprocket mSprocket;

    @Nonnull
    private final GearType mGearType;

    @Nonnull
    private final IVirtualGearsV2Manager mVirtualGearsManager;

    SprocketV2ViewModel(@Nonnull final GearType gearType, @Nonnull final Sprocket sprocket, @Nonnull final IVirtualGearsV2Manager virtualGearsManager) {
        // Starts with no observable; one is set later through setViewModelObservable.
        super(null);

        mGearType = gearType;
        mSprocket = sprocket;
        mVirtualGearsManager = virtualGearsManager;
    }

    @Override
    public void setViewModelObservable(final SprocketV2Observable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);

        // A newly attached view gets the current teeth at once, without waiting for onStart or
        // update.
        notifyObserver(observer -> observer.onTeethChanged(mSprocket.getTeeth()));
    }

    public String getName() {
        return mSprocket.getName();
    }

    public int getPosition() {
        return mSprocket.getPosition();
    }

    public boolean isSelected() {
        final Gear gear = mVirtualGearsManager.getSelectedGear();

        // With no selected gear, no sprocket counts as selected.
        if (gear == null) {
            return false;
        }

        return mSprocket.getPosition() == gear.getSelectedSprocketPosition();
    }

    public void update(@Nonnull final GearTeeth teeth) {
        // Selection is re-sent on every call, even when the teeth are unchanged, so callers can
        // use update to refresh the highlight alone.
        notifyObserver(observer -> observer.onSelectionChanged(isSelected()));

        if (teeth.equals(mSprocket.getTeeth())) {
            return;
        }

        // Mutates the wrapped Sprocket, so anything else holding that object sees the new teeth.
        mSprocket.setTeeth(teeth);

        notifyObserver(observer -> observer.onTeethChanged(mSprocket.getTeeth()));
    }

    public GearTeeth getTeeth() {
        return mSprocket.getTeeth();
    }

    public void selectSprocket() {
        // Only asks the manager. The highlight changes when update is next called.
        mVirtualGearsManager.selectSprocket(mGearType, getPosition());
    }

    @Override
    protected void onStart() {
        super.onStart();

        notifyObserver(observer -> observer.onTeethChanged(mSprocket.getTeeth()));
    }
}
