/*
 * Ways content can be scaled into its frame: fit inside or fill.
 */
package tacx.unified.training.ui.training.modern.common;

public enum InterfaceContentMode {
    SCALE_TO_ASPECT_FIT,
    SCALE_TO_ASPECT_FILL
}
