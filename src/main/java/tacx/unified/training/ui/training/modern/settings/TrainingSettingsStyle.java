/*
 * Names the two styles of training settings: full and in-training.
 */
package tacx.unified.training.ui.training.modern.settings;

public enum TrainingSettingsStyle
{
    FULL,
    IN_TRAINING
}
