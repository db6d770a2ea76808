package tacx.unified.training;

/**
 * An abstract base for {@link TrainingManagerDelegate} implementations.
 */
public abstract class BaseTrainingManagerDelegate implements TrainingManagerDelegate {
}
