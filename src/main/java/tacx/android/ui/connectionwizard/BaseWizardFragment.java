/*
 * Gives every connection wizard screen a shared title and an options menu that each subclass
 * picks. onCreate opts the fragment into the options menu, and the framework then calls
 * onCreateOptionsMenu, which inflates whatever menu resource the subclass returns from
 * getMenuResource.
 */
package tacx.android.ui.connectionwizard;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.MenuRes;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.unified.ui.base.ViewModel;

/**
 * Base Connection Wizard Fragment.
 */

public abstract class BaseWizardFragment<T extends ViewDataBinding, S extends ViewModel> extends BaseViewModelFragment<T, S> {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the framework never invokes onCreateOptionsMenu for this fragment, so
        // the subclass menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        final int menuResourceId = getMenuResource();

        // A resource id of 0 is treated as no menu of its own, so nothing is inflated and only the
        // base class menu handling runs.
        if (menuResourceId != 0) {
            inflater.inflate(menuResourceId, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Subclasses return 0 when their screen has no menu.
     */
    @MenuRes
    protected abstract int getMenuResource();

    @Override
    protected int getTitle() {
        // Each wizard screen shows this same title unless a subclass overrides it.
        return R.string.setup_connection;
    }
}
