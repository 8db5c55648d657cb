/*
 * Holds the fixed picture addresses for the package as static constants: one list of thirty-four
 * full addresses sharing the BASE prefix and EXT suffix, and two numbered lists of 26 and 22
 * addresses on one host that differ only in directory and length. The class can be neither
 * instantiated nor subclassed, so code in the same package reads its arrays directly by class
 * name.
 */
package evvator.com.onescreenwallpaper;

/**
 * Package-private and final, with package-private fields, so only classes in this package can read
 * these arrays.
 */
final class Data {
	
	
    /**
     * The only constructor is private, so no Data object is ever created outside this class;
     * everything useful here is static.
     */
    private Data(){
	}

    /**
     * Every URLS entry starts with this same prefix, but the array writes each address out in full
     * rather than joining BASE, an id and EXT.
     */
    final static String BASE = "http://i.imgur.com/";
    /**
     * Suffix shared by every entry in URLS and also by every entry of onscreen and onebuyuk.
     */
    final static String EXT = ".jpg";
    /**
     * Thirty-four entries, indexed 0 to 33. final fixes only the array reference, so any class in
     * the package can still overwrite an element.
     */
    final static String[] URLS = {
    		"http://i.imgur.com/CqmBjo5.jpg", "http://i.imgur.com/zkaAooq.jpg", "http://i.imgur.com/0gqnEaY.jpg",
    		"http://i.imgur.com/9gbQ7YR.jpg", "http://i.imgur.com/aFhEEby.jpg", "http://i.imgur.com/0E2tgV7.jpg",
    		"http://i.imgur.com/P5JLfjk.jpg", "http://i.imgur.com/nz67a4F.jpg",	"http://i.imgur.com/dFH34N5.jpg",
    		"http://i.imgur.com/FI49ftb.jpg", "http://i.imgur.com/DvpvklR.jpg", "http://i.imgur.com/DNKnbG8.jpg",
    		"http://i.imgur.com/yAdbrLp.jpg", "http://i.imgur.com/55w5Km7.jpg", "http://i.imgur.com/NIwNTMR.jpg",
    		"http://i.imgur.com/DAl0KB8.jpg", "http://i.imgur.com/xZLIYFV.jpg", "http://i.imgur.com/HvTyeh3.jpg",
    		"http://i.imgur.com/Ig9oHCM.jpg", "http://i.imgur.com/7GUv9qa.jpg", "http://i.imgur.com/i5vXmXp.jpg",
    		"http://i.imgur.com/glyvuXg.jpg", "http://i.imgur.com/u6JF6JZ.jpg", "http://i.imgur.com/ExwR7ap.jpg",
    		"http://i.imgur.com/Q54zMKT.jpg", "http://i.imgur.com/9t6hLbm.jpg", "http://i.imgur.com/F8n3Ic6.jpg",
    		"http://i.imgur.com/P5ZRSvT.jpg", "http://i.imgur.com/jbemFzr.jpg", "http://i.imgur.com/8B7haIK.jpg",
    		"http://i.imgur.com/aSeTYQr.jpg", "http://i.imgur.com/OKvWoTh.jpg", "http://i.imgur.com/zD3gT4Z.jpg",
    		"http://i.imgur.com/z77CaIt.jpg",
    };
    
    //one screen a wallpaper
    final static String [] onscreen = {
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(1).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(2).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(3).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(4).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(5).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(6).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(7).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(8).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(9).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(10).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(11).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(12).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(13).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(14).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(15).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(16).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(17).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(18).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(19).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(20).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(21).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(22).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(23).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(24).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(25).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/kucuk/r(26).jpg",
    };
    
    /**
     * Twenty-two entries in the same numbered pattern as onscreen but under another directory:
     * index i holds r(i+1).jpg, so index 0 is r(1) and index 21 is r(22). onscreen has 26 entries,
     * so its indexes 22 to 25 have no entry at the same index here, and reading onebuyuk[22] or
     * beyond throws ArrayIndexOutOfBoundsException.
     */
    final static String [] onebuyuk = {
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(1).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(2).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(3).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(4).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(5).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(6).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(7).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(8).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(9).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(10).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(11).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(12).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(13).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(14).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(15).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(16).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(17).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(18).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(19).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(20).jpg",
    		"http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(21).jpg", "http://www.wallpaper-host.example/onescreenwallpaper/buyuk/r(22).jpg",
    };
    
 
}
