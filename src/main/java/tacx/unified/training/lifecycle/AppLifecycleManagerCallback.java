/*
 * Receives notifications when the app moves to the foreground or background.
 */
package tacx.unified.training.lifecycle;

public interface AppLifecycleManagerCallback {
  void onAppEnterForeground();

  void onAppGoBackground();
}
