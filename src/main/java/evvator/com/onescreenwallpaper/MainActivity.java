/*
 * Shows a list of wallpaper rows and opens SetWallpAct with the picture URL of the tapped row.
 * onCreate first fills liste with built-in rows from Data. It then starts FeedTask, which parses
 * the RSS feed on a background thread and appends the entries to the same liste on the UI thread,
 * so feed rows always follow the built-in ones.
 */
package evvator.com.onescreenwallpaper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import evvator.com.onescreenwallpaper.rssreader.BlogArrayAdapter;
import evvator.com.onescreenwallpaper.rssreader.EntryHandler;
import evvator.com.onescreenwallpaper.rssreader.ListPOCO;

public class MainActivity extends ActionBarActivity {

	/**
	 * Row order is built-in rows first, then feed entries; the click listener indexes into this
	 * list by position.
	 */
	ArrayList<ListPOCO> liste = new ArrayList<ListPOCO>();
	BlogArrayAdapter adapter;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// onscreen[i] shows a row whose tap opens onebuyuk[i]; onebuyuk is the shorter one.
		for (int i = 0; i < Data.onebuyuk.length; i++) {
			addRow(Data.onscreen[i]);
		}
		for (String url : Data.URLS) {
			addRow(url);
		}

		listView = (ListView) findViewById(R.id.list);
		adapter = new BlogArrayAdapter(this, liste);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions below onebuyuk.length open onebuyuk[position], not the URL the row
				// shows; later rows open their own URL. With onebuyuk of length 10, position 3
				// opens onebuyuk[3], and position 10 opens liste.get(10).URL, which is
				// Data.URLS[0].
				String url = position < Data.onebuyuk.length ? Data.onebuyuk[position] : liste.get(position).URL;
				Intent intent = new Intent(MainActivity.this, SetWallpAct.class);
				// SetWallpActTest starts SetWallpAct with this same key.
				intent.putExtra("gonderilen", url);
				startActivity(intent);
			}
		});

		// Started only after the adapter is set, so onPostExecute never finds adapter null.
		new FeedTask().execute(getString(R.string.feedUrl));
	}

	/**
	 * Only URL is set, so built-in rows keep ListPOCO's default title, date and link.
	 */
	private void addRow(String url) {
		ListPOCO lp = new ListPOCO();
		lp.URL = url;
		liste.add(lp);
	}

	//read the feed off the UI thread
	private class FeedTask extends AsyncTask<String, Void, ArrayList<ListPOCO>> {

		@Override
		protected ArrayList<ListPOCO> doInBackground(String... urls) {
			try {
				// EntryHandler reads localName, which only a namespace-aware parser fills.
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.setNamespaceAware(true);
				EntryHandler handler = new EntryHandler();
				factory.newSAXParser().parse(new URL(urls[0]).openStream(), handler);
				return handler.getEntries();
			} catch (Exception e) {
				Log.e("MainActivity", "feed not read", e);
				return null;
			}
		}

		@Override
		protected void onPostExecute(ArrayList<ListPOCO> entries) {
			// Null means the read failed, and the list keeps only the built-in rows.
			if (entries != null) {
				liste.addAll(entries);
				adapter.notifyDataSetChanged();
			}
		}
	}
}
