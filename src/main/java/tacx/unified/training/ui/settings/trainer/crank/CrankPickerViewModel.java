/*
 * Backs a sheet that lists the crank types the CrankManager offers and lets the user pick one. The
 * CrankItem list is rebuilt from the manager's types whenever the selected type is set, either by
 * a tap or by the manager's callback, and the observer gets the new list. A tap with a non-null
 * item stores the type through the manager and closes the sheet, while a type reported by the
 * manager only refreshes the list. The manager callback is registered only between onStart and
 * onStop.
 */
package tacx.unified.training.ui.settings.trainer.crank;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.communication.domain.units.CrankType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManager;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManagerCallback;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.ViewViewModel;

public class CrankPickerViewModel extends ViewViewModel<CrankPickerViewModelObserver> {
    private static final String TITLE_RES_ID = "crank_picker_title";
    private static final String TITLE_COLOR_ID = "white_100";
    private static final String CANCEL_BUTTON_BG_RES_ID = "ic_close";
    private static final String BG_COLOR_RES_ID = "tacx_grey";
    private static final String PULL_DOWN_INDICATOR_COLOR_ID = "grey_blueish";
    private static final String BG_RES_ID = "bg_bottom_sheet";

    private final SpannableString mTitle;
    private final ButtonSpec mCancelButtonSpec;
    private final CrankManager mCrankManager;
    /**
     * Replaced rather than mutated on every rebuild, so a list handed out earlier keeps its old
     * selection flags.
     */
    private List<CrankItem> mCrankItems;
    /**
     * Starts null, so the list built by the constructor marks no item as selected until a type
     * arrives through a tap or the manager callback.
     */
    private CrankType mSelectedCrankType;

    private final CrankManagerCallBackImpl mCrankManagerCallBack;

    public CrankPickerViewModel(CrankManager crankManager) {
        this(null, InstanceManager.resourceManager(), crankManager);
    }

    CrankPickerViewModel(CrankPickerViewModelObserver observer, ResourceManager resourceManager,
            CrankManager crankManager) {
        super(false);
        mTitle = new SpannableString().appendSpan(resourceManager.getStringByKey(TITLE_RES_ID), TITLE_COLOR_ID);

        setObserver(observer);

        mCrankManager = crankManager;

        mCrankManagerCallBack = new CrankManagerCallBackImpl(this);

        mCancelButtonSpec = new ButtonSpec(new CancelButtonAction(this), true, null);
        mCancelButtonSpec.setBackgroundResourceId(CANCEL_BUTTON_BG_RES_ID);

        // Built here so getCrankItems has the manager's types before start; this relies on
        // mCrankManager being assigned above.
        mCrankItems = generateCrankList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mCrankManager.subscribe(mCrankManagerCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCrankManager.unsubscribe(mCrankManagerCallBack);
    }

    public SpannableString getTitle() {
        return mTitle;
    }

    public final List<CrankItem> getCrankItems() {
        return mCrankItems;
    }

    private void generateCrankListAndNotifyObserver(){
        mCrankItems = generateCrankList();
        notifyObserver(observer -> observer.onCrankItemListUpdated(mCrankItems));
    }

    private List<CrankItem> generateCrankList() {
        List<CrankItem> crankItems = new ArrayList<>();

        for (CrankType crankType : mCrankManager.getCrankTypes()) {
            crankItems.add(new CrankItem(crankType, mSelectedCrankType == crankType));
        }

        return crankItems;
    }

    public void onCrankSelected(CrankItem crankItem) {
        setSelectedCrankType(crankItem != null ? crankItem.getType() : null, true);
    }

    /**
     * The save flag separates user taps (true) from manager callbacks (false). With false, the
     * type is neither written back to the manager nor is the sheet hidden. For example,
     * onCrankSelected with a null item clears the selection and refreshes the list, but leaves the
     * manager untouched and the sheet open.
     */
    private void setSelectedCrankType(CrankType crankType, boolean save) {
        mSelectedCrankType = crankType;
        // The list is rebuilt and pushed to the observer before any save, so the new selection
        // shows even when nothing gets stored.
        generateCrankListAndNotifyObserver();

        // We don't allow to change the crank settings
        // when new value is null.
        if (mSelectedCrankType != null && save) {
            mCrankManager.setCrankType(mSelectedCrankType);
            handleCancelPressed();
        }
    }

    void handleCancelPressed() {
        hide();
    }

    public ButtonSpec getCancelButton() {
        return mCancelButtonSpec;
    }

    /**
     * Reached from the manager callback. It passes save as false so a reported type only updates
     * the list.
     */
    void handleCrankTypeChanged(CrankType crankType) {
        setSelectedCrankType(crankType, false);
    }

    public String getBackgroundColor() {
        return BG_COLOR_RES_ID;
    }

    @Override
    public String getBackgroundResourceId() {
        return BG_RES_ID;
    }

    public String getPullDownIndicatorColor(){
        return PULL_DOWN_INDICATOR_COLOR_ID;
    }

    private static class CrankManagerCallBackImpl extends BaseInnerClass<CrankPickerViewModel> implements CrankManagerCallback {
        CrankManagerCallBackImpl(CrankPickerViewModel owner) {
            super(owner);
        }

        @Override
        public void onCrankTypeChanged(CrankType crankType) {
            notifyOwner(owner -> owner.handleCrankTypeChanged(crankType));
        }
    }

    private static class CancelButtonAction extends ButtonSpec.ButtonAction<CrankPickerViewModel> {

        CancelButtonAction(CrankPickerViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(CrankPickerViewModel::handleCancelPressed);
        }
    }
}
