package tacx.android.ui.base;

import androidx.annotation.Nullable;

import tacx.android.core.ContentDialog;
import tacx.unified.ui.base.ViewModel;

/**
 * Keeps the content of a shown {@link Dialog} across configuration changes.
 */
public class RetainedDialogViewModel extends RetainedViewModel<ViewModel> {

    @Nullable
    private ContentDialog mContentDialog;

    @Nullable
    public ContentDialog getContentDialog() {
        return mContentDialog;
    }

    public void setContentDialog(@Nullable ContentDialog contentDialog) {
        mContentDialog = contentDialog;
        // made by the app (not recreated by the framework), so it stays attached
        setNavigation(null);
    }
}
