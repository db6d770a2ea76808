/*
 * Base activity whose content lays out behind the system bars, with stable layout insets.
 */
package tacx.android.ui.common;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import tacx.android.ui.base.BaseViewModelActivity;
import tacx.unified.ui.base.ViewModel;

public abstract class FullscreenActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseViewModelActivity<B, VM> {

    private static final int SYSTEM_UI_VISIBILITY = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = getWindow();
        // The flags are set before super.onCreate, so the decor view carries them before the base
        // activity's own setup.
        window.getDecorView().setSystemUiVisibility(SYSTEM_UI_VISIBILITY);

        super.onCreate(savedInstanceState);
    }

}
