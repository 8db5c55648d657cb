/*
 * Binds each parsed feed entry to one list row. For a position, getView inflates the row layout,
 * has Picasso load the entry's URL into the row's image view, and puts the entry's Title in the
 * text view. The list given to the constructor is also passed to ArrayAdapter, so row count and
 * positions follow that same list.
 */
package evvator.com.onescreenwallpaper.rssreader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import evvator.com.onescreenwallpaper.R;

import java.util.List;

public class BlogArrayAdapter extends ArrayAdapter<ListPOCO> {

    private final Context context;
    private List<ListPOCO> values;

    public BlogArrayAdapter(Context context, List<ListPOCO> values) {
        super(context, R.layout.activity_rss_list, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Get rowView from inflater

        View rowView = inflater.inflate(R.layout.activity_rss_list, parent,
                false);

        // Get title label
        TextView tekst = (TextView) rowView.findViewById(R.id.baslik);

        ImageView spotView = (ImageView) rowView.findViewById(R.id.resim);

        String resimURL = values.get(position).URL;

        Picasso.with(context).load(resimURL).into(spotView);

        ListPOCO lp = values.get(position);

        tekst.setText(lp.Title);

        // return rowView
        return rowView;
    }

}
