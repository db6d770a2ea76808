/*
 * Binds the generic video retained view model to ModernVideoTrainingPageViewModel without adding
 * members; the fragment casts its retained view model to this type.
 */
package tacx.android.ui.training.modern.pages.video;

import tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel;

public class ModernVideoTrainingPageViewModelRetainedViewModel extends BaseVideoPageViewModelRetainedViewModel<ModernVideoTrainingPageViewModel>
{
}
