/*
 * A plain holder for one feed entry's parsed fields.
 */
package evvator.com.onescreenwallpaper.rssreader;

public class ListPOCO {
    public String Title;
    public String Spot;
    public String URL;
    public String Date;
    public String EntryLink;
    public String ADT;
}
