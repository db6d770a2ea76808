/*
 * Backs the crank length picker. It turns the positions the CrankManager offers for the current
 * crank type into one button per length, and picks an image key that shows which position is
 * selected. Its state is the selected type, the selected position and the list of offered
 * positions, and only handleCrankTypeChanged refills that list. Manager callbacks, registered
 * between onStart and onStop, drive the updates. A button press only asks the manager to set a
 * position, and the selection shown changes once the manager reports it back through
 * onCrankPositionChanged.
 */
package tacx.unified.training.ui.settings.trainer.crank;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManager;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManagerCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;

public class CrankPositionPickerViewModel extends ViewModel implements HasObserver<CrankPositionPickerViewModelObservable> {
    private static final String CRANK_POS_SLIDING_RESOURCE_ID = "crank_pos_sliding";
    private static final String CRANK_POS_5_SELECTED_0_RESOURCE_ID = "crank_pos_5_selected_0";
    private static final String CRANK_POS_5_SELECTED_1_RESOURCE_ID = "crank_pos_5_selected_1";
    private static final String CRANK_POS_5_SELECTED_2_RESOURCE_ID = "crank_pos_5_selected_2";
    private static final String CRANK_POS_5_SELECTED_3_RESOURCE_ID = "crank_pos_5_selected_3";
    private static final String CRANK_POS_5_SELECTED_4_RESOURCE_ID = "crank_pos_5_selected_4";
    private static final String CRANK_POS_5_DESELECTED_RESOURCE_ID = "crank_pos_5_deselected";
    private static final String CRANK_POS_3_SELECTED_0_RESOURCE_ID = "crank_pos_3_selected_0";
    private static final String CRANK_POS_3_SELECTED_1_RESOURCE_ID = "crank_pos_3_selected_1";
    private static final String CRANK_POS_3_SELECTED_2_RESOURCE_ID = "crank_pos_3_selected_2";
    private static final String CRANK_POS_3_DESELECTED_RESOURCE_ID = "crank_pos_3_deselected";
    private static final String BUTTONS_BACKGROUND_COLOR_RES_ID = "tacx_grey_two";
    private static final String BUTTON_SELECTED_BACKGROUND_COLOR_RES_ID = "tacx_blue";
    private static final String BUTTON_TITLE_COLOR_RES_ID = "white_100";
    /**
     * The pattern #.## drops trailing zeros and keeps at most two decimals, using the default
     * locale's symbols.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");

    /**
     * Holds the offered positions in manager order. It stays empty until the first crank type
     * change, and both the button list and the selection index follow this order.
     */
    private final List<CrankPosition> mCrankPositions = new ArrayList<>();
    /**
     * A single list instance that is cleared and refilled, so getButtons keeps returning the same
     * object.
     */
    private final List<ButtonSpec> mButtons = new ArrayList<>();
    private final CrankManager mCrankManager;
    private final CrankManagerCallbackImpl mCrankManagerCallback;
    private ObserverHolder<CrankPositionPickerViewModelObservable> mObserverHolder = ObserverHolder.empty();
    private CrankPosition mSelectedCrankPosition;
    private CrankType mSelectedCrankType;

    CrankPositionPickerViewModel(CrankManager crankManager) {
        mCrankManagerCallback = new CrankManagerCallbackImpl(this);
        mCrankManager = crankManager;
        // Type and position are read at construction so getCrankPositionImage has values before
        // any callback arrives.
        mSelectedCrankPosition = crankManager.getCrankPosition();
        mSelectedCrankType = crankManager.getCrankType();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mCrankManager.subscribe(mCrankManagerCallback);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCrankManager.unsubscribe(mCrankManagerCallback);
    }

    /**
     * Maps the selected type and position to an image key. A type other than sliding, three or
     * five gives null, and a position the chosen layout lacks gives that layout's deselected
     * image.
     */
    public String getCrankPositionImage() {
        if (mSelectedCrankType == CrankType.POS_SLIDING) {
            return CRANK_POS_SLIDING_RESOURCE_ID;
        } else if (mSelectedCrankType == CrankType.POS_THREE) {
            switch (mSelectedCrankPosition) {
                case POS_170_0:
                    return CRANK_POS_3_SELECTED_0_RESOURCE_ID;
                case POS_172_5:
                    return CRANK_POS_3_SELECTED_1_RESOURCE_ID;
                case POS_175_0:
                    return CRANK_POS_3_SELECTED_2_RESOURCE_ID;
                default:
                    return CRANK_POS_3_DESELECTED_RESOURCE_ID;
            }
        } else if (mSelectedCrankType == CrankType.POS_FIVE) {
            // In the five-position image the two shortest lengths take slots 0 and 1, so each
            // shared length sits two slots higher than in the three-position image. For example,
            // POS_170_0 gives crank_pos_5_selected_2 here but crank_pos_3_selected_0 above.
            switch (mSelectedCrankPosition) {
                case POS_170_0:
                    return CRANK_POS_5_SELECTED_2_RESOURCE_ID;
                case POS_172_5:
                    return CRANK_POS_5_SELECTED_3_RESOURCE_ID;
                case POS_175_0:
                    return CRANK_POS_5_SELECTED_4_RESOURCE_ID;
                case POS_165_0:
                    return CRANK_POS_5_SELECTED_0_RESOURCE_ID;
                case POS_167_5:
                    return CRANK_POS_5_SELECTED_1_RESOURCE_ID;
                default:
                    return CRANK_POS_5_DESELECTED_RESOURCE_ID;
            }
        } else {
            return null;
        }
    }

    public List<ButtonSpec> getButtons() {
        return mButtons;
    }

    @Override
    public CrankPositionPickerViewModelObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    public void setObserver(CrankPositionPickerViewModelObservable observer) {
        mObserverHolder = new ObserverHolder<>(observer);
    }

    /**
     * Builds one button per offered position, titled with its formatted length and bound to its
     * own position for the press action, then passes the whole list to the observer.
     */
    private void updateButtons() {
        mButtons.clear();
        for (CrankPosition crankPosition : mCrankPositions) {
            ButtonActionImpl buttonAction = new ButtonActionImpl(this, crankPosition);
            ButtonSpec button = new ButtonSpec(buttonAction,
                    true,
                    formatCrankLength(crankPosition.getLength()),
                    BUTTON_TITLE_COLOR_RES_ID,
                    getThreadManager());
            mButtons.add(button);
        }
        notifyObserver(observable -> observable.onButtonsChanged(mButtons));
    }

    /**
     * Example: 172.5 formats as 172.5 and 170.0 as 170 in a locale that uses a dot.
     */
    public static String formatCrankLength(float length){
        return DECIMAL_FORMAT.format(length);
    }

    /**
     * Only forwards to the manager; no local state changes until the manager's callback reaches
     * handleCrankPositionChanged.
     */
    private void handleButtonPressed(CrankPosition crankPosition) {
        mCrankManager.setCrankPosition(crankPosition);
    }

    /**
     * The position is re-read from the manager together with the new type so the image reflects
     * both. A null type leaves the list empty, so the observer receives an empty button list. The
     * buttons are sent before the image update.
     */
    void handleCrankTypeChanged(CrankType crankType) {
        mSelectedCrankType = crankType;
        mSelectedCrankPosition = mCrankManager.getCrankPosition();
        mCrankPositions.clear();
        if (crankType != null) {
            mCrankPositions.addAll(mCrankManager.getCrankPositionsFor(crankType));
        }
        updateButtons();
        notifyObserver(observable -> observable.onCrankPositionImageChanged(getCrankPositionImage()));
    }

    void handleCrankPositionChanged(CrankPosition crankPosition) {
        mSelectedCrankPosition = crankPosition;
        // Index into mCrankPositions, which matches the button order. indexOf gives -1 when the
        // position is not among the offered ones, for example before any type change has filled
        // the list.
        int crankPositionIndex = mCrankPositions.indexOf(crankPosition);
        notifyObserver(observable -> observable.onSelectionChanged(crankPositionIndex));
        notifyObserver(observable -> observable.onCrankPositionImageChanged(getCrankPositionImage()));
    }

    CrankPosition getSelectedCrankPosition() {
        return mSelectedCrankPosition;
    }

    public String getButtonSelectedBackgroundColor() {
        return BUTTON_SELECTED_BACKGROUND_COLOR_RES_ID;
    }

    public String getButtonsBackgroundColor() {
        return BUTTONS_BACKGROUND_COLOR_RES_ID;
    }

    private static class CrankManagerCallbackImpl extends BaseInnerClass<CrankPositionPickerViewModel> implements CrankManagerCallback {

        CrankManagerCallbackImpl(CrankPositionPickerViewModel owner) {
            super(owner);
        }

        @Override
        public void onCrankTypeChanged(CrankType crankType) {
            notifyOwner(owner -> owner.handleCrankTypeChanged(crankType));
        }

        @Override
        public void onCrankPositionChanged(CrankPosition crankPosition) {
            notifyOwner(owner -> owner.handleCrankPositionChanged(crankPosition));
        }
    }

    /**
     * Each instance is bound to one position, so a press reports that exact position to its owner.
     */
    private static class ButtonActionImpl extends ButtonSpec.ButtonAction<CrankPositionPickerViewModel> {
        private final CrankPosition mCrankPosition;

        ButtonActionImpl(CrankPositionPickerViewModel owner, CrankPosition crankPosition) {
            super(owner);
            mCrankPosition = crankPosition;
        }

        @Override
        public void run() {
            notifyOwner(owner -> owner.handleButtonPressed(mCrankPosition));
        }
    }
}
