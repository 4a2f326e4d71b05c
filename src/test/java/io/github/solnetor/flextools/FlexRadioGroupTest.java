/*
 * Exercises FlexRadioGroup as a radio group: it keeps at most one child RadioButton checked,
 * reports checked-id changes to its listener and gives an id to a child added without one. Every
 * group is built by inflate, which copies the steps of layout inflation so that the
 * flexCheckedButton attribute is applied in onFinishInflate. Each id the listener reports is
 * appended to the shared reports list, which the tests compare in order against the expected
 * sequence of changes.
 */
package io.github.solnetor.flextools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlexRadioGroupTest {

    /**
     * Robolectric application context, used to build every button and group in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Ids passed to the checked-change listener, in call order; inflate registers the listener
     * that fills it.
     */
    private final List<Integer> reports = new ArrayList<>();

    /**
     * Buttons get fixed framework ids, so the attribute, check() and the assertions can name them.
     */
    private RadioButton button(int id) {
        RadioButton button = new RadioButton(context);
        button.setId(id);
        return button;
    }

    /** Built the way LayoutInflater builds it: attributes, then children, then onFinishInflate. */
    private FlexRadioGroup inflate(RadioButton... buttons) {
        // The attribute names button2 as the starting choice. The listener is attached before any
        // child is added, so that starting check is recorded as the first entry in reports.
        FlexRadioGroup group = new FlexRadioGroup(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.flexCheckedButton, "@android:id/button2").build());
        group.setOnCheckedChangeListener((g, id) -> reports.add(id));
        for (RadioButton button : buttons) {
            group.addView(button);
        }
        // Called directly because no LayoutInflater is involved; the attribute's button is looked
        // up only here, after the children exist.
        group.onFinishInflate();
        return group;
    }

    @Test
    public void checksOneButtonAtATimeAndReportsEachChange() {
        RadioButton first = button(android.R.id.button1);
        RadioButton second = button(android.R.id.button2);
        FlexRadioGroup group = inflate(first, second);
        assertTrue(second.isChecked());
        assertEquals(Arrays.asList(android.R.id.button2), reports);

        // A click on an unchecked button checks it and unchecks the button that held the
        // selection.
        first.performClick();
        assertTrue(first.isChecked());
        assertFalse(second.isChecked());
        assertEquals(android.R.id.button1, group.getCheckedRadioButtonId());

        // Checking the id that is already checked adds nothing to reports. clearCheck behaves
        // differently: both calls below add NO_ID, which is why NO_ID appears twice in the
        // expected list.
        group.check(android.R.id.button2);
        group.check(android.R.id.button2);
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());

        group.clearCheck();
        group.clearCheck();
        assertFalse(second.isChecked());
        assertEquals(View.NO_ID, group.getCheckedRadioButtonId());
        // Trace: button2 from inflation, button1 from the click, button2 from check(), then NO_ID
        // from each of the two clearCheck calls.
        assertEquals(Arrays.asList(android.R.id.button2, android.R.id.button1, android.R.id.button2,
                View.NO_ID, View.NO_ID), reports);

        // An already checked button added later takes over the selection.
        group.check(android.R.id.button1);
        // The button is checked before it is added, so adding it must move the selection from
        // button1 to button3.
        RadioButton checked = button(android.R.id.button3);
        checked.setChecked(true);
        group.addView(checked);
        assertFalse(first.isChecked());
        assertEquals(android.R.id.button3, group.getCheckedRadioButtonId());
    }

    @Test
    public void givesIdsToNewButtonsAndForgetsRemovedOnes() {
        RadioButton first = button(android.R.id.button1);
        // The second button starts checked through the attribute, which puts button2 first in
        // reports.
        FlexRadioGroup group = inflate(first, button(android.R.id.button2));
        List<String> heard = new ArrayList<>();
        // Registered after inflation, so only the add and remove below are heard. The group still
        // does its own bookkeeping for added and removed children while this outside listener is
        // set.
        group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                heard.add("added " + child.getId());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                heard.add("removed " + child.getId());
            }
        });

        // Created without an id; adding it to the group must give it one other than NO_ID.
        RadioButton unnamed = new RadioButton(context);
        group.addView(unnamed);
        assertNotEquals(View.NO_ID, unnamed.getId());
        unnamed.performClick();
        assertEquals(unnamed.getId(), group.getCheckedRadioButtonId());

        // After removal, clicking the old button no longer affects the group: the unnamed button
        // stays checked and reports gains no entry.
        group.removeView(first);
        first.performClick();
        assertEquals(unnamed.getId(), group.getCheckedRadioButtonId());
        assertTrue(unnamed.isChecked());
        assertEquals(Arrays.asList("added " + unnamed.getId(), "removed " + android.R.id.button1), heard);
        // Only two changes were reported: button2 from inflation, then the unnamed button's id
        // from its click.
        assertEquals(Arrays.asList(android.R.id.button2, unnamed.getId()), reports);
    }
}
