/*
 * Hosts the warmup page of modern training and ties it to the training view model given at
 * creation. createRetainedViewModel builds the warmup view model with its navigation and
 * observable. onCreateView starts that view model and binds a peripheral list view model kept in a
 * separate retained fragment. onResume and onPause start and stop that list and add or remove this
 * fragment as a key handler. Key events become BEGAN and ENDED phases for the warmup view model,
 * and a long-press flag changes how later down events are reported.
 */
package tacx.android.ui.training.modern.pages.warmup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingPageWarmupBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageNavigation;
import tacx.android.ui.training.modern.pages.KeyboardUtility;
import tacx.android.ui.training.modern.pages.ModernTrainingPageFragment;
import tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListNavigation;
import tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListViewModelObservable;
import tacx.android.ui.training.modern.pages.peripherals.ModernPeripheralsListAdapter;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel;
import tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel;
import tacx.unified.ui.input.KeyboardInputPhase;

/**
 * Modern training warmup fragment.
 */
public class ModernTrainingWarmupFragment extends ModernTrainingPageFragment<ModernTrainingPageWarmupBinding, ModernTrainingWarmupViewModel>
        implements KeyEventListener
{
    /**
     * Appended to this fragment's retained tag to form the tag of the retained peripheral list
     * holder, so each page looks up its own entry.
     */
    private static final String PERIPHERAL_DASHBOARD_TAG = "PERIPHERAL_DASHBOARD";
    public static final String TAG = "PAGE_WARMUP";

    /**
     * Assigned in onCreateView, then started and stopped in step with onResume and onPause.
     */
    private ModernPeripheralListViewModel mModernPeripheralListViewModel;
    /**
     * Set by a long-press down event and cleared by any up event; while it is set, each plain down
     * event reports BEGAN and then ENDED at once.
     */
    private boolean isLongPress = Boolean.FALSE;

    /**
     * Creates a new instance.
     *
     * @param modernTrainingViewModel The training view model
     * @return A modern training warmup fragment instance
     */
    public static ModernTrainingWarmupFragment newInstance(final ModernTrainingViewModel modernTrainingViewModel)
    {
        final ModernTrainingWarmupFragment modernTrainingWarmupFragment = new ModernTrainingWarmupFragment();
        // The view model is set on the instance, not passed through arguments;
        // createRetainedViewModel reads it as mTrainingViewModel.
        modernTrainingWarmupFragment.setTrainingViewModel(modernTrainingViewModel);
        return modernTrainingWarmupFragment;
    }

    @Override
    public RetainedViewModel<ModernTrainingWarmupViewModel> createRetainedViewModel()
    {
        // Without a training view model the page cannot be built, so the fragment removes itself
        // and returns no holder.
        if (mTrainingViewModel == null)
        {
            removeThisFragment();
            return null;
        }

        // The same navigation and observable instances go into both the view model and the
        // retained holder, so both sides share one pair.
        final AndroidModernTrainingPageNavigation androidModernPageNavigation = new AndroidModernTrainingPageNavigation();
        final AndroidModernTrainingWarmupPageObservable androidModernTrainingWarmupPageObservable = new AndroidModernTrainingWarmupPageObservable();
        final ModernTrainingWarmupViewModel modernTrainingWarmupViewModel = new ModernTrainingWarmupViewModel(
                androidModernPageNavigation,
                androidModernTrainingWarmupPageObservable,
                mTrainingViewModel
        );
        final RetainedViewModel<ModernTrainingWarmupViewModel> retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setNavigation(androidModernPageNavigation);
        retainedViewModel.setViewModel(modernTrainingWarmupViewModel);
        retainedViewModel.setObservable(androidModernTrainingWarmupPageObservable);

        return retainedViewModel;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    )
    {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the list view model from the retained holder when one exists, so its state
        // outlives this view.
        mModernPeripheralListViewModel = getOrCreateModernPeripheralListViewModel();

        getRetainedViewModel().getViewModel().start();
        getBinding().peripheralIndicators.setModernPeripheralListViewModel(mModernPeripheralListViewModel);

        getBinding().peripheralIndicators.selectedPeripheralRecycler.setAdapter(new ModernPeripheralsListAdapter());

        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Undoes what onResume does, so adding and removing the key handler and starting and
        // stopping the list stay balanced across pause and resume cycles.
        KeyboardUtility.removeKeyEventHandler(this);
        mModernPeripheralListViewModel.stop();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        KeyboardUtility.addKeyEventHandler(this);
        mModernPeripheralListViewModel.start();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESUME_CALIBRATION_REQUEST with RESULT_OK returns to the warmup screen; any other
        // result is ignored.
        if (requestCode == AndroidModernTrainingPageNavigation.RESUME_CALIBRATION_REQUEST && resultCode == Activity.RESULT_OK)
        {
            getRetainedViewModel().getViewModel().returnToWarmupScreen();
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.modern_training_page_warmup;
    }

    @Override
    public int getViewModelId()
    {
        return 130;
    }

    /**
     * Maps the key code through KeyboardUtility and reports phases to the warmup view model. For
     * example, holding a key gives a plain down (BEGAN), then a long-press down (flag set, BEGAN),
     * then each later down not flagged as long press (BEGAN then ENDED); releasing the key gives
     * ENDED and clears the flag.
     */
    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event)
    {
        // A long-press down event is handled by this branch alone and produces a single BEGAN.
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.isLongPress())
        {
            isLongPress = Boolean.TRUE;
            getRetainedViewModel().getViewModel().handleKeyboardInput(KeyboardUtility.compareKeyCode(keyCode), KeyboardInputPhase.BEGAN);
        }
        else if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
           getRetainedViewModel().getViewModel().handleKeyboardInput(KeyboardUtility.compareKeyCode(keyCode), KeyboardInputPhase.BEGAN);

           if(isLongPress)
           {
               getRetainedViewModel().getViewModel().handleKeyboardInput(KeyboardUtility.compareKeyCode(keyCode), KeyboardInputPhase.ENDED);
           }

           event.startTracking();
        }
        // This check is separate from the down branches. An up event always reports ENDED and
        // resets the flag, even when no BEGAN was sent for that key.
        if (event.getAction() == KeyEvent.ACTION_UP)
        {
            isLongPress = false;
            getRetainedViewModel().getViewModel().handleKeyboardInput(KeyboardUtility.compareKeyCode(keyCode), KeyboardInputPhase.ENDED);
        }
        // Every key event that reaches this listener is reported as handled, whatever its action
        // or key code.
        return true;
    }

    private ModernPeripheralListViewModel getOrCreateModernPeripheralListViewModel()
    {
        // With no activity there is no fragment manager to search, so null is returned.
        if (getLifecycleActivity() == null)
        {
            return null;
        }

        final FragmentManager fragmentManager = getLifecycleActivity().getSupportFragmentManager();
        final String modernPeripheralDashboardTag = getRetainedFragmentTag() + PERIPHERAL_DASHBOARD_TAG;
        // The holder is looked up by the derived tag. An entry whose view model is null counts as
        // missing and is rebuilt below.
        RetainedViewModel<ModernPeripheralListViewModel> retainedPeripheralListViewModel =
                (RetainedViewModel<ModernPeripheralListViewModel>) fragmentManager.findFragmentByTag(modernPeripheralDashboardTag);
        if (
                retainedPeripheralListViewModel == null ||
                        retainedPeripheralListViewModel.getViewModel() == null
                )
        {
            final AndroidModernPeripheralListViewModelObservable androidModernPeripheralListViewModelObservable = new AndroidModernPeripheralListViewModelObservable();
            final AndroidModernPeripheralListNavigation androidModernPeripheralListNavigation = new AndroidModernPeripheralListNavigation();
            // Seeds the list with every PlaceHolderType value in declaration order, together with
            // the true flag.
            final ModernPeripheralListViewModel modernPeripheralListViewModel = new ModernPeripheralListViewModel(
                    Arrays.asList(ModernPeripheralListViewModel.PlaceHolderType.values()),
                    true);
            modernPeripheralListViewModel.setViewModelObservable(androidModernPeripheralListViewModelObservable);
            modernPeripheralListViewModel.setNavigation(androidModernPeripheralListNavigation);
            retainedPeripheralListViewModel = new RetainedViewModel<>();
            retainedPeripheralListViewModel.setObservable(androidModernPeripheralListViewModelObservable);
            retainedPeripheralListViewModel.setNavigation(androidModernPeripheralListNavigation);
            retainedPeripheralListViewModel.setViewModel(modernPeripheralListViewModel);
            // Registering under the derived tag lets a later call, for example after recreation,
            // find this holder instead of building another.
            RetainedViewModel.attachRetainedViewModel(
                    fragmentManager,
                    retainedPeripheralListViewModel,
                    modernPeripheralDashboardTag
            );
        }

        return retainedPeripheralListViewModel.getViewModel();
    }
}
