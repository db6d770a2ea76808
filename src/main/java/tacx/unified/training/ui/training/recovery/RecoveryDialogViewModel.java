/*
 * Drives the recovery dialog, which is offered when saved training data can be recovered. The
 * title comes from a resource key and the message is the recovery name reported by
 * RecoveryManager. Resume, Save and Discard are offered as a list of menu action items rather than
 * as button specs. That list reaches the observable only while the view model is started, and it
 * is sent again from onStart, so a list set earlier is not lost. Each handler first closes the
 * dialog with discard(). It then checks whether TrainingAppStateManager holds unsaved data from a
 * live session, and acts either on that session or on the recovered data.
 */
package tacx.unified.training.ui.training.recovery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.RecoveryManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.training.TrainingAppScreen;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.ObserverHolder;

/**
 * View model used to provide data to dialog
 */
public class RecoveryDialogViewModel extends BaseDialogViewModel<RecoveryDialogNavigation, RecoveryDialogViewModelObservable> {
    /**
     * This is a resource key that setDialogTitleResource resolves, not text to display.
     */
    private   static final String                          TITLE = "recovery_title";
    private        final TrainingAppStateManager mTrainingAppStateManager;
    private        final RecoveryManager          mRecoveryManager;
    /**
     * The list starts empty so it is never null. The constructor then replaces it with a read-only
     * view.
     */
    private List<MenuActionItemViewModel>      mMenuActionViewModelList = new ArrayList<>();
    private final ObserverHolder<RecoveryDialogViewModelObservable> mObserverHolder;

    /**
     * This package-private constructor takes every dependency directly; the public one fills them
     * in. The two managers are assigned before setDialogMessage because that call reads
     * mRecoveryManager.
     */
    RecoveryDialogViewModel(
            RecoveryDialogNavigation navigation,
            RecoveryDialogViewModelObservable observable,
            ResourceManager resourceManager,
            TrainingAppStateManager trainingAppStateManager,
            RecoveryManager recoveryManager) {
        super(navigation, observable, resourceManager);
        mObserverHolder = new ObserverHolder<>(observable);
        mTrainingAppStateManager = trainingAppStateManager;
        mRecoveryManager = recoveryManager;

        setDialogTitleResource(TITLE);
        // Unlike the title, the message is set as a literal string (the recovery name) and not as
        // a resource key.
        setDialogMessage(mRecoveryManager.getRecoveryName());

        // Set default set of buttons and their displayed strings
        setActionItemViewModelList(generateMenuItemViewModels());
    }

    /**
     * This constructor resolves the resource manager and both training managers from the
     * application singletons, then delegates to the package-private constructor.
     */
    public RecoveryDialogViewModel(RecoveryDialogNavigation navigation, RecoveryDialogViewModelObservable observable) {
        this(navigation, observable, InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.getInstance().getRecoveryManager());
    }

    /**
     * Collections.unmodifiableList returns a read-only view, so observers cannot change the
     * buttons. Later changes to the list passed in would still show through that view. The
     * notification does nothing until the view model is started.
     */
    protected void setActionItemViewModelList(List<MenuActionItemViewModel> menuActionItemViewModelList) {
        mMenuActionViewModelList = Collections.unmodifiableList(menuActionItemViewModelList);
        notifyMenuActionViewModelList();
    }

    /**
     * The list is re-sent here because a call to setActionItemViewModelList made before start was
     * skipped by the isStarted check.
     */
    @Override
    protected void onStart() {
        super.onStart();
        notifyMenuActionViewModelList();
    }

    /**
     * This method is the only place the list is pushed to the observable. It is guarded so that no
     * notification goes out before start.
     */
    private void notifyMenuActionViewModelList() {
        if (isStarted()) {
            notifyObserver(observable -> observable.onMenuActionItemViewModelListChanged(mMenuActionViewModelList));
        }
    }

    /**
     * Called when button discard is pressed.
     */
    private void handleDiscardButtonPressed() {
        // Discard closes this dialog and drops nothing. The actual removal is left to the
        // confirmation dialog that the navigation opens.
        discard();

        notifyNavigation(navigation -> navigation.showDiscardConfirmation());
    }

    /**
     * Called when button save is pressed.
     * */
    private void handleSaveButtonPressed() {
        // If a session has data to save, that session is stopped with the cooldown shown and saved
        // through the save-button path. The recovered data is then dropped rather than saved. Only
        // when no session has data is the recovered data itself saved.
        discard();

        if (mTrainingAppStateManager.hasDataToSave()) {
            mTrainingAppStateManager.stop(TrainingAppStateManager.StopMode.SHOW_COOLDOWN);
            mTrainingAppStateManager.saveDialogButtonPressed();
            mRecoveryManager.discardRecoveryData();
        } else {
            // save the recovered data
            mRecoveryManager.save();
        }
    }

    /**
     * Called when button resume is pressed
     */
    private void handleResumeButtonPressed() {
        discard();

        // The checks run in this order. A live session with data wins: the free training screen is
        // shown and recovery is cancelled. Otherwise recovered free training is resumed, or,
        // failing that, a recovered workout opens its details. If none apply, pressing Resume only
        // closes the dialog.
        if (mTrainingAppStateManager.hasDataToSave()) {
            mTrainingAppStateManager.showScreen(TrainingAppScreen.FREE_TRAINING);
            mRecoveryManager.cancelRecovery();
        } else if (mRecoveryManager.canRecoverFreeTraining()) {
            mRecoveryManager.resumeFreeTraining();
        } else if (mRecoveryManager.canRecoverWorkout()) {
            mTrainingAppStateManager.showWorkoutDetails(mRecoveryManager.getRecoveryFullCourse(), mRecoveryManager.getRecoveryCourse());
        }
    }

    /**
     * The items are listed as Resume, Save, Discard. Each one is bound by method reference to the
     * private handler it calls when pressed.
     */
    private List<MenuActionItemViewModel> generateMenuItemViewModels() {
        List<MenuActionItemViewModel> list = new ArrayList<>();
        list.add(new MenuActionItemViewModel(ActionItemViewModel.Action.RESUME, this::handleResumeButtonPressed));
        list.add(new MenuActionItemViewModel(ActionItemViewModel.Action.SAVE, this::handleSaveButtonPressed));
        list.add(new MenuActionItemViewModel(ActionItemViewModel.Action.DISCARD, this::handleDiscardButtonPressed));
        return list;
    }
}
