/*
 * Tells apart the two weight rows, rider and bike, on the device-defaults screen.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

public enum WeightKind{
    RIDER,
    BIKE
}
