/*
 * Stand-in for the houtbecke.rs.injctr library (not served by any registry).
 */
package houtbecke.rs.injctr.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import houtbecke.rs.injctr.Injctr;

/**
 * A dialog fragment that inflates the layout of its {@link houtbecke.rs.injctr.Layout} and fills
 * its {@link houtbecke.rs.injctr.View} fields once its view exists.
 */
public abstract class InjctrDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = Injctr.layoutOf(this, inflater.getContext());
        if (layout != 0) {
            return inflater.inflate(layout, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Injctr.injectViews(this, view);
    }
}
