/*
 * Holds the sprocket view models for one gear type and keeps them in step with a shared gear
 * manager. The constructor creates one SprocketV2ViewModel per sprocket of the type, each seeded
 * with the type's minimum tooth count, and builds the hint text. Between onStart and onStop an
 * inner delegate receives gear changes from the manager. Changes for another gear type are
 * ignored, while matching ones push the new teeth into the sprocket view models and refresh the
 * hint. The observer is told the hint is visible only while the manager reports no selected gear.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.custom;

import java.util.List;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.IVirtualGearsV2Manager;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.VirtualGearsV2ManagerDelegate;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.virtualgear.Gear;
import tacx.unified.virtualgear.GearTeeth;
import tacx.unified.virtualgear.GearType;
import tacx.unified.virtualgear.Sprocket;

public class VirtualGearsV2ViewModel extends ViewModelCollection<SprocketV2ViewModel>
        implements HasObserver<VirtualGearsV2ViewModelObserver> {

    private static final String HINT_ICON_FRONT_RES_ID = "ic_hint_front";
    private static final String HINT_ICON_CASSETTE_RES_ID = "ic_hint_cassette";
    private static final String HINT_TEXT_RES_ID = "virtualgear_sprocket_customize_hint";
    private static final String HINT_TEXT_COLOR_ID = "white_80";

    /**
     * Passed to every sprocket view model created here, so changes made through any of them reach
     * the same manager.
     */
    private final IVirtualGearsV2Manager mVirtualGearsManager;

    private final VirtualGearsV2ManagerDelegate mVirtualGearsManagerDelegate = new VirtualGearsManagerDelegateImpl(this);

    private final GearType mGearType;

    /**
     * Starts empty and is replaced wholesale by setObserver.
     */
    private ObserverHolder<VirtualGearsV2ViewModelObserver> mObserverHolder = ObserverHolder.empty();

    private final SpannableString mHint;

    public VirtualGearsV2ViewModel(final GearType gearType,
                                   final ResourceManager resourceManager,
                                   final IVirtualGearsV2Manager virtualGearsManager) {
        this.mGearType = gearType;
        this.mVirtualGearsManager = virtualGearsManager;
        createAvailableSprockets();

        // Built once from the hint string resource with the white_80 colour id; it is the same for
        // either gear type.
        mHint = new SpannableString()
                .appendSpan(resourceManager.getStringByKey(HINT_TEXT_RES_ID), HINT_TEXT_COLOR_ID);
    }

    public void clearSprocketSelection() {
        mVirtualGearsManager.clearSprocketSelection();
    }

    public List<SprocketV2ViewModel> getAvailableSprockets() {
        return getViewModels();
    }

    public List<GearTeeth> getAvailableTeeth() {
        return mVirtualGearsManager.getAvailableTeeth(getGearType());
    }

    public GearType getGearType() {
        return mGearType;
    }

    public SpannableString getHint() {
        return mHint;
    }

    /**
     * Returns null for any gear type other than CASSETTE and FRONT.
     */
    public String getHintIconResId() {
        switch (mGearType) {
            case CASSETTE:
                return HINT_ICON_CASSETTE_RES_ID;
            case FRONT:
                return HINT_ICON_FRONT_RES_ID;
            default:
                return null;
        }
    }

    public int getMinTeeth() {
        return getGearType().getMinTeeth();
    }

    public int getMaxTeeth() {
        return getGearType().getMaxTeeth();
    }

    @Override
    public VirtualGearsV2ViewModelObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * If the view model is already started, the current hint visibility is pushed at once, so an
     * observer attached late still receives it.
     */
    public void setObserver(final VirtualGearsV2ViewModelObserver observer) {
        mObserverHolder = new ObserverHolder<>(observer);

        if (isStarted()) {
            notifyHintVisibility();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mVirtualGearsManager.addDelegate(mVirtualGearsManagerDelegate);
        // Sent after registering the delegate, so the observer starts from the manager's current
        // selection.
        notifyHintVisibility();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVirtualGearsManager.removeDelegate(mVirtualGearsManagerDelegate);
    }

    private void createAvailableSprockets() {
        for (int index = 0; index < getGearType().getNumberOfSprockets(); ++index) {
            // Every sprocket starts at the type's minimum teeth; real values arrive later through
            // onGearsChanged.
            Sprocket sprocket = new Sprocket(index, new GearTeeth(getMinTeeth(), false));
            append(new SprocketV2ViewModel(getGearType(), sprocket, mVirtualGearsManager));
        }
    }

    private void notifyHintVisibility() {
        final boolean visible = mVirtualGearsManager.getSelectedGear() == null;
        notifyObserver(observer -> observer.onHintVisibilityChanged(visible));
    }

    private void updateGearsView(final List<Sprocket> origSprockets) {
        // Only indexes present in both lists are updated. If the gear has fewer sprockets, the
        // extra view models keep their previous teeth, and any surplus sprockets in the gear are
        // ignored.
        for (int index = 0; index < getViewModels().size(); ++index) {
            if (index < origSprockets.size()) {
                getViewModels().get(index).update(origSprockets.get(index).getTeeth());
            }
        }
    }

    private void onGearsChanged(final Gear gear) {
        // Both delegate callbacks route here, so a gear whose type differs from this model's type
        // is dropped before any view is touched.
        if (getGearType() != gear.getType()) return;

        updateGearsView(gear.getSprockets());
        notifyHintVisibility();
    }

    private static class VirtualGearsManagerDelegateImpl extends BaseInnerClass<VirtualGearsV2ViewModel>
            implements VirtualGearsV2ManagerDelegate {

        VirtualGearsManagerDelegateImpl(final VirtualGearsV2ViewModel owner) {
            super(owner);
        }

        @Override
        public void onFrontGearsChanged(final Gear frontGear) {
            notifyOwner(owner -> owner.onGearsChanged(frontGear));
        }

        @Override
        public void onCassetteGearsChanged(final Gear cassetteGear) {
            notifyOwner(owner -> owner.onGearsChanged(cassetteGear));
        }
    }
}
