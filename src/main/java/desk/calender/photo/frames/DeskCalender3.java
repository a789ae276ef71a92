/*
 * Shows a photo and lets the user frame it, then save, share or set the framed result as
 * wallpaper. onCreate takes the photo from the static DeskCalender1.BITMAP and puts it in a
 * gesture view inside backlayout. It lays a frame drawable over it from frontlayout, picked by
 * index from DeskCalender2.frame_Images. Every save, wallpaper and share action first calls
 * bm_forSave to draw mainlayout into the shared for_save bitmap, then reads that bitmap, so the
 * capture always runs first. Pick a new frame in DeskCalender2 and onActivityResult swaps only the
 * overlay, leaving the photo and its gestures in place. The ad object follows the activity's
 * pause, resume and back events.
 */
package desk.calender.photo.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bornander.gestures.SandboxView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DeskCalender3 extends Activity implements OnClickListener {
	FrameLayout lay2,Fram;
	ImageView frontlay;
	/**
	 * for_save holds the most recent capture of mainlayout; each bm_forSave call replaces it, so
	 * every action uses the view as it looks at that moment.
	 */
	Bitmap bt,for_save,from_uri;
	View view;
	File filename = null;
	Bitmap thumbnail;
	File dir;
	@SuppressWarnings("deprecation")
	int height,width;
	float newDist;
	SandboxView sandb;
	FrameLayout imageBack;
	String selectedImagePath;
	Display metrics;
	PointF start=new PointF();
	PointF mid=new PointF();
	float oldDist=1f;
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int mode=NONE;
	Matrix matrix = new Matrix();
	Matrix savedMatrix =  new Matrix();
	float scale=0;
	float gogglesize=0;
	Button wall,rate,shareOn,Frames,save,sharebtn;
	int SELECT_PICTURE=1;
	String file;
	String filenam;
	 private static final String TAG = "Touch";
	    /**
	     * The path is built once, when the class loads, from the external storage directory plus a
	     * Frames folder.
	     */
	    @SuppressWarnings("unused")
	
		private static File APP_FILE_PATH = 
	      new File(Environment.getExternalStorageDirectory().getPath() + "/Frames/");
	
    /**
     * Created in onCreate before any listener can use it; onPause, onResume and onBackPressed pass
     * their events on to it.
     */
    private StartAppAd startAppAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView adds content, or the platform
		// throws, so this call has to stay above the layout inflation.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        startAppAd = new StartAppAd(this);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", BuildConfig.DEBUG);
		getIntent();
		
	    System.gc();
		setContentView(R.layout.desk_calender3);
		  imageBack=findViewById(R.id.backlayout);
		  frontlay=findViewById(R.id.frontlayout);
		  Frames=findViewById(R.id.inbtn1);
		  save=findViewById(R.id.inbtn2);
		  wall=findViewById(R.id.inbtn3);
		  rate=findViewById(R.id.inbtn4);
		  shareOn=findViewById(R.id.inbtn5);
		  Fram=findViewById(R.id.mainlayout);
		  // Must run after setContentView, because Dragview looks up backlayout in the inflated
		  // layout.
		  Dragview(DeskCalender1.BITMAP);
		  // The index DeskCalender1.posi must be within frame_Images, or array access throws
		  // before the screen appears.
		  frontlay.setBackgroundResource(DeskCalender2.frame_Images[DeskCalender1.posi]);  
		  
	      rate.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						
						startAppAd.showAd();
						// Another ad is requested right after showing one, so a later button press
						// has one ready.
						startAppAd.loadAd();
				
						Intent rate = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=desk.calender.photo.frames"));
		        		startActivity(rate);
		        		
					}
		        }); 
	      
	      
	 	  Frames.setOnClickListener(new OnClickListener() {
		         public void onClick(View arg0) {
		        	 
		        	 Intent back=new Intent(DeskCalender3.this, DeskCalender2.class);
		        	 // Request code 5 matches the first branch in onActivityResult, which applies
		        	 // the chosen frame.
		        	 startActivityForResult(back, 5);
		        	  
		        	
		         }
		        }); 
	 	  
	 	  save.setOnClickListener(new OnClickListener() {
		         public void onClick(View arg0) {
		        	 savePhoto();
		        	 startAppAd.showAd();
		        	 startAppAd.loadAd();
		         }
		        });
	 	  
	 	  
		
	 	  wall.setOnClickListener(new OnClickListener() {
		         public void onClick(View arg0) {
		        	 startAppAd.showAd();
		        	 startAppAd.loadAd();
		        	 set_wallpaper();
		         }
		        });
	 	  
	 	 shareOn.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        		share_editedImage();			
	        	 startAppAd.showAd();
	        	 startAppAd.loadAd();
	        	
	        	 
	         }
	        });
	 	
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
		// Only a RESULT_OK reply changes the frame; a missing "id" extra falls back to 0, the
		// first entry, and id 3 would apply frame_Images[3]. Request code 10 is handled the same
		// way.
		if (resultCode == RESULT_OK && requestCode == 5) { 
			int pos=data.getIntExtra("id", 0);
	        frontlay.setBackgroundResource(DeskCalender2.frame_Images[pos]);
	        
	        Log.d("Hello", "pos"+pos);
		}  	
         if (resultCode == RESULT_OK && requestCode == 10) { 
			int pos=data.getIntExtra("id", 0);
	        frontlay.setBackgroundResource(DeskCalender2.frame_Images[pos]);
         }  
          }

	

	/**
	 * Adds a gesture-enabled view showing the given bitmap to the background layout.
	 */
	
	public void Dragview(Bitmap bm)
	{
					// Same backlayout view as imageBack; the gesture view is added on top of its
					// existing children.
					lay2=findViewById(R.id.backlayout);
				// view and sandb refer to the same SandboxView, which receives the bitmap.
				view =  sandb = new SandboxView(this,bm);
				FrameLayout.LayoutParams glp = 
						new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				view.setLayoutParams(glp);
				lay2.addView(view);
	}
	
	public void bm_forSave(View v)
	{
		// The capture matches the view's current size, so it needs a laid-out view; a zero width
		// or height makes createBitmap throw. RGB_565 drops transparency and uses two bytes per
		// pixel.
		for_save =
		Bitmap.createBitmap(v.getWidth(), v.getHeight(),Bitmap.Config.RGB_565);
		Canvas can = new Canvas(for_save);
		// Drawing the container renders its children, both the moved photo and the frame overlay,
		// into one image.
		v.draw(can);
	}
	
	@SuppressLint("NewApi")
	private void savePhoto() {
	bm_forSave(Fram);
	// Picks the first unused name: with image_0.jpg and image_1.jpg present, the loop settles on
	// image_2.jpg.
	int imageNum = 0;
	File imagesFolder = new File(Environment.getExternalStorageDirectory()
	+File.separator+Environment.DIRECTORY_DCIM, "Calender Photo Frames");
	// If the folder cannot be created, opening the output stream below throws
	// FileNotFoundException and the error toast is shown.
	imagesFolder.mkdirs();
	String fileName = "image_"+ String.valueOf(imageNum) + ".jpg";
	File output = new File(imagesFolder, fileName);
	while (output.exists()) {
	imageNum++;
	fileName = "image_"+String.valueOf(imageNum) + ".jpg";
	output = new File(imagesFolder, fileName);
	}
	FileOutputStream fo = null;
	try {
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	// Encodes as JPEG at quality 80 into memory first, then writes the bytes to the file in one
	// call.
	for_save.compress(Bitmap.CompressFormat.JPEG, 80,bytes);
	fo = new FileOutputStream(output);
	fo.write(bytes.toByteArray());
	fo.flush();
	fo.close();
	// The media scan registers the new file so gallery apps can list it.
	MediaScannerConnection.scanFile(this,
	new String[] { output.getAbsolutePath() }, null, null);
	Toast.makeText(getApplicationContext(),"Save successfully", Toast.LENGTH_SHORT).show();
	} catch (FileNotFoundException e) {
	e.printStackTrace();
	Toast.makeText(getApplicationContext(), "Sorry! An error occurred.", Toast.LENGTH_SHORT).show();
	} catch (IOException e) {
	e.printStackTrace();
	Toast.makeText(getApplicationContext(), "Sorry! An error occurred.", Toast.LENGTH_SHORT).show();
	} finally {
	// Closes the stream on the error paths; after a normal write the second close has no further
	// effect.
	if (fo != null) try { fo.close(); } catch (IOException e) { }
	}
	}
	
	
	
	public void set_wallpaper()
	{
		bm_forSave(Fram);
		try {
            // set as wallpaper
            
        	 Matrix matrix =new Matrix();
             // A rotation of -360 degrees leaves the image's orientation and size unchanged.
             matrix.postRotate(-360);
         
		
		      Bitmap rotatedBitmap = Bitmap.createBitmap(for_save, 0, 0, for_save.getWidth(), for_save.getHeight(), matrix, true);
			    
            // setBitmap can throw IOException, which the catch below turns into the error toast.
            WallpaperManager.getInstance(this).setBitmap(rotatedBitmap);
		  Toast.makeText(getApplicationContext(), "Wallpaper Changed successfully", Toast.LENGTH_SHORT).show();
		} 
		  catch (IOException e) {
			Toast.makeText(getApplicationContext(), "Sorry! An error occurred.", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void share_editedImage()
	{
		bm_forSave(Fram);
		String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
	    // The share always writes to the same desk.PNG in the storage root, replacing the previous
	    // file.
	    File file = new File(extStorageDirectory, "desk.PNG");
	    FileOutputStream outStream = null;
		try {
			outStream = new FileOutputStream(file);
			// PNG ignores the quality argument and encodes without loss.
			for_save.compress(Bitmap.CompressFormat.PNG, 100, outStream);
		    outStream.flush();
		    outStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Sorry! An error occurred.", Toast.LENGTH_SHORT).show();
			// Returns early so the chooser is never opened when writing the file has failed.
			return;
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Sorry! An error occurred.", Toast.LENGTH_SHORT).show();
			return;
		} finally {
			if (outStream != null) try { outStream.close(); } catch (IOException e) { }
		}
	        
	    Intent email=new Intent(Intent.ACTION_SEND);
	    email.setType("image/jpeg");
	    email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "" });
	    email.putExtra(android.content.Intent.EXTRA_SUBJECT,"Desk Calender Photo Frames");
	    email.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=desk.calender.photo.frames");
	    email.putExtra(android.content.Intent.EXTRA_STREAM,Uri.fromFile(file));
		// The chooser lets the user pick the receiving app; the file is attached through
		// EXTRA_STREAM.
		startActivity(Intent.createChooser(email, "Share Image Via :"));
	}
	
	public void onClick(View v) {
		// Runs the same capture-and-wallpaper steps as set_wallpaper, differing only in the
		// success message.
		if(v == sharebtn) {		
			bm_forSave(Fram);
			try {
                // set as wallpaper
                
            	 Matrix matrix =new Matrix();
                 matrix.postRotate(-360);
             
    		
    		      Bitmap rotatedBitmap = Bitmap.createBitmap(for_save, 0, 0, for_save.getWidth(), for_save.getHeight(), matrix, true);
    			    
                WallpaperManager.getInstance(this).setBitmap(rotatedBitmap);
    		  Toast.makeText(getApplicationContext(), "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
    		} 
    		  catch (IOException e) {
    			Toast.makeText(getApplicationContext(), "Sorry! An error occurred.", Toast.LENGTH_SHORT).show();
    		}
		}
	}

	@Override
	public void onBackPressed() {
		// The ad object sees the back press before the activity finishes.
		this.startAppAd.onBackPressed();
		super.onBackPressed();
	}
	@Override
	public void onPause() {
	super.onPause();
	// super.onPause runs first, then the ad object is paused; onResume below uses the same order.
	this.startAppAd.onPause();
	}
	
	@Override
	public void onResume() {
	super.onResume();
	this.startAppAd.onResume();

	}
}
