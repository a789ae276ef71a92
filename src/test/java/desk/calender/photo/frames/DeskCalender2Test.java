/*
 * Checks that a tap on a grid cell finishes DeskCalender2 with RESULT_OK and that cell's position
 * as the result.
 */
package desk.calender.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeskCalender2Test {
	@Test
	public void tapOnFourthFrameReturnsItsIndex() {
		DeskCalender2 activity = Robolectric.buildActivity(DeskCalender2.class).setup().get();
		GridView select = activity.findViewById(R.id.select);
		assertTrue(shadowOf(select).performItemClick(3));
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The default of -1 tells a missing extra apart from a real index of 0.
		assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("id", -1));
	}
}
