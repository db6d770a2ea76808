/*
 * Value object carrying a requested training app state change: the training type, the refOrUUID
 * string, the target TrainingAppState and its context. All four fields are final, set once in the
 * constructor and only read through getters, and no argument is checked for null.
 */
package tacx.unified.training.ui.training.appstate.state;

import tacx.unified.base.TrainingType;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;

public class RequestedState {
  private final TrainingType mTrainingType;
  private final String mRefOrUUID;
  private final TrainingAppState mAppState;
  private final TrainingAppStateContext mContext;

  public RequestedState(TrainingType trainingType, String refOrUUID, TrainingAppState appState, TrainingAppStateContext context) {
    mTrainingType = trainingType;
    mRefOrUUID = refOrUUID;
    mAppState = appState;
    mContext = context;
  }

  public TrainingType getTrainingType() {
    return mTrainingType;
  }

  public String getRefOrUUID() {
    return mRefOrUUID;
  }

  public TrainingAppState getAppState() {
    return mAppState;
  }

  public TrainingAppStateContext getContext() {
    return mContext;
  }
}
