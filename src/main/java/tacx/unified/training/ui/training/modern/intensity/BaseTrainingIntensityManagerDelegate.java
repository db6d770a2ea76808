/*
 * Callback through which the intensity manager reports each new intensity value.
 */
package tacx.unified.training.ui.training.modern.intensity;

public interface BaseTrainingIntensityManagerDelegate {
    void onIntensityValueChanged(double intensityValue);
}
