package tacx.unified.settings;

/**
 * Callback with one hook, run when activation completes.
 */
public interface RemoveConfigManagerDelegate {
	void onActivationComplete();

}
