/*
 * Drives DeskCalender1 through its whole result chain under Robolectric, with native graphics so
 * that a real PNG can be written and decoded. The shadow records each activity started for a
 * result. The test replays those recorded intents with made-up results in the order the app
 * expects: a cancelled pick, a real pick, then a frame choice. Finally it checks the statics that
 * carry photo and frame forward.
 */
package desk.calender.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskCalender1Test {
	@Test
	public void picksPhotoThenFrameThenOpensEditor() throws IOException {
		DeskCalender1 activity = Robolectric.buildActivity(DeskCalender1.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);
		activity.findViewById(R.id.btn1).performClick();
		IntentForResult pick = shadow.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());
		// 1 is SELECT_PICTURE, the code onActivityResult matches on.
		assertEquals(1, pick.requestCode);
		// Cleared so that later checks see only what the following results start.
		shadow.clearNextStartedActivities();

		shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadow.getNextStartedActivity());

		File png = new File(activity.getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// A 7 by 5 image gives distinct dimensions, which later prove that BITMAP was decoded
			// from this very file.
			Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		IntentForResult frames = shadow.getNextStartedActivityForResult();
		assertEquals(DeskCalender2.class.getName(), frames.intent.getComponent().getClassName());
		shadow.clearNextStartedActivities();

		// Replayed against the frame picker's own intent, so Robolectric matches it to that
		// request and its code, SELECT_FRAME.
		shadow.receiveResult(frames.intent, Activity.RESULT_OK, new Intent().putExtra("id", 3));
		assertEquals(DeskCalender3.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(7, DeskCalender1.BITMAP.getWidth());
		assertEquals(5, DeskCalender1.BITMAP.getHeight());
		assertEquals(3, DeskCalender1.posi);
	}
}
