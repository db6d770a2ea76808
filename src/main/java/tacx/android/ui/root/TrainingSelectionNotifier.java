/*
 * Callbacks for pressing the current-training widget and for showing the training screen.
 */
package tacx.android.ui.root;

public interface TrainingSelectionNotifier {
	void onCurrentTrainingWidgetPressed();

	void onTrainingScreenDisplayed();
}
