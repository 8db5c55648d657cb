/*
 * Robolectric tests for MainActivity's rows and taps, with PictureHost serving a feed file in
 * place of the real feed host. Each test writes the feed, or nothing, under the temporary folder
 * at the host and path of R.string.feedUrl. It then builds the activity and polls until FeedTask
 * has either added rows or logged a failure. Taps are checked through the Intent that the activity
 * starts.
 */
package evvator.com.onescreenwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import host.PictureHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Rows present before any feed rows arrive: one per onebuyuk entry plus one per Data.URLS
	 * entry.
	 */
	static final int BUILT_IN = Data.onebuyuk.length + Data.URLS.length;
	/**
	 * Two items, both with a pubDate, so both become rows; each description carries an escaped img
	 * tag whose src becomes the row's URL.
	 */
	static final String FEED = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Channel</title>"
			+ "<item><title>Sea</title><link>http://x.example/1</link>"
			+ "<description>&lt;img src=\"http://x.example/sea.jpg\" adt=\"s\"&gt;</description>"
			+ "<pubDate>Mon, 01 Jun 2026</pubDate></item>"
			+ "<item><title>Sun</title><link>http://x.example/2</link>"
			+ "<description>&lt;img src=\"http://x.example/sun.jpg\" adt=\"u\"&gt;</description>"
			+ "<pubDate>Tue, 02 Jun 2026</pubDate></item></channel></rss>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private PictureHost host;

	@Before
	public void serve() throws IOException {
		host = PictureHost.start(folder.getRoot());
	}

	@After
	public void stop() {
		host.stop();
	}

	private MainActivity start(String feed) throws Exception {
		if (feed != null) {
			Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.feedUrl));
			File file = new File(folder.getRoot(), url.getHost() + url.getPath());
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), feed.getBytes("UTF-8"));
		}
		MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Stops once a feed row exists or an error is logged. If waitFor runs out of tries it
		// returns null, but act is still returned and the assertions decide.
		SetWallpActTest.waitFor(() -> act.liste.size() > BUILT_IN || !ShadowLog.getLogsForTag("MainActivity").isEmpty() ? act : null);
		return act;
	}

	private String open(MainActivity act, int position) {
		// Calls the listener set in onCreate directly, then takes the Intent it started off the
		// shadow's queue.
		act.listView.performItemClick(null, position, 0);
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals(SetWallpAct.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("gonderilen");
	}

	@Test
	public void startsWithTheBuiltInRows() {
		// No feed file is written here, so FeedTask can only fail and add nothing.
		MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(BUILT_IN, act.listView.getCount());
		assertEquals(Data.onscreen[0], act.adapter.getItem(0).URL);
	}

	@Test
	public void addsTheFeedRows() throws Exception {
		MainActivity act = start(FEED);
		assertEquals(BUILT_IN + 2, act.listView.getCount());
		// Feed rows start at index BUILT_IN in feed order: Sea is at BUILT_IN and Sun at BUILT_IN
		// + 1.
		TextView title = (TextView) act.adapter.getView(BUILT_IN + 1, null, act.listView).findViewById(R.id.baslik);
		assertEquals("Sun", title.getText().toString());
		assertEquals("Sea", act.adapter.getItem(BUILT_IN).Title);
	}

	@Test
	public void aTapOpensTheLargePicture() throws Exception {
		MainActivity act = start(FEED);
		// Covers all three cases. Position 3 is below onebuyuk.length and opens onebuyuk[3].
		// Position onebuyuk.length is the first Data.URLS row. BUILT_IN + 1 is the second feed
		// item, whose URL came from its description.
		assertEquals(Data.onebuyuk[3], open(act, 3));
		assertEquals(Data.URLS[0], open(act, Data.onebuyuk.length));
		assertEquals("http://x.example/sun.jpg", open(act, BUILT_IN + 1));
	}

	@Test
	public void aMissingFeedLeavesTheBuiltInRows() throws Exception {
		MainActivity act = start(null);
		// The 404 yields exactly one error log and no rows.
		assertEquals(1, ShadowLog.getLogsForTag("MainActivity").size());
		assertEquals(BUILT_IN, act.listView.getCount());
	}
}
