/*
 * Shows the frame drawables in a grid: the adapter turns each entry of frame_Images into an
 * ImageView, and the item listener ends the screen with RESULT_OK. The returned position only has
 * meaning against this array's order, which callers and tests index directly.
 */
package desk.calender.photo.frames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Frame picker: a tap on a frame returns its index in frame_Images as the "id" extra.
 */
public class DeskCalender2 extends Activity {
	/**
	 * Order matters here: a returned index of 3 means desk4, and DeskCalender3Test compares
	 * against frame_Images[3].
	 */
	static int[] frame_Images={R.drawable.desk1,R.drawable.desk2,R.drawable.desk3,R.drawable.desk4,
			R.drawable.desk5,R.drawable.desk6,R.drawable.desk7,R.drawable.desk8,R.drawable.desk9,
			R.drawable.desk10,R.drawable.desk11,R.drawable.desk12};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desk_calender2);
		GridView select=findViewById(R.id.select);
		select.setAdapter(new BaseAdapter() {
			public int getCount() {
				return frame_Images.length;
			}
			// Gives the drawable resource id, boxed as an Integer, not an image.
			public Object getItem(int position) {
				return frame_Images[position];
			}
			public long getItemId(int position) {
				return position;
			}
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses the view GridView hands back for recycling, so only the image resource
				// has to be set again.
				ImageView image=convertView == null ? new ImageView(DeskCalender2.this) : (ImageView)convertView;
				image.setImageResource(frame_Images[position]);
				return image;
			}
		});
		select.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Leaving without a tap, for example with the back key, yields RESULT_CANCELED,
				// which DeskCalender1 ignores.
				setResult(RESULT_OK, new Intent().putExtra("id", position));
				finish();
			}
		});
	}
}
