package tacx.unified.communication.dialogs;

/**
 * The kind of dialog a dialog activity is asked to show, passed along as an extra of its intent.
 */
public enum DialogType {
}
