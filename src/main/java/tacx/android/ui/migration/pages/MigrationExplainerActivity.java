/*
 * Shows the migration explainer as a fullscreen screen with rotation turned off. It takes an
 * optional notification message from its launch intent and hands it to the view model.
 * createRetainedViewModel creates one Android navigation and shares it between the view model and
 * the retained holder. The login observable's notification event is later pointed at the live
 * activity by MigrationExplainerRetainedViewModel. Callers build the launch extras with getBundle
 * so the message arrives under the key onCreate reads.
 */
package tacx.android.ui.migration.pages;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.MigrationExplainerActivityBinding;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.authentication.login.GarminLoginObservable;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel;

public class MigrationExplainerActivity extends FullscreenActivity<MigrationExplainerActivityBinding, MigrationExplainerViewModel> {
    public static final String TAG = "MIGRATION_EXPLAINER_ACTIVITY";

    public static final String NOTIFICATION_MESSAGE_KEY = "NOTIFICATION_MESSAGE_KEY";

    private String mInitialNotificationMessage;

    public MigrationExplainerActivity() {
        setRotationMode(BaseViewModelActivity.RotationMode.DISABLED);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The message is read before super.onCreate so the field is already set if the base class
        // builds the view model during that call. When the extra is absent, getStringExtra returns
        // null.
        mInitialNotificationMessage = getIntent().getStringExtra(NOTIFICATION_MESSAGE_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    public MigrationExplainerRetainedViewModel createRetainedViewModel() {
        final AndroidMigrationExplainerViewModelNavigation navigation = new AndroidMigrationExplainerViewModelNavigation();
        // The OnNotificationEvent starts with no activity. It gets one in
        // MigrationExplainerRetainedViewModel.onActivityChange.
        final GarminLoginObservable observable = new GarminLoginObservable(new OnNotificationEvent());
        final MigrationExplainerViewModel viewModel = new MigrationExplainerViewModel(navigation, observable, mInitialNotificationMessage);
        final MigrationExplainerRetainedViewModel retainedViewModel = new MigrationExplainerRetainedViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.migration_explainer_activity;
    }

    @Override
    public int getViewModelId() {
        return 115;
    }

    /**
     * Puts the message under NOTIFICATION_MESSAGE_KEY, the same key onCreate reads. A null message
     * is stored as null.
     */
    public static Bundle getBundle(final String message) {
        final Bundle bundle = new Bundle();
        bundle.putString(NOTIFICATION_MESSAGE_KEY, message);
        return bundle;
    }
}
