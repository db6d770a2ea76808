/*
 * Receives the free-training type the user picked from an item.
 */
package tacx.unified.training.ui.training.start;

public interface FreeTrainingStartCallback {
    void freeTrainingSelected(FreeTrainingType type);
}
