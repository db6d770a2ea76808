/*
 * Trainer settings screen for one peripheral. The UUID arrives as an intent extra built by
 * createBundle, and the activity finishes at once when it is missing or empty. The base group
 * activity shows the view model's child settings in a RecyclerView, and this class inflates and
 * binds those rows, giving the factory reset item a wider grid cell. onCreate hands the device
 * image size to the view model, and start and stop are forwarded to the child settings adapter.
 */
package tacx.android.ui.settings.trainer;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.binding.PicassoImageLoader;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.TrainerSettingsActivityBinding;
import tacx.android.databinding.TrainerSettingsItemBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.settings.common.BaseSettingsGroupActivity;
import tacx.android.ui.settings.common.ChildSettingsAdapter;
import tacx.android.view.SpacingDecoration;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.settings.trainer.TrainerSettingItemViewModel;
import tacx.unified.training.ui.settings.trainer.TrainerSettingItemViewModelObservable;
import tacx.unified.training.ui.settings.trainer.TrainerSettingsItem;
import tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel;
import tacx.unified.util.TextUtils;

/**
 * Trainer settings activity
 *
 * @see RetainedViewModel
 * @see TrainerSettingsViewModel
 * @see AndroidTrainerSettingsNavigation
 * @see AndroidTrainerSettingsObservable
 */
public class TrainerSettingsActivity extends
        BaseSettingsGroupActivity<TrainerSettingsActivityBinding, TrainerSettingsViewModel, TrainerSettingsItemBinding>
{
    public static final String TAG = "FIRMWARE_UPDATE_ACTIVITY";
    /**
     * Key shared by createBundle and createRetainedViewModel, so launches built with createBundle
     * match what is read below.
     */
    private static final String PERIPHERAL_UUID = "PERIPHERAL_UUID";
    /**
     * With these values a factory reset item takes two grid spans and every other item takes one.
     */
    public static final int FACTORY_RESET_SPAN_COUNT = 2;
    public static final int TRAINER_SETTINGS_SPAN_COUNT = 1;

    @Override
    public int getLayoutId()
    {
        return R.layout.trainer_settings_activity;
    }

    @Override
    public int getViewModelId()
    {
        return 130;
    }

    public static Bundle createBundle(String peripheralUuid)
    {
        Bundle bundle = new Bundle();
        bundle.putString(PERIPHERAL_UUID, peripheralUuid);
        return bundle;
    }

    @Override
    public RetainedViewModel<TrainerSettingsViewModel> createRetainedViewModel()
    {
        String peripheralUuid = getIntent().getStringExtra(PERIPHERAL_UUID);

        // TextUtils.isEmpty covers both null and "": for example, a launch without extras ends the
        // activity and no view model is created.
        if (TextUtils.isEmpty(peripheralUuid))
        {
            finish();
            return null;
        }

        RetainedViewModel<TrainerSettingsViewModel> retainedViewModel = new RetainedViewModel<>();
        AndroidTrainerSettingsNavigation trainerSettingsNavigation = new AndroidTrainerSettingsNavigation();
        AndroidTrainerSettingsObservable trainerSettingsObservable = new AndroidTrainerSettingsObservable();
        TrainerSettingsViewModel trainerSettingsViewModel = new TrainerSettingsViewModel(
                trainerSettingsNavigation,
                trainerSettingsObservable,
                peripheralUuid);

        retainedViewModel.setNavigation(trainerSettingsNavigation);
        retainedViewModel.setObservable(trainerSettingsObservable);
        retainedViewModel.setViewModel(trainerSettingsViewModel);

        return retainedViewModel;
    }

    @Override
    protected RecyclerView getChildSettingsRecyclerView()
    {
        return getBinding().childSettings.childSettings;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration()
    {
        int spacing = getResources().getDimensionPixelSize(R.dimen.medium_gutter);
        return new SpacingDecoration(spacing, spacing, spacing);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        RetainedViewModel<TrainerSettingsViewModel> retainedViewModel = getRetainedViewModel();
        // Null when createRetainedViewModel returned null for a missing UUID; the span lookup
        // below is installed either way.
        if (retainedViewModel != null)
        {
            int dimensionDpSize = ResourcesUtils
                    .getDimensionDpSize(getResources(), R.dimen.trainer_settings_item_image_height);
            // The height is read from trainer_settings_item_image_height through
            // getDimensionDpSize, the first argument is passed as -1, and the display density goes
            // along with the size.
            SizeInteger size = new SizeInteger(-1, dimensionDpSize);
            float dpScale = getResources().getDisplayMetrics().density;
            retainedViewModel.getViewModel().updateDeviceImageSize(size, dpScale);
        }
        setSpanSizeLookup();
    }

    private void setSpanSizeLookup()
    {
        RecyclerView.LayoutManager layoutManager = getBinding().childSettings.childSettings.getLayoutManager();
        // Only a GridLayoutManager supports span sizes; with any other layout manager the lookup
        // is not installed.
        if (layoutManager instanceof GridLayoutManager)
        {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public int getSpanSize(int position)
                {
                    // View type 1 marks the factory reset item
                    if (mChildSettingsAdapter.getItemViewType(position) == 1)
                    {
                        return FACTORY_RESET_SPAN_COUNT;
                    }
                    else
                    {
                        return TRAINER_SETTINGS_SPAN_COUNT;
                    }
                }
            });
        }
    }

    @Override
    protected ChildSettingsAdapter.ChildSettingBindingFactory<TrainerSettingsItemBinding> getChildSettingBindingFactory()
    {
        // Method reference to the generated binding's inflate, which the adapter uses to create
        // each row.
        return TrainerSettingsItemBinding::inflate;
    }

    @Override
    protected ChildSettingsAdapter.ChildSettingBinder<TrainerSettingsItemBinding> getChildSettingBinder()
    {
        return new TrainerSettingsItemBinder();
    }

    @Override
    protected void onStart()
    {
        // The adapter is notified before the base class handles onStart, and likewise before
        // onStop below.
        mChildSettingsAdapter.notifyStartedLifecycleEvent();
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        mChildSettingsAdapter.notifyStoppedLifecycleEvent();
        super.onStop();
    }

    /**
     * Binds one trainer setting row: it loads the item's image, makes sure the item view model has
     * an Android observable, tags the row root with it, then starts the view model.
     */
    private static class TrainerSettingsItemBinder implements ChildSettingsAdapter.ChildSettingBinder<TrainerSettingsItemBinding>
    {
        @Override
        public void bind(final TrainerSettingsItemBinding childSettingsBinding, final SettingItemViewModel model)
        {
            // A new loader is made on every bind and starts loading the image URL before the
            // binding receives it.
            PicassoImageLoader imageLoader = new PicassoImageLoader(childSettingsBinding.getRoot().getContext());
            imageLoader.loadImage(((TrainerSettingsItem) model.getSetting()).getImageURL());
            childSettingsBinding.setTrainerImageLoader(imageLoader);

            TrainerSettingItemViewModel trainersettingItemViewModel = (TrainerSettingItemViewModel) model;
            TrainerSettingItemViewModelObservable trainerSettingItemViewModelObservable = trainersettingItemViewModel.getViewModelObservable();
            // The observable is created only the first time a view model is bound and reused on
            // later binds.
            if (trainerSettingItemViewModelObservable == null)
            {
                trainerSettingItemViewModelObservable = new AndroidTrainerSettingItemViewModelObservable();
                trainersettingItemViewModel.setObservable(trainerSettingItemViewModelObservable);
            }
            // Stored as the root view's tag, replacing any tag left by an earlier bind of the same
            // row view.
            childSettingsBinding.getRoot().setTag(trainerSettingItemViewModelObservable);
            // start runs after the observable is attached, so the view model has somewhere to push
            // its subtitle.
            trainersettingItemViewModel.start();
        }
    }
}
