/*
 * Base for the settings view-model wrapper delegates in this package: it holds the
 * retained-fragment tag and training settings style given at construction, returns the tag
 * unchanged, and reports 0 for both the layout and view-model ids.
 */
package tacx.android.view.indicators.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.ui.base.ViewModelWrapper;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.ui.base.ViewModel;

/* package */ abstract class AbstractViewModelWrapperDelegate<VM extends ViewModel>
    implements ViewModelWrapper.ViewModelWrapperDelegate<VM> {

    /**
     * Package-visible so code in this package, such as subclasses, can read it.
     */
    @NonNull final TrainingSettingsStyle mTrainingSettingsStyle;

    private final String mRetainedFragmentTag;

    /* package */ AbstractViewModelWrapperDelegate(@NonNull final String retainedFragmentTag,
                                                   @NonNull final TrainingSettingsStyle trainingSettingsStyle) {
        mRetainedFragmentTag = retainedFragmentTag;
        mTrainingSettingsStyle = trainingSettingsStyle;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getViewModelId() {
        return 0;
    }

    @Nullable
    @Override
    public String getRetainedFragmentTag() {
        return mRetainedFragmentTag;
    }
}
