/*
 * Base fragment that runs RoboGuice member injection in two stages: plain members in onCreate, and
 * view members once the view exists. It also turns on the options menu and offers small helpers to
 * toggle menu items, menu groups and views in bulk.
 */
package tacx.android.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import houtbecke.rs.injctr.base.InjctrFragment;

import roboguice.RoboGuice;

/**
 * A fragment handling injection.
 */
public class BaseFragment extends InjctrFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plain members are injected right after the superclass create, using the hosting
        // activity's injector, so they are ready before any view is built.
        RoboGuice.getInjector(getLifecycleActivity()).injectMembers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View members need the view hierarchy to exist, which is why this second injection waits
        // until onViewCreated.
        RoboGuice.getInjector(getLifecycleActivity()).injectViewMembers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected void setEnabledAndVisible(MenuItem menuItem,boolean newState) {
        menuItem.setEnabled(newState).setVisible(newState);
    }

    protected void setEnabledAndVisible(Menu menu,int groupID,boolean newState) {
        menu.setGroupEnabled(groupID,newState);
        menu.setGroupVisible(groupID,newState);
    }

    /**
     * Makes a tap on the item's custom action view act like selecting the item, by forwarding it
     * to the activity's onOptionsItemSelected; the item must have an action view.
     */
    public void ViewToMenuItem(MenuItem item) {
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLifecycleActivity().onOptionsItemSelected(item);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this flag the fragment gets no options menu callbacks.
        setHasOptionsMenu(true);
    }


    /**
     * Applies the same color filter to each image in argument order; an empty argument list does
     * nothing.
     */
    public void setColorFilter(int color, ImageView... views) {
        for (ImageView view : views)
            view.setColorFilter(color);
    }

    public void setEnabled(boolean enabled, View... views) {
        for (View view: views) {
            view.setEnabled(enabled);
        }
    }
}
