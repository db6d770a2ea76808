/*
 * Shows the cooldown page of a modern training session. newInstance attaches the shared training
 * view model, and createRetainedViewModel builds the cooldown view model around it together with a
 * navigation and an observable. onCreateView sets up the statistics list. While the fragment is
 * resumed, it is registered with KeyboardUtility so that key presses reach the view model.
 */
package tacx.android.ui.training.modern.pages.cooldown;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.annotation.Nonnull;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingPageCooldownBinding;
import tacx.android.ui.activity.moderndetails.statistics.ActivityDetailsStatisticsAdapter;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageNavigation;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable;
import tacx.android.ui.training.modern.pages.KeyboardUtility;
import tacx.android.ui.training.modern.pages.ModernTrainingPageFragment;
import tacx.android.ui.training.modern.pages.warmup.KeyEventListener;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.cooldown.ModernTrainingCooldownViewModel;
import tacx.unified.ui.input.KeyboardInputPhase;

public class ModernTrainingCooldownFragment extends ModernTrainingPageFragment<ModernTrainingPageCooldownBinding, ModernTrainingCooldownViewModel> implements KeyEventListener {

    public static final String TAG = "PAGE_COOLDOWN";

    @Override
    public int getLayoutId() {
        return R.layout.modern_training_page_cooldown;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }


    @Nonnull
    public static ModernTrainingCooldownFragment newInstance(@Nonnull ModernTrainingViewModel trainingViewModel) {
        final ModernTrainingCooldownFragment frag = new ModernTrainingCooldownFragment();
        frag.setTrainingViewModel(trainingViewModel);
        return frag;
    }

    @Override
    public RetainedViewModel<ModernTrainingCooldownViewModel> createRetainedViewModel() {
        // Without a training view model, the fragment removes itself and returns null instead of
        // building a view model.
        if(mTrainingViewModel == null) {
            removeThisFragment();
            return null;
        }
        // The same navigation and observable instances go into both the cooldown view model and
        // the returned RetainedViewModel.
        final AndroidModernTrainingPageNavigation navigation = new AndroidModernTrainingPageNavigation();
        final AndroidModernTrainingPageObservable observable = new AndroidModernTrainingPageObservable();
        final ModernTrainingCooldownViewModel viewModel = new ModernTrainingCooldownViewModel(navigation, observable, mTrainingViewModel);

        final RetainedViewModel<ModernTrainingCooldownViewModel> result = new RetainedViewModel<>();
        result.setNavigation(navigation);
        result.setViewModel(viewModel);
        result.setObservable(observable);
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration is tied to onResume and onPause, so keys reach this page only while it is
        // resumed.
        KeyboardUtility.removeKeyEventHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtility.addKeyEventHandler(this);
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nonnull Bundle savedInstanceState) {
        // The binding is read only after super.onCreateView has run.
        View result = super.onCreateView(inflater, container, savedInstanceState);

        RecyclerView recyclerView = getBinding().trainingStatistics.statisticRowRecycler;
        // A vertical, non-reversed list of statistic rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ActivityDetailsStatisticsAdapter());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider with a dedicated drawable between statistic rows.
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_activity_details_statistics));

        recyclerView.addItemDecoration(itemDecoration);
        return result;
    }

    /**
     * Binding adapter that accepts a float for android:layout_height. The cast truncates toward
     * zero, so 48.9 becomes 48 pixels, and the view's current layout params are reused with only
     * the height changed.
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view,float fraction)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) fraction;
        view.setLayoutParams(params);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // The key code is translated by KeyboardUtility.compareKeyCode and passed on with phase
        // ENDED, without checking the event's action. The view model's boolean result is returned
        // unchanged.
        return getRetainedViewModel().getViewModel().handleKeyboardInput(KeyboardUtility.compareKeyCode(keyCode), KeyboardInputPhase.ENDED);
    }
}
