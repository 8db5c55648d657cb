/*
 * Shows one picture whose address arrives in the "gonderilen" intent extra and lets the user set
 * it as the system wallpaper, save it, or share it. Picasso loads the address asynchronously into
 * a Target that displays the bitmap, stores it in setBitmap and hides the progress bar. Each
 * button's action reads setBitmap, so none can succeed until that callback has run; saving and
 * sharing both write the same OneWallpaper/Image.jpg on external storage, and sharing then sends
 * that file's URI through a chooser.
 */
package evvator.com.onescreenwallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SetWallpAct extends ActionBarActivity {

	/**
	 * Kept in a field because Picasso holds only a weak reference to a Target; a local one could
	 * be garbage-collected before its callback runs.
	 */
	private Target loadtarget;
	/**
	 * Null until the first successful load, so before then setwallp returns early and both save
	 * paths fail inside their try blocks.
	 */
	Bitmap setBitmap;
	ImageView setImage;
	String gelen1;
	Button setWallpBut;
	Button downloadBut;
	Button shareBut;
	ProgressBar prbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_wallp);

		setImage = (ImageView) findViewById(R.id.setImage);
		prbar = (ProgressBar) findViewById(R.id.progressBar);

		setWallpBut = (Button) findViewById(R.id.setWalpButton);
		downloadBut = (Button) findViewById(R.id.downloadBut);
		shareBut = (Button) findViewById(R.id.shareBut);

		// Throws NullPointerException if the starting intent carries no extras at all.
		gelen1 = getIntent().getExtras().getString("gonderilen");
		loadBitmap(gelen1);

		setWallpBut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setwallp();
			}
		});
		
		//save button setting
		downloadBut.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				saveImage();
			}
		});
		
		//shareButton
		shareBut.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				shareImage();
			}
		});
	}
	
	private void saveImage() {
		//save file
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/OneWallpaper");    
		myDir.mkdirs();
		String fname = "Image.jpg";
		File file = new File (myDir, fname);
		// Deleting first makes each save replace the previous picture; both save paths use this
		// one file, so only the latest is kept.
		if (file.exists ()) file.delete (); 
		try (FileOutputStream out = new FileOutputStream(file)) {
			// JPEG at quality 90 out of 100. Any exception, including one from a null setBitmap,
			// closes the stream and is caught below, and no toast is shown.
			setBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			//show some success message
			Toast.makeText(getBaseContext(), getString(R.string.saveWallpaerSucces), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	//share image
	private Uri saveShareImage(ImageView im) {
		Drawable myDrawable = im.getDrawable();
		Uri bmpUri = null;
		// Only a BitmapDrawable lets the save go ahead; otherwise null is returned and nothing is
		// shared. The drawable is only checked: the bytes written come from setBitmap.
		if (myDrawable instanceof BitmapDrawable) {
			//save file
			String root = Environment.getExternalStorageDirectory().toString();
			File myDir = new File(root + "/OneWallpaper");    
			myDir.mkdirs();
			String fname = "Image.jpg";
			File file = new File (myDir, fname);
			if (file.exists ()) file.delete (); 
			try (FileOutputStream out = new FileOutputStream(file)) {
				setBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.flush();
				out.close();
				
				// A file URI is produced only after the write succeeds; if compress or the stream
				// throws, bmpUri stays null.
				bmpUri = Uri.fromFile(file);
				
				//show some success message
				Toast.makeText(getBaseContext(), getString(R.string.saveWallpaerSucces), Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
		return bmpUri;
	}	
	
	
	private void shareImage() {
		//share an image
		Uri bmpUri = saveShareImage(setImage);

		// Null means nothing was written, so no chooser is opened.
		if (bmpUri != null) {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
			shareIntent.setType("image/*");
			startActivity(Intent.createChooser(shareIntent, "Share Image"));
		}
	}
	
	//load picture
	public void loadBitmap(String url) {

		// Created once and reused, so repeated calls share one Target and one set of callbacks.
		if (loadtarget == null) {
			loadtarget = new Target() {
				@Override
				public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

					// Displays the bitmap, stores it for the three actions, then hides the bar.
					// onBitmapFailed does nothing, so after a failure the bar stays visible and
					// setBitmap stays null.
					handleLoadedBitmap(bitmap);
					setBitmap = bitmap;
					prbar.setVisibility(View.GONE);
				}

				@Override
				public void onBitmapFailed(Drawable drawable) {

				}

				@Override
				public void onPrepareLoad(Drawable drawable) {

				}

			};
		}

		Picasso.with(this).load(url).into(loadtarget);
	}	
	
	private void setwallp() {
		WallpaperManager myWallpaperManager = WallpaperManager
				.getInstance(getApplicationContext());
		// Until the picture has loaded (or after it failed) there is nothing to set.
		if (setBitmap == null) return;
		try {
			// Replaces the system wallpaper; an IOException is only logged and no success toast
			// appears.
			myWallpaperManager.setBitmap(setBitmap);
			Toast.makeText(getBaseContext(), getString(R.string.setWallpSuccess),
					Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void handleLoadedBitmap(Bitmap b) {
		setImage.setImageBitmap(b);
	}
}
