package tacx.unified.training.ui.migration.manager.tasks;

/**
 * Task implementations performed as part of a migration operation
 */
public interface MigrationTask {
    /**
     * Starts the task. The outcome is reported later through the callback given at construction.
     */
    void run();
}
