/*
 * Robolectric tests for SetWallpAct, which loads the picture named by the "gonderilen" extra and
 * offers set, save and share buttons. Before each test a 40x30 JPEG is written at
 * i.imgur.com/CqmBjo5.jpg in the temporary folder, and PictureHost serves it so the picture is
 * fetched locally. loaded() starts the activity and polls until its setBitmap field is filled, so
 * the button tests only run after that.
 */
package evvator.com.onescreenwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import host.PictureHost;

@RunWith(RobolectricTestRunner.class)
public class SetWallpActTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private PictureHost host;

	@Before
	public void serve() throws IOException {
		File picture = new File(folder.getRoot(), "i.imgur.com/CqmBjo5.jpg");
		picture.getParentFile().mkdirs();
		// The width of 40 is what showsThePicture and savesAJpeg check, so it proves the shown and
		// saved bitmaps are this picture at full width.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
		host = PictureHost.start(folder.getRoot());
	}

	@After
	public void stop() {
		host.stop();
	}

	/**
	 * Polls up to 200 times. Each try runs main-looper tasks due within the next 50 ms of fake
	 * clock, then sleeps 20 ms of real time so background threads can progress. Returns the first
	 * non-null result, or null after about 4 s of real sleeping. MainActivityTest uses it too.
	 */
	static <T> T waitFor(java.util.function.Supplier<T> result) throws InterruptedException {
		for (int i = 0; i < 200 && result.get() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		return result.get();
	}

	private SetWallpAct start(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWallpAct.class).putExtra("gonderilen", url);
		return Robolectric.buildActivity(SetWallpAct.class, intent).setup().get();
	}

	private SetWallpAct loaded() throws InterruptedException {
		SetWallpAct act = start(Data.URLS[0]);
		// The result is discarded, so a timeout only shows up as a failing assertion later.
		waitFor(() -> act.setBitmap);
		return act;
	}

	private File saved() {
		// The file that the save and share buttons are expected to write, under Robolectric's
		// external storage directory.
		return new File(Environment.getExternalStorageDirectory(), "OneWallpaper/Image.jpg");
	}

	@Test
	public void showsThePicture() throws InterruptedException {
		SetWallpAct act = loaded();
		Bitmap shown = ((BitmapDrawable) act.setImage.getDrawable()).getBitmap();
		assertEquals(40, shown.getWidth());
		assertEquals(View.GONE, act.prbar.getVisibility());
	}

	@Test
	public void setsTheWallpaper() throws InterruptedException {
		SetWallpAct act = loaded();
		act.setWallpBut.performClick();
		WallpaperManager manager = WallpaperManager.getInstance(act);
		// sameAs compares pixels, so the wallpaper must match the loaded bitmap exactly, not just
		// in size.
		assertTrue(act.setBitmap.sameAs(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
		assertEquals(act.getString(R.string.setWallpSuccess), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savesAJpeg() throws InterruptedException {
		loaded().downloadBut.performClick();
		assertEquals(40, BitmapFactory.decodeFile(saved().getPath()).getWidth());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.saveWallpaerSucces),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharesTheSavedFile() throws InterruptedException {
		SetWallpAct act = loaded();
		act.shareBut.performClick();
		Intent chooser = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// Sharing goes through the saved file: its file Uri is the stream, and the file must exist
		// afterwards even though downloadBut was never pressed.
		assertEquals(Uri.fromFile(saved()), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(saved().isFile());
	}

	@Test
	public void setOrSaveBeforeThePictureArrivesShowsNoToast() {
		// No file exists for missing.jpg, so the host answers 404 and setBitmap stays unset. Both
		// buttons must then show nothing, and the progress bar stays visible.
		SetWallpAct act = start("http://i.imgur.com/missing.jpg");
		act.setWallpBut.performClick();
		act.downloadBut.performClick();
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, act.prbar.getVisibility());
	}
}
