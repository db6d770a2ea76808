/*
 * Single-step entry point for starting a login or registration flow.
 */
package tacx.unified.training.ui.migration.manager.tasks;

public interface LoginTask {
    void run();
}
