/*
 * Runs the first two steps of the app as a chain of activity results. A button tap opens the
 * system image picker, and the chosen image is decoded into the static BITMAP. DeskCalender2 is
 * then started for a frame, and its returned index goes into the static posi before DeskCalender3
 * opens. Photo and frame travel on only through these two statics, never through the intent that
 * opens DeskCalender3.
 */
package desk.calender.photo.frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * Start screen: picks the photo from the gallery, then the frame, and opens the editing screen.
 */
public class DeskCalender1 extends Activity {
	static Bitmap BITMAP;
	static int posi;
	int SELECT_PICTURE=1;
	int SELECT_FRAME=2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desk_calender1);
		findViewById(R.id.btn1).setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent pick=new Intent(Intent.ACTION_PICK);
				pick.setType("image/*");
				startActivityForResult(pick, SELECT_PICTURE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or frame choice matches neither branch, so the user simply stays on
		// this screen.
		if (resultCode == RESULT_OK && requestCode == SELECT_PICTURE) {
			try {
				InputStream in=getContentResolver().openInputStream(data.getData());
				BITMAP=BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
				// Returning here means a failed read never leads on to the frame picker.
				return;
			}
			startActivityForResult(new Intent(this, DeskCalender2.class), SELECT_FRAME);
		}
		if (resultCode == RESULT_OK && requestCode == SELECT_FRAME) {
			// 0 is used when the extra is missing, which is the same as picking the first frame,
			// desk1.
			posi=data.getIntExtra("id", 0);
			startActivity(new Intent(this, DeskCalender3.class));
		}
	}
}
