/*
 * Declares how the download dialog gets the view model for each of its content states: starting a
 * download, controlling a download in progress, and showing an error.
 */
package tacx.unified.training.ui.workout.details.download.content;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.workout.WorkoutVideoQuality;
import tacx.unified.ui.base.ViewModel;

public interface DownloadDialogContentFactory {

	@Nonnull
	ViewModel createStartDownloadViewModel(@Nonnull String trainingUuid, @Nonnull WorkoutVideoQuality videoQuality, @Nonnull DownloadDialogStartDownloadViewModel.Delegate delegate);

	@Nonnull
	ViewModel createControlViewModel(@Nonnull String trainingUuid, @Nonnull WorkoutVideoQuality videoQuality);

	@Nonnull
	ViewModel createErrorViewModel(@Nonnull DownloadDialogError error, @Nonnull ResourceManager resourceManager);
}
