/*
 * Inflates the toolbar layout through DataBindingUtil, which picks the binding through the app's
 * mapper, then sets its variables and checks the views. A root tag that names another layout is
 * refused.
 */
package tacx.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tacx.android.databinding.ToolbarBinding;
import tacx.android.databinding.ToolbarBindingImpl;

/**
 * The app's data binding mapper turns a layout and its root tag into the layout's binding, which binds its
 * variables to its views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    /**
     * The inflater is themed with the app's style, so that theme attributes in the layout resolve
     * when it is inflated.
     */
    private final LayoutInflater mInflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TacxMaterial_V4));

    @Test
    public void inflatedLayoutGetsItsBindingWhichShowsItsVariables() {
        ToolbarBinding binding = DataBindingUtil.inflate(mInflater, R.layout.toolbar, null, false);
        assertTrue(binding instanceof ToolbarBindingImpl);

        binding.setTitle("Settings");
        // A null action title is expected to hide the action view (GONE).
        binding.setActionTitle(null);
        // Applies the pending bindings at once; without this call the views would still show the
        // old values when they are checked.
        binding.executePendingBindings();

        assertEquals("Settings", binding.tacxToolbar.getTitle());
        assertEquals(View.GONE, binding.toolbarAction.getVisibility());
        // The root tag "layout/toolbar_0" maps back to the toolbar layout id.
        assertEquals(R.layout.toolbar, new DataBinderMapperImpl().getLayoutId("layout/toolbar_0"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rootTagOfAnotherLayoutIsRejected() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/activity_splash_0");
        // The tag names another layout than the id asked for, so the mapper throws.
        new DataBinderMapperImpl().getDataBinder(null, view, R.layout.toolbar);
    }
}
