package tacx.android.core.util;

/**
 * An outside SDK that follows the lifecycle of the app's activities and may offer feedback.
 */
public interface ExternalSdkManager extends LifecycleManager {
}
