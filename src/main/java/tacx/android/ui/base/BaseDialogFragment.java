/*
 * Base dialog fragment that fills its fields through RoboGuice and ties events to the visible
 * lifecycle. Plain members are injected in onCreate and view members once the view exists, and the
 * injected EventHelper is told of each resume and pause. Every dialog it creates has no title bar.
 */
package tacx.android.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import houtbecke.rs.injctr.base.InjctrDialogFragment;
import houtbecke.rs.when.robo.EventHelper;

import javax.inject.Inject;

import roboguice.RoboGuice;

public class BaseDialogFragment extends InjctrDialogFragment {

    @Inject
    EventHelper eventHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onResume, or eventHelper would still be null when it is
        // used there.
        RoboGuice.getInjector(getActivity()).injectMembers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View members can only be injected once the view exists.
        RoboGuice.getInjector(getActivity()).injectViewMembers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventHelper.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventHelper.onPause(this);
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
