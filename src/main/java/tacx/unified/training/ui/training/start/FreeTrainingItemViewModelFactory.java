/*
 * Builds item view models; the screen view model uses the item constructor as its default.
 */
package tacx.unified.training.ui.training.start;

import tacx.unified.settings.ResourceManager;

public interface FreeTrainingItemViewModelFactory {
    FreeTrainingItemViewModel createItem(FreeTrainingType type, boolean isAvailable, FreeTrainingStartCallback startCallback, ResourceManager resourceManager);
}
