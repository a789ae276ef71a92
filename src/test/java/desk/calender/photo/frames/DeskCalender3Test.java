/*
 * Exercises the editing screen's buttons and its touch handling under Robolectric with native
 * graphics. Before each test, a solid red 100 by 100 photo and frame 0 are put into
 * DeskCalender1's statics, as the start screen would leave them, and then the activity is built.
 * Results are read back through shadows and files: images on external storage, the latest toast,
 * the wallpaper bitmap, started intents, and pixels of the composed image.
 */
package desk.calender.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskCalender3Test {
	DeskCalender3 activity;

	@Before
	public void openAsTheAppDoes() {
		DeskCalender1.BITMAP = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		// Solid red lets the pixel checks tell photo from frame by colour alone.
		DeskCalender1.BITMAP.eraseColor(Color.RED);
		DeskCalender1.posi = 0;
		activity = Robolectric.buildActivity(DeskCalender3.class).setup().get();
	}

	@Test
	public void saveWritesNumberedJpegs() throws IOException {
		// Two clicks must give two files, numbered 0 and 1, rather than one overwritten file.
		activity.save.performClick();
		activity.save.performClick();
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Calender Photo Frames");
		for (String name : new String[] { "image_0.jpg", "image_1.jpg" }) {
			byte[] head = new byte[2];
			try (FileInputStream in = new FileInputStream(new File(folder, name))) {
				in.read(head);
			}
			// 0xFF 0xD8 is the JPEG start-of-image marker, so this shows the file holds JPEG data
			// and not merely that it exists.
			assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xD8 }, head);
		}
		assertEquals("Save successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveOnUnwritableStorageSaysItFailed() throws IOException {
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		// A plain file named DCIM takes the folder's place, so the save cannot create its
		// subfolder and has to report failure.
		dcim.delete();
		assertTrue(dcim.createNewFile());
		activity.save.performClick();
		assertEquals("Sorry! An error occurred.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wallpaperIsTheFramedPhoto() {
		activity.wall.performClick();
		// The WallpaperManager shadow keeps the last bitmap set for the system flag.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(activity.Fram.getWidth(), wallpaper.getWidth());
		assertEquals(activity.Fram.getHeight(), wallpaper.getHeight());
		assertEquals("Wallpaper Changed successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheWrittenPng() {
		activity.shareOn.performClick();
		File file = new File(Environment.getExternalStorageDirectory(), "desk.PNG");
		// A non-empty file shows that the PNG was written before the share intent went out.
		assertTrue(file.length() > 0);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent inside EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void rateOpensTheStorePage() {
		activity.rate.performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=desk.calender.photo.frames", view.getDataString());
	}

	@Test
	public void framesSwapsTheFrameOnlyWhenOneIsPicked() {
		activity.Frames.performClick();
		IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(DeskCalender2.class.getName(), picker.intent.getComponent().getClassName());
		// 5 is this screen's request code for the frame picker, apart from DeskCalender1's 1 and
		// 2.
		assertEquals(5, picker.requestCode);
		Drawable before = activity.frontlay.getBackground();
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
		// A cancelled pick must leave the very same background object in place.
		assertSame(before, activity.frontlay.getBackground());
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("id", 3));
		Bitmap frame = ((BitmapDrawable) activity.frontlay.getBackground()).getBitmap();
		// sameAs compares pixels, because the background need not be the same drawable instance
		// that getDrawable returns.
		assertTrue(frame.sameAs(((BitmapDrawable) activity.getDrawable(DeskCalender2.frame_Images[3])).getBitmap()));
	}

	@Test
	public void photoIsDraggedAndPinchedUnderTheFrame() {
		// Drag: one finger lands at (60,60) and moves to (200,250), shifting the photo by
		// (140,190).
		touch(MotionEvent.ACTION_DOWN, 60, 60);
		touch(MotionEvent.ACTION_MOVE, 200, 250);
		touch(MotionEvent.ACTION_UP, 200, 250);
		assertEquals(Color.RED, pixel(200, 250));
		assertNotEquals(Color.RED, pixel(60, 60));
		assertNotEquals(Color.RED, pixel(260, 250));
		touch(MotionEvent.ACTION_DOWN, 180, 230);
		// A second finger at (200,250) joins the first at (180,230); its pointer index 1 sits in
		// the action's pointer-index bits. That gives a midpoint of (190,240) and a spread of
		// about 28.3.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 180, 230, 200, 250);
		// The fingers move apart to (160,210) and (220,270). The midpoint stays at (190,240) while
		// the spread grows to about 84.9, so the photo scales threefold about that point and
		// reaches (260,250).
		touch(MotionEvent.ACTION_MOVE, 160, 210, 220, 270);
		assertEquals(Color.RED, pixel(260, 250));
	}

	private void touch(int action, float... xy) {
		// xy holds one x,y pair per pointer, and pointer ids are assigned 0, 1 and so on in that
		// order.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Sent straight to sandb, so hit-testing of any view on top plays no part in the gesture.
		activity.sandb.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private int pixel(int x, int y) {
		// for_save is composed again from Fram on every read, so each check sees the photo's
		// current position.
		activity.bm_forSave(activity.Fram);
		return activity.for_save.getPixel(x, y);
	}
}
