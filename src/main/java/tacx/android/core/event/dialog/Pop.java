package tacx.android.core.event.dialog;

import tacx.android.core.ContentDialog;

/**
 * The event that asks the screen in front to show a content dialog.
 */
public class Pop {

    public final ContentDialog dialog;

    public Pop(ContentDialog dialog) {
        this.dialog = dialog;
    }
}
