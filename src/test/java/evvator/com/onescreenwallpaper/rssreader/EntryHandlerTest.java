/*
 * Runs small RSS documents through EntryHandler with the same namespace-aware SAX setup that
 * MainActivity uses, then checks which items become ListPOCO entries and which fields they get.
 * parse wraps the items in a channel that has its own title and link, so a handler that took those
 * as entry fields would fail these tests.
 */
package evvator.com.onescreenwallpaper.rssreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

@RunWith(RobolectricTestRunner.class)
public class EntryHandlerTest {

	private static List<ListPOCO> parse(String items) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		EntryHandler handler = new EntryHandler();
		String feed = "<rss><channel><title>Channel</title><link>http://x.example/</link>" + items + "</channel></rss>";
		factory.newSAXParser().parse(new ByteArrayInputStream(feed.getBytes("UTF-8")), handler);
		return handler.getEntries();
	}

	@Test
	public void readsTheFieldsOfAnItem() throws Exception {
		// The XML parser turns &amp;amp; into &amp;, so the expected "Sun & Sea" shows that the
		// handler also decodes that entity. URL and ADT come from the src and adt attributes of
		// the img tag inside the CDATA.
		ListPOCO lp = parse("<item><title>Sun &amp;amp; Sea</title><link>http://x.example/1</link>"
				+ "<description><![CDATA[<p><img src=\"http://x.example/a.jpg\" adt=\"big\"></p>]]></description>"
				+ "<pubDate>Mon, 01 Jun 2026</pubDate></item>").get(0);
		assertEquals("Sun & Sea", lp.Title);
		assertEquals("http://x.example/1", lp.EntryLink);
		assertEquals("Mon, 01 Jun 2026", lp.Date);
		assertEquals("http://x.example/a.jpg", lp.URL);
		assertEquals("big", lp.ADT);
	}

	@Test
	public void ignoresChannelElementsAndItemsWithoutPubDate() throws Exception {
		// An item is kept only if it has a pubDate. The first item has no link and is still kept;
		// the second has a link but no pubDate and is dropped.
		List<ListPOCO> entries = parse("<item><title>Dated</title><pubDate>Mon</pubDate></item>"
				+ "<item><title>Undated</title><link>http://x.example/2</link></item>");
		assertEquals(1, entries.size());
		assertEquals("Dated", entries.get(0).Title);
	}

	@Test
	public void leavesUrlAndAdtUnsetWhenTheDescriptionLacksThem() throws Exception {
		// Neither description holds src= or adt=. One contains quotes and the other is only two
		// characters long, and the entries must still come back with a null URL rather than a
		// parse failure.
		List<ListPOCO> entries = parse("<item><description>Shot at \"dawn\" in May</description><pubDate>Mon</pubDate></item>"
				+ "<item><description>ab</description><pubDate>Tue</pubDate></item>");
		assertEquals(2, entries.size());
		assertNull(entries.get(0).URL);
		assertNull(entries.get(0).ADT);
		assertNull(entries.get(1).URL);
	}
}
