/*
 * Fans every activity lifecycle callback out to each injected ExternalSdkManager in list order.
 * Feedback is available when any manager can give it, and giving feedback goes to the first such
 * manager only.
 */
package tacx.android.util;

import android.app.Activity;

import com.google.inject.Inject;

import java.util.ArrayList;

import tacx.android.core.util.ExternalSdkManager;
import tacx.android.core.util.LifecycleManager;

/**
 * DefaultBuildManager simply delegates the LifecycleManager methods to the ExternalSdkManagers.
 */
public class DefaultBuildManager implements LifecycleManager
{
  /**
   * List order decides which manager handles feedback. With an empty list the callbacks do nothing
   * and canGiveFeedback returns false.
   */
  @Inject ArrayList<ExternalSdkManager> externalSdkManagers;

  @Override
  public void onCreate(Activity activity)
  {
    for (ExternalSdkManager sdkManager : externalSdkManagers)
    {
      sdkManager.onCreate(activity);
    }
  }

  @Override
  public void onResume(Activity activity)
  {
    for (ExternalSdkManager sdkManager : externalSdkManagers)
    {
      sdkManager.onResume(activity);
    }
  }

  @Override
  public void onPause(Activity activity)
  {
    for (ExternalSdkManager sdkManager : externalSdkManagers)
    {
      sdkManager.onPause(activity);
    }
  }

  @Override
  public boolean canGiveFeedback()
  {
    boolean result = false;
    for (ExternalSdkManager sdkManager : externalSdkManagers)
    {
      // This OR does not short-circuit, so every manager is queried even after one returns true;
      // for example false, true, false gives true after three calls.
      result |= sdkManager.canGiveFeedback();
    }

    return result;
  }

  @Override
  public void giveFeedback(Activity activity)
  {
    for (ExternalSdkManager sdkManager : externalSdkManagers)
    {
      if (sdkManager.canGiveFeedback())
      {
        sdkManager.giveFeedback(activity);
        // Stops after the first capable manager; if none can give feedback, nothing happens.
        return;
      }
    }
  }
}
