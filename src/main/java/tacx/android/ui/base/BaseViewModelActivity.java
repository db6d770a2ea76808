/*
 * Activity base that hands view model creation, binding and pause/resume handling to a
 * ViewModelWrapper it builds in onCreate, with itself as the delegate. Before the superclass
 * create it loads WorkingOn configuration; afterwards it may lock portrait orientation and sets
 * the binding root as content. A start/stop flag, kept across recreation in the saved state,
 * decides whether onPause and onResume reach the wrapper. onActivityResult also forwards results
 * to every fragment in the support fragment manager.
 */
package tacx.android.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import houtbecke.rs.injctr.base.RoboAppCompatActivity;
import houtbecke.rs.workingon.WorkingOn;

import java.util.List;

import tacx.android.R;
import tacx.unified.ui.base.ViewModel;

/**
 * An activity with a view model and a view, all created through data binding.
 *
 * @param <B> Binding type of subclass.
 * @param <VM> ViewModel type of subclass.
 * @see ViewModelWrapper
 */
public abstract class BaseViewModelActivity<B extends ViewDataBinding, VM extends ViewModel>
        extends RoboAppCompatActivity implements ViewModelWrapper.ViewModelWrapperDelegate<VM> {

    private static final String VIEWMODEL_TAG = "VIEWMODEL_TAG";
    private static final String SAVED_STATE_KEY_VIEW_MODEL_START_STOP_ENABLED = "VIEW_MODEL_START_STOP_ENABLED";

    private ViewModelWrapper<B, VM> mViewModelWrapper;

    private boolean mViewModelStartStopEnabled = true;

    /**
     * Only onCreate reads this, so setRotationMode has to be called before super.onCreate to have
     * any effect.
     */
    private RotationMode mRotationMode = RotationMode.ENABLED;

    @Override
    public String getRetainedFragmentTag() {
        // Adding the simple class name gives each activity subclass its own retained fragment tag.
        return VIEWMODEL_TAG + getClass().getSimpleName();
    }

    protected void disableViewModelStartStop() {
        mViewModelStartStopEnabled = false;
    }

    protected void enableViewModelStartStop() {
        mViewModelStartStopEnabled = true;
    }

    protected void setRotationMode(RotationMode rotationMode) {
        mRotationMode = rotationMode;
    }

    protected B getBinding() {
        // Returns null until onCreate has created the wrapper, as getRetainedViewModel does.
        return mViewModelWrapper == null ? null : mViewModelWrapper.getBinding();
    }

    public RetainedViewModel<VM> getRetainedViewModel() {
        return mViewModelWrapper == null ? null : mViewModelWrapper.getRetainedViewModel();
    }

    protected boolean isViewModelStartStopEnabled() {
        return mViewModelStartStopEnabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Configuration is loaded before super.onCreate so it is in place for everything the
        // superclass create does.
        WorkingOn.loadConfigurationIfNeeded();
        super.onCreate(savedInstanceState);

        // Portrait is forced when rotation is DISABLED, or when it is ONLY_TABLETS and the
        // portraitOnly resource is true for the current configuration; ENABLED never forces it.
        if (mRotationMode == RotationMode.DISABLED
                || (getResources().getBoolean(R.bool.portraitOnly) && mRotationMode == RotationMode.ONLY_TABLETS)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mViewModelWrapper = new ViewModelWrapper<>(this);
        mViewModelWrapper.onCreate(this);

        final B binding = mViewModelWrapper.getBinding();
        // With a null binding, no content view is set here.
        if (binding != null) {
            final View view = binding.getRoot();
            setContentView(view, view.getLayoutParams());
        }

        if (savedInstanceState != null) {
            // The flag is restored before the first onResume, so a disabled start/stop survives
            // recreation.
            mViewModelStartStopEnabled = savedInstanceState.getBoolean(SAVED_STATE_KEY_VIEW_MODEL_START_STOP_ENABLED);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final List<Fragment> fragments = fragmentManager.getFragments();
        // Each fragment receives the same request code, result code and data, in addition to the
        // superclass dispatch.
        for (final Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // While start/stop is disabled the wrapper sees neither pause nor resume.
        if (mViewModelStartStopEnabled) {
            mViewModelWrapper.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mViewModelStartStopEnabled) {
            mViewModelWrapper.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SAVED_STATE_KEY_VIEW_MODEL_START_STOP_ENABLED, mViewModelStartStopEnabled);
    }

    public enum RotationMode {
        ENABLED,
        ONLY_TABLETS,
        DISABLED,
    }

}
