/*
 * Checks that the segmented picker checks the entry bound through the static setEntries without
 * calling its selection listener, and that a click on a child button calls the listener with that
 * button's index. Robolectric supplies the Android application that the view is built on.
 */
package tacx.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The segmented picker of the settings and filters shows the selected entry, and tells only the user's choices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SegmentedRadioButtonTest {

    @Test
    public void userChoiceIsToldButBoundSelectionIsNot() {
        SegmentedRadioButton picker = new SegmentedRadioButton(RuntimeEnvironment.getApplication());
        List<Integer> chosen = new ArrayList<>();
        // Every index the listener receives is appended to chosen, so the list shows each call in
        // order.
        picker.setOnSelectedListener(chosen::add);

        // Binding with index 1 must check the second button and leave chosen empty.
        SegmentedRadioButton.setEntries(picker, Arrays.asList("km", "mi"), 1);
        assertTrue(((RadioButton) picker.getChildAt(1)).isChecked());
        assertTrue(chosen.isEmpty());

        // A click on the first child must report index 0 and nothing else.
        picker.getChildAt(0).performClick();
        assertEquals(Arrays.asList(0), chosen);
    }
}
