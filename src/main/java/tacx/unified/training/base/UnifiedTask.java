package tacx.unified.training.base;

/**
 * Work started by execute whose result delivery can be suppressed by cancel.
 */
public interface UnifiedTask {

	/**
	 * Mark the task as cancelled. This will prevent the onPostExecute being called.
	 */
	void cancel();

	/**
	 * Execute the task. This will start the asynchronous part of the task on a background thread.
	 * After finishing the asynchronous part is will call onPostExecute on the main thread.
	 */
	void execute();
}
