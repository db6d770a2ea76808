/*
 * Builds StructuredIndicatorViewModel instances from one fixed set of collaborators. The public
 * constructor takes them from TrainingInstanceManager and InstanceManager, including the feedback
 * detector and course data of the training app state current at that moment; the package
 * constructor accepts them directly. Each build call creates a new view model with the same
 * collaborators. Every model built therefore calls setDelegate on the same FeedbackDetector and
 * segments the same TCSData.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.protos.TCSData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.modern.dashboard.structured.feedback.FeedbackDetector;

public class StructuredIndicatorViewModelFactory {

	private final TrainingManager mTrainingManager;
	private final ResourceManager mResourceManager;
	private final ThreadManager mThreadManager;
	private final FeedbackDetector mFeedbackDetector;
	private final TrainingSettingsManager mTrainingSettingsManager;
	private final TCSData mTcsData;

	/**
	 * The feedback detector and course data are looked up once here, not on each build.
	 */
	public StructuredIndicatorViewModelFactory() {
		this(
				TrainingInstanceManager.trainingManager(),
				InstanceManager.resourceManager(),
				InstanceManager.threadManager(),
				TrainingInstanceManager.getInstance().getTrainingAppStateManager().currentFeedbackDetector(),
				TrainingInstanceManager.trainingSettingsManager(),
				TrainingInstanceManager.getInstance().getTrainingAppStateManager().currentState().getTcsData()
		);
	}

	/* default */ StructuredIndicatorViewModelFactory(TrainingManager trainingManager, ResourceManager resourceManager, ThreadManager threadManager, FeedbackDetector feedbackDetector, TrainingSettingsManager trainingSettingsManager, TCSData tcsData) {
		mTrainingManager = trainingManager;
		mResourceManager = resourceManager;
		mThreadManager = threadManager;
		mFeedbackDetector = feedbackDetector;
		mTrainingSettingsManager = trainingSettingsManager;
		mTcsData = tcsData;
	}

	public StructuredIndicatorViewModel build() {
		return new StructuredIndicatorViewModel(mTrainingManager, mResourceManager, mThreadManager, mFeedbackDetector, mTrainingSettingsManager, mTcsData);
	}

}
