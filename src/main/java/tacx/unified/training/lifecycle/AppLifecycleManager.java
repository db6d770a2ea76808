/*
 * Contract for broadcasting app foreground and background transitions to subscribed callbacks once
 * started.
 */
package tacx.unified.training.lifecycle;

public interface AppLifecycleManager {
  void start();

  void triggerAppEnterForeground();

  void triggerAppGoBackground();

  void subscribe(AppLifecycleManagerCallback callback);

  void unsubscribe(AppLifecycleManagerCallback callback);
}
