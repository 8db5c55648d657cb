/*
 * Turns a SAX parse of an RSS feed into a list of ListPOCO entries. Text from characters gathers
 * in a shared builder, which endElement reads and then clears. An item tag starts an entry, and
 * its title, link and description fill fields. Its pubDate completes the entry and adds it to the
 * list that getEntries returns.
 */
package evvator.com.onescreenwallpaper.rssreader;

import android.text.Html;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class EntryHandler extends DefaultHandler {
    private ArrayList<ListPOCO> EntryList;
    private ListPOCO lp;
    private boolean IsEntry = false;
    private StringBuilder builder;

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // A new list is made for each parse, so getEntries returns null before one starts.
        EntryList = new ArrayList<ListPOCO>();
        builder = new StringBuilder();
    }

    @Override
    public void startElement(String uri, String localName, String name,
                             Attributes attributes) throws SAXException {
        super.startElement(uri, localName, name, attributes);
        if (localName.equalsIgnoreCase("item")) {
            this.IsEntry = true;
            lp = new ListPOCO();
        }

    }

    @Override
    public void endElement(String uri, String localName, String name)
            throws SAXException {
        super.endElement(uri, localName, name);
        // Elements outside an item, such as the channel's own title, are ignored.
        if (this.IsEntry == true) {

            if (localName.equalsIgnoreCase("title")) {
                lp.Title = Html.fromHtml(builder.toString()).toString();
            } else if (localName.equalsIgnoreCase("link")) {
                lp.EntryLink = Html.fromHtml(builder.toString()).toString();

            } else if (localName.equalsIgnoreCase("description")) {

                // Example: for <img src="a.jpg">, the match is at 5, so start is 10, length 5, end
                // 15, giving "a.jpg".
                // start < 5 means no such attribute (indexOf gave -1); length -1 then keeps end
                // below start.
                int start = builder.toString().indexOf("src=\"")+ 5;
                int length = start < 5 ? -1 : builder.toString().substring(start).indexOf("\"");
                int end = start + length;
                if(start < end)lp.URL = builder.toString().substring(start, end) ;

                // The same search runs for an adt attribute in the description and fills ADT.
                start = builder.toString().indexOf("adt=\"")+ 5;
                length = start < 5 ? -1 : builder.toString().substring(start).indexOf("\"");
                end = start + length;
                if(start < end)  lp.ADT = builder.toString().substring(start, end) ;


            } else if (localName.equalsIgnoreCase("pubDate")) {
                lp.Date = Html.fromHtml(builder.toString()).toString();

                // An entry is added only when its pubDate ends. An item without pubDate is never
                // added, and fields after pubDate in the same item are dropped.
                this.EntryList.add(lp);
                this.IsEntry = false;
            }

        }
        // The builder is cleared only at end tags, so text since the last end tag, such as
        // indentation before a start tag, joins the next element's value.
        builder.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        this.builder.append(ch, start, length);
    }
    public ArrayList<ListPOCO> getEntries() {

        return EntryList;
    }
}
