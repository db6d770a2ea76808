package tacx.unified.training.base;

/**
 * Interface that describes a task.
 *
 * <p>An example is {@link AsyncTask}</p>
 */
public interface Task {

    /**
     * Signals the task to stop; it may not stop work already running.
     */
    void cancel();

    void execute();
}
