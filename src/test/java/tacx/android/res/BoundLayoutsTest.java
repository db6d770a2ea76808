package tacx.android.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import tacx.android.databinding.ModernHomeFragmentHeaderBinding;

/**
 * A few layouts inflated through their binding classes: the binding finds every view it maps (its root, the views by
 * tag and by id, the included layouts, a merge layout's views). The binding classes are looked up by name, as the
 * app's DataBinderMapperImpl makes them, so that a binding still left out of the build is skipped, not failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoundLayoutsTest {

    private static final String[] BINDINGS = {
            "ActivityIndicatorBinding",          // data binding, views by tag
            "FragmentUserProfileBinding",        // an included data binding layout and an included view binding layout
            "ModernHomeFragmentBinding",         // includes under several parents, a merge layout among them
            "ModernTrainingSetpointOpponentIndicatorBinding", // views by tag and by id in a frame
            "LoginInputFieldBinding",
            "ViewRowMouseControlsBinding",       // data binding of a merge layout
            "FragmentProfileBinding",            // view binding
            "ViewTacxMeasurerBinding",           // view binding of a merge layout
            "OnboardingActivityBinding",         // a view binding layout included by id after views by tag
            "DisplaySettingsContentBinding",     // two data binding layouts included without an id
    };

    @Test
    public void bindingsFindEveryViewTheyMap() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                tacx.android.R.style.TacxMaterial_V4));
        List<String> bound = new ArrayList<>();
        for (String name : BINDINGS) {
            Class<?> binding;
            try {
                binding = Class.forName("tacx.android.databinding." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            Object b = inflate(binding, inflater);
            if (b == null) {
                // the mapper makes no binding while the Impl class is still left out of the build
                continue;
            }
            for (Field f : binding.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !inBuild(f.getType())) {
                    continue;
                }
                assertNotNull(name + "." + f.getName(), f.get(b));
            }
            assertNotNull(name + " root", binding.getMethod("getRoot").invoke(b));
            bound.add(name);
        }
        assumeTrue("no binding class in the build yet", !bound.isEmpty());
    }

    /** A home row's header shows its variables: the title, and the show-all link while it is on, whose tap runs. */
    @Test
    public void homeHeaderBindsTitleAndShowAll() {
        ModernHomeFragmentHeaderBinding header = ModernHomeFragmentHeaderBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), tacx.android.R.style.TacxMaterial_V4)));
        boolean[] clicked = {false};
        header.setTitle("Workouts");
        header.setShowAllTitle("Show all");
        header.setDisplayShowAll(true);
        header.setOnShowAllClick(() -> clicked[0] = true);
        header.executePendingBindings();
        ViewGroup row = (ViewGroup) header.getRoot();
        assertEquals("Workouts", ((TextView) row.getChildAt(0)).getText().toString());
        TextView showAll = (TextView) row.getChildAt(1);
        assertEquals("Show all", showAll.getText().toString());
        assertTrue(showAll.performClick() && clicked[0]);
        header.setDisplayShowAll(false);
        header.executePendingBindings();
        assertEquals(View.GONE, showAll.getVisibility());
    }

    /** An included data binding is made only when its Impl class is in the build. */
    private static boolean inBuild(Class<?> type) {
        if (!ViewDataBinding.class.isAssignableFrom(type)) {
            return true;
        }
        try {
            Class.forName(type.getName() + "Impl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Inflates into a parent, as a merge layout needs. */
    private static Object inflate(Class<?> binding, LayoutInflater inflater) throws Exception {
        ViewGroup parent = new FrameLayout(inflater.getContext());
        try {
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return m.invoke(null, inflater, parent, true);
        } catch (NoSuchMethodException e) {
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
    }
}
