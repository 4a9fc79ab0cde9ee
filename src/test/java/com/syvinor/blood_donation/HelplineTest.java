/*
 * Checks the helpline list. It opens from Home, has 17 rows, and tapping a row starts a dial
 * intent that carries that row's number.
 */
package com.syvinor.blood_donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelplineTest extends AppTest {

    @Test
    public void tappingARowOpensTheDialerWithItsNumber() {
        MainActivity activity = start();
        open(R.id.helpline);
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(17, list.getCount());
        assertEquals("महाराष्ट्र शासन रक्त पुरवठा क्रमांक", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        String[] numbers = {"tel:+91104", "tel:+91233 222 2319", "tel:+919604520087"};
        // These are the first, ninth and last rows, paired by index with the numbers above.
        int[] rows = {0, 8, 16};
        for (int i = 0; i < rows.length; i++) {
            shadowOf(list).performItemClick(rows[i]);
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(numbers[i], dial.getData().toString());
        }
        // With activity checking on, an intent that nothing resolves raises
        // ActivityNotFoundException. The last tap must therefore neither crash nor record a
        // started activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(list).performItemClick(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
