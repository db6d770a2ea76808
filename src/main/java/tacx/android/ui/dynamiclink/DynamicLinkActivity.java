/*
 * Resolves the link that launched this activity through Firebase Dynamic Links each time it
 * resumes, and sends it one of two ways: to the splash screen, or to the retained
 * DynamicLinkViewModel as a parsed DynamicLinkInfo. createRetainedViewModel builds that view model
 * together with the DynamicLinkNavigation and AndroidLogoutHandler it uses, and registers the same
 * instances on the retained wrapper. Every route to the splash screen also finishes this activity.
 */
package tacx.android.ui.dynamiclink;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.startup.SplashActivity;
import tacx.android.user.AndroidLogoutHandler;
import tacx.unified.training.dynamiclink.DynamicLinkInfo;
import tacx.unified.training.dynamiclink.DynamicLinkInfoParser;
import tacx.unified.training.dynamiclink.DynamicLinkManager;
import tacx.unified.training.ui.dynamiclink.DynamicLinkViewModel;

/**
 * Activity without a layout that resolves an incoming dynamic link.
 * It extends BaseViewModelActivity so the dynamic link request can be set in its retained viewModel.
 * When the app still needs setup, the request is stored in the DynamicLinkManager and the
 * SplashActivity is started instead.
 */
public class DynamicLinkActivity extends BaseViewModelActivity<ViewDataBinding, DynamicLinkViewModel> {

    /**
     * Finishing right after starting the splash screen keeps this activity off the back stack, so
     * pressing back from the splash screen does not return here.
     */
    private void startSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public RetainedViewModel<DynamicLinkViewModel> createRetainedViewModel() {
        // The logout handler and navigation are created once and handed to both the view model and
        // the retained wrapper, so the wrapper updates the very objects the view model calls.
        AndroidLogoutHandler androidLogoutHandler = new AndroidLogoutHandler();
        DynamicLinkNavigation dynamicLinkNavigation = new DynamicLinkNavigation();

        DynamicLinkViewModel dynamicLinkViewModel = new DynamicLinkViewModel(dynamicLinkNavigation, null, androidLogoutHandler);

        DynamicLinkActivityRetainedViewModel retainedViewModel = new DynamicLinkActivityRetainedViewModel();
        retainedViewModel.setLogoutHandler(androidLogoutHandler);
        retainedViewModel.setNavigation(dynamicLinkNavigation);
        retainedViewModel.setViewModel(dynamicLinkViewModel);

        return retainedViewModel;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getViewModelId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();

        DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();

        // Runs on every resume, not only on first creation. The listeners are scoped to this
        // activity, so Play Services drops them once the activity stops and a late result does not
        // act on a stopped screen.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Null data means the intent carried no dynamic link. That case, an
                        // unparseable link and an app that still needs setup all go to the splash
                        // screen; only a parsed link in an app that is set up reaches the view
                        // model.
                        if (pendingDynamicLinkData != null) {
                            DynamicLinkInfo dynamicLinkInfo = DynamicLinkInfoParser.parse(pendingDynamicLinkData.getLink().toString());

                            if (dynamicLinkInfo == null) {
                                startSplashActivity();
                            } else if (dynamicLinkManager.appNeedsSetup()) {
                                // The request goes into the DynamicLinkManager singleton before
                                // the splash screen starts, so it outlives this activity
                                // finishing.
                                dynamicLinkManager.setDynamicLinkRequest(dynamicLinkInfo);
                                startSplashActivity();
                            } else {
                                startDynamicLinkActivity(dynamicLinkInfo);
                            }
                        } else {
                            startSplashActivity();
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // In case DynamicLink resolving fails just start splashActivity
                        startSplashActivity();
                    }
                });
    }

    private void startDynamicLinkActivity(DynamicLinkInfo dynamicLinkRequest) {
        // Hands the parsed link to the retained view model. If either the retained wrapper or its
        // view model is null, the link is dropped and this activity stays open.
        RetainedViewModel<DynamicLinkViewModel> retainedViewModel = DynamicLinkActivity.this.getRetainedViewModel();
        if (retainedViewModel != null && retainedViewModel.getViewModel() != null) {
            DynamicLinkViewModel retainedModel = retainedViewModel.getViewModel();
            retainedModel.setDynamicLinkInfo(dynamicLinkRequest);
        }
    }
}
