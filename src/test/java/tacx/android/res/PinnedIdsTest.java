/*
 * Checks, through reflection, that the library R classes listed below resolve in the running app's
 * resource table to the resources their names say. It also checks that their styleable arrays and
 * indices equal those in the app's generated R. The first test walks every nested type class of
 * each listed R class, skips styleable, and looks up every static int field by its value. The
 * other two tests compare fixed arrays and index values directly, so a reordered attribute or a
 * moved id fails here.
 */
package tacx.android.res;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The hand-written library R classes keep fixed ids (res/values/public.xml pins them): each id names the resource of
 * the same type and name in the app's resource table, and their styleables match the generated ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedIdsTest {

    /**
     * Only the R classes listed here are scanned by the first test, so a library R class added to
     * the set must be listed to be checked.
     */
    private static final Class<?>[] HAND_WRITTEN_R = {
            androidx.cardview.R.class,
            androidx.lifecycle.ktx.R.class,
            androidx.lifecycle.runtime.R.class,
            androidx.lifecycle.viewmodel.ktx.R.class,
            androidx.lifecycle.viewmodel.savedstate.R.class,
            androidx.savedstate.ktx.R.class,
            com.google.android.gms.maps.R.class,
            dranoren.plots.android.R.class,
    };

    @Test
    public void everyHandWrittenIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> r : HAND_WRITTEN_R) {
            for (Class<?> type : r.getDeclaredClasses()) {
                // Styleable fields hold attribute arrays and indices, not resource ids, so
                // getResourceName cannot check them; the styleable tests compare them instead.
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field f : type.getDeclaredFields()) {
                    // Only static int fields carry resource ids; any other member of a nested
                    // class is skipped.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                        continue;
                    }
                    // Java field names cannot hold dots, so style names keep underscores in R;
                    // they map back for the lookup, for example a field A_B names style/A.B.
                    String name = type.getSimpleName().equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // The message names the R class, type and field, so a failing id points
                    // straight at the member that moved.
                    assertEquals(r.getName() + "." + type.getSimpleName() + "." + f.getName(),
                            "tacx.android:" + type.getSimpleName() + "/" + name, res.getResourceName(f.getInt(null)));
                    checked++;
                }
            }
        }
        // Keeps an empty scan from passing: if the list or the nested classes gave no fields, no
        // per-field assert would run.
        assertEquals(true, checked > 60);
    }

    @Test
    public void handWrittenStyleablesMatchTheGeneratedOnes() {
        assertArrayEquals(tacx.android.R.styleable.CardView, androidx.cardview.R.styleable.CardView);
        assertArrayEquals(tacx.android.R.styleable.MapAttrs, com.google.android.gms.maps.R.styleable.MapAttrs);
        assertEquals(tacx.android.R.styleable.MapAttrs_mapType, com.google.android.gms.maps.R.styleable.MapAttrs_mapType);
        assertEquals(0x7f010093, androidx.cardview.R.attr.cardBackgroundColor);
    }

    @Test
    public void appStyleablesKeepTheIndicesTheCodeReads() {
        // MultiSelectPreference reads 30 and 31 of the merged Preference styleable, TacxSeekBar 0 to 3
        assertEquals(30, tacx.android.R.styleable.Preference_pickerViewModelConstructor);
        assertEquals(31, tacx.android.R.styleable.Preference_preferenceViewModelConstructor);
        assertEquals(3, tacx.android.R.styleable.TacxSeekBar_thumbRight);
        assertEquals(4, tacx.android.R.styleable.WorkoutDetailsHeader_Layout_headerExpansionSupported);
        assertEquals(2, tacx.android.R.styleable.TrainingRadioListPreference_radioUseValue);
    }
}
