/*
 * Shows the splash layout edge to edge and builds its startup view model only after a short delay.
 * onCreate sets the window flags, runs the base creation and posts a runnable to run 500 ms later.
 * That runnable calls createAndBindViewModel, which uses createRetainedViewModel to pair a new
 * StartupNavigation with an AndroidStartupViewModel. From there AndroidStartupViewModel decides
 * between a dynamic link and the normal startup route.
 */
package tacx.android.ui.startup;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import tacx.android.R;
import tacx.android.databinding.ActivitySplashBinding;
import tacx.android.ui.base.FastBaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.ui.base.BaseInnerClass;

public class SplashActivity extends FastBaseViewModelActivity<ActivitySplashBinding, AndroidStartupViewModel>
{

    // ===========================================================
    // Constants
    // ===========================================================

    public static final String TAG = "SPLASH_ACTIVITY";

    /**
     * Delay in milliseconds between onCreate and the creation and binding of the view model.
     */
    private static final int ENABLE_VIEW_MODEL_START_STOP_DELAY_MS = 500;
    /**
     * Lets the layout draw behind the status bar while keeping insets stable as the system bars
     * show or hide.
     */
    private static final int SYSTEM_UI_VISIBILITY = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    // ===========================================================
    // Fields
    // ===========================================================

    private final Handler mEnableViewModelStartStopHandler;
    private final Runnable mEnableViewModelStartStopRunnable;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SplashActivity()
    {
        // Activities are constructed on the main thread, so this Handler posts to the main looper.
        this.mEnableViewModelStartStopHandler = new Handler();
        this.mEnableViewModelStartStopRunnable = new EnableViewModelStartStopRunnable(this);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // The flags are set before super.onCreate so the window already uses the stable fullscreen
        // layout on its first layout pass.
        this.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_VISIBILITY);
        super.onCreate(savedInstanceState);
        this.mEnableViewModelStartStopHandler.postDelayed(mEnableViewModelStartStopRunnable, ENABLE_VIEW_MODEL_START_STOP_DELAY_MS);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public int getViewModelId()
    {
        return 0;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_splash;
    }

    @Override
    public RetainedViewModel<AndroidStartupViewModel> createRetainedViewModel()
    {
        RetainedViewModel<AndroidStartupViewModel> viewModel;
        viewModel = new RetainedViewModel<>();

        final StartupNavigation navigation = new StartupNavigation();
        final AndroidStartupViewModel startupViewModel = new AndroidStartupViewModel(navigation);

        viewModel.setNavigation(navigation);
        viewModel.setViewModel(startupViewModel);
        return viewModel;
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    private static class EnableViewModelStartStopRunnable extends BaseInnerClass<SplashActivity> implements Runnable
    {

        /**
         * A static nested class holds no implicit reference to the activity; it reaches its owner
         * only through BaseInnerClass.notifyOwner.
         */
        EnableViewModelStartStopRunnable(final SplashActivity owner)
        {
            super(owner);
        }

        @Override
        public void run()
        {
            // Runs on the main thread 500 ms after onCreate and builds and binds the view model
            // then.
            this.notifyOwner(splashActivity -> splashActivity.createAndBindViewModel());
        }
    }
}
