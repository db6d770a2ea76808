/*
 * Enumerates nine file categories as plain constants without fields or behavior.
 */
package tacx.unified.training.data.file;

public enum FileType {
    METADATA,
    TRAINING,
    TRAINING_HARMONIZED,
    UPLOAD,
    RECOVERY,
    CACHE,
    DOWNLOADED_VIDEO,
    LOCALIZATION,
    FIRMWARE
}
