/*
 * Broadcasts foreground and background transitions to subscribers kept in a weak-reference list,
 * but only after start() has been called. Triggers that arrive before then are dropped, not
 * queued. Subscribing works at any time.
 */
package tacx.unified.training.lifecycle;

import tacx.unified.util.weak.WeakReferenceList;

public class AppLifecycleManagerImpl implements AppLifecycleManager {

  final private WeakReferenceList<AppLifecycleManagerCallback> mSubscribers;
  private boolean mStarted;

  public AppLifecycleManagerImpl() {
    mSubscribers = new WeakReferenceList<>();
    mStarted = false;
  }

  @Override
  public void start() {
    // There is no way to stop; once started, every later trigger is delivered.
    mStarted = true;
  }

  @Override
  public void triggerAppEnterForeground() {
    if (mStarted) {
      notifyAppEnterForeground();
    }
  }

  @Override
  public void triggerAppGoBackground() {
    if (mStarted) {
      notifyAppGoBackground();
    }
  }

  @Override
  public void subscribe(AppLifecycleManagerCallback callback) {
    mSubscribers.add(callback);
  }

  @Override
  public void unsubscribe(AppLifecycleManagerCallback callback) {
    mSubscribers.remove(callback);
  }

  private void notifyAppEnterForeground() {
    mSubscribers.notify(AppLifecycleManagerCallback::onAppEnterForeground);
  }

  private void notifyAppGoBackground() {
    mSubscribers.notify(AppLifecycleManagerCallback::onAppGoBackground);
  }
}
