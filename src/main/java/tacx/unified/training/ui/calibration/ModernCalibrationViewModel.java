/*
 * Drives the calibration screen by choosing which page view model is shown. On start it registers
 * a delegate with the calibration manager and, if no page is shown yet, opens the start page. The
 * delegate then forwards manager callbacks: a start switches to the instructions page, a final
 * event to the success or adjustments page, and an ERROR status to the error page. Pages are built
 * lazily by a factory and cached per Page value, so each kind is reused, and every switch is
 * reported to the observer.
 */
package tacx.unified.training.ui.calibration;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.CalibrationManagerDelegate;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationAdjustmentsPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationErrorPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModel.Page;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModelFactory;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.Optional;

public class ModernCalibrationViewModel extends
        BaseNavigationViewModel<ModernCalibrationNavigation, ModernCalibrationViewModelObservable> {

    private static final String CALIBRATION_PAGE_TITLE_ID = "calibration_page_title";

    private final ResourceManager mResourceManager;
    private final CalibrationManager mCalibrationManager;
    private final CalibrationManagerDelegate mCalibrationManagerDelegate;
    private final ModernCalibrationPageViewModelFactory mPageFactory;

    /**
     * Cache of created pages keyed by kind; each entry is built at most once by the factory, and
     * nothing here removes entries.
     */
    private final Map<Page, ModernCalibrationPageViewModel> pages = new HashMap<>();
    /**
     * Page last passed to switchPage; it stays set across stop and start, so restarting keeps the
     * current page rather than reopening the start page.
     */
    private ModernCalibrationPageViewModel mCurrentPage;

    /**
     * A result is judged against a target of 0.5 with a tolerance of half of
     * GOOD_CALIBRATION_THRESHOLD, giving roughly 0.33 to 0.67 as good; see isResultGoodEnough.
     */
    private static final float PERFECT_CALIBRATION_VALUE = 0.5f;
    private static final float GOOD_CALIBRATION_THRESHOLD = 0.34f;

    /**
     * Takes its thread, resource and calibration managers and the brake peripheral from
     * InstanceManager.
     */
    public ModernCalibrationViewModel(@Nonnull ModernCalibrationViewModelObservable observable, @Nonnull ModernCalibrationNavigation navigation) {
        this(navigation,
                observable,
                InstanceManager.threadManager(),
                InstanceManager.resourceManager(),
                InstanceManager.calibrationManager(),
                InstanceManager.peripheralManager().brakePeripheral());
    }

    /**
     * Dependencies are passed in directly here, so a caller in this package can supply its own
     * instances.
     */
    ModernCalibrationViewModel(ModernCalibrationNavigation navigation,
                               ModernCalibrationViewModelObservable observable,
                               ThreadManager threadManager,
                               ResourceManager resourceManager,
                               CalibrationManager calibrationManager,
                               Peripheral peripheral) {
        super(navigation, observable);
        mResourceManager = resourceManager;
        mCalibrationManager = calibrationManager;
        // The delegate is created once but only receives callbacks after onStart registers it;
        // onStop unregisters it, so no page switches arrive while stopped.
        mCalibrationManagerDelegate = new CalibrationManagerDelegateImpl(this);
        mPageFactory = new ModernCalibrationPageViewModelFactory(threadManager,
                resourceManager,
                calibrationManager,
                peripheral);
    }

    @Nonnull
    public String getPageTitle() {
        return mResourceManager.getStringByKey(CALIBRATION_PAGE_TITLE_ID);
    }


    @Override
    protected void onStart() {
        super.onStart();
        mCalibrationManager.addDelegate(mCalibrationManagerDelegate);
        openInitialPageIfNecessary();}

    @Override
    protected void onStop() {
        super.onStop();
        mCalibrationManager.removeDelegate(mCalibrationManagerDelegate);

    }

    /**
     * Ends any calibration and then asks navigation to close the screen.
     */
    public void onSkipButtonPressed() {
        mCalibrationManager.endCalibration();
        getNavigation().close();
    }

    /**
     * Only ends the calibration; unlike skip, it does not call close.
     */
    public void onBackButtonPressed() {
        mCalibrationManager.endCalibration();
    }

    @Nonnull
    public String getCalibrationPageTitle() {
        return mResourceManager.getStringByKey(CALIBRATION_PAGE_TITLE_ID);
    }

    /**
     * Does nothing when a page is already shown; otherwise builds or reuses the start page, hands
     * it the current navigation and switches to it.
     */
    private void openInitialPageIfNecessary() {
        if (mCurrentPage == null) {
            if(!pages.containsKey(Page.START)) {
                pages.put(Page.START, mPageFactory.createStartPageViewModel());
            }
            ModernCalibrationStartPageViewModel startPage = (ModernCalibrationStartPageViewModel) pages.get(Page.START);
            startPage.setNavigation(getNavigation());
            switchPage(startPage);
        }
    }

    /**
     * Accepts values within half the threshold, 0.17, of 0.5: for 0.6 the distance 0.1 passes, for
     * 0.2 the distance 0.3 fails.
     */
    private boolean isResultGoodEnough(float calibrationValue) {
        return Math.abs(PERFECT_CALIBRATION_VALUE - calibrationValue) <= (GOOD_CALIBRATION_THRESHOLD / 2.0f);
    }

    /**
     * A forced success or a good value shows the success page with navigation attached; any other
     * value goes to the adjustments page, which is given the raw value so it can tell loose from
     * tight.
     */
    private void handleCalibrationResult(float calibrationValue, boolean forceSuccessAnimation) {
        if (forceSuccessAnimation || isResultGoodEnough(calibrationValue)) {
            if (!pages.containsKey(Page.SUCCESS)) {
                pages.put(Page.SUCCESS, mPageFactory.createSuccessPageViewModel());
            }
            ModernCalibrationSuccessPageViewModel successPageViewModel = (ModernCalibrationSuccessPageViewModel) pages.get(Page.SUCCESS);
            successPageViewModel.setNavigation(getNavigation());
            switchPage(successPageViewModel);
        } else {
            if (!pages.containsKey(Page.ADJUSTMENTS)) {
                pages.put(Page.ADJUSTMENTS, mPageFactory.createAdjustmentsPageViewModel());
            }
            ModernCalibrationAdjustmentsPageViewModel adjustmentsPageViewModel = (ModernCalibrationAdjustmentsPageViewModel) pages.get(Page.ADJUSTMENTS);
            adjustmentsPageViewModel.setNormalizedValue(calibrationValue);
            switchPage(adjustmentsPageViewModel);
        }
    }

    /**
     * Events flagged showDialog are ignored; any other event is treated as the final result: the
     * page is switched from its normalized value, cast to float, and the calibration is ended
     * right after.
     */
    private void calibrationEventOccurred(CalibrationEvent event) {
        if (event.showDialog) {
            // dialog events are ignored here
        } else {
            handleCalibrationResult((float) event.normalizedValue, event.showSuccess);
            mCalibrationManager.endCalibration();
        }
    }

    /**
     * Switches to the instructions page, creating it on first use.
     */
    private void calibrationStarted() {
        if (!pages.containsKey(Page.INSTRUCTIONS)) {
            pages.put(Page.INSTRUCTIONS, mPageFactory.createInstructionsPageViewModel());
        }
        switchPage(pages.get(Page.INSTRUCTIONS));
    }

    private void calibrationEnded() {
    }

    /**
     * Only an ERROR state changes the page; all other states are ignored.
     */
    private void calibrationStatusUpdate(CalibrationState state) {
        if (state == CalibrationState.ERROR) {
            handleCalibrationError();
        }
    }

    /**
     * Builds or reuses the error page and gives it the navigation before showing it.
     */
    private void handleCalibrationError() {
        if (!pages.containsKey(Page.ERROR)) {
            pages.put(Page.ERROR, mPageFactory.createErrorPageViewModel());
        }
        ModernCalibrationErrorPageViewModel model = (ModernCalibrationErrorPageViewModel) pages.get(Page.ERROR);
        model.setNavigation(getNavigation());
        switchPage(model);
    }

    /**
     * Setting the current page also stops openInitialPageIfNecessary from reopening the start
     * page; the observer is then told which page to display.
     */
    private void switchPage(@Nonnull ModernCalibrationPageViewModel newPage) {
        mCurrentPage = newPage;
        notifyObserver(o -> o.onCalibrationPageChanged(newPage));
    }

    /**
     * Forwards calibration manager callbacks to the owning view model, dropping each call when
     * getOwner returns null; the peripheral argument is not passed on, and calibrationCannotStart
     * does nothing.
     */
    private static class CalibrationManagerDelegateImpl extends BaseInnerClass<ModernCalibrationViewModel> implements CalibrationManagerDelegate {

        CalibrationManagerDelegateImpl(ModernCalibrationViewModel owner) {
            super(owner);
        }

        @Override
        public void calibrationEnded(Peripheral peripheral) {
            Optional.ofNullable(getOwner()).ifPresent(ModernCalibrationViewModel::calibrationEnded);
        }

        @Override
        public void calibrationCannotStart(Peripheral peripheral) {
        }

        @Override
        public void calibrationEventOccurred(Peripheral peripheral, CalibrationEvent event) {
            Optional.ofNullable(getOwner()).ifPresent(m -> m.calibrationEventOccurred(event));
        }

        @Override
        public void calibrationStarted(Peripheral peripheral) {
            Optional.ofNullable(getOwner()).ifPresent(ModernCalibrationViewModel::calibrationStarted);
        }

        @Override
        public void calibrationStatusUpdate(Peripheral peripheral, CalibrationState status) {
            Optional.ofNullable(getOwner()).ifPresent(m -> m.calibrationStatusUpdate(status));
        }
    }
}
