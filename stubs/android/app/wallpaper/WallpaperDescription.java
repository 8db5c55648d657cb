package android.app.wallpaper;

/**
 * Stand-in: an empty copy of an Android 16 class that Robolectric 4.18.1's WallpaperManager shadow
 * refers to and that SDK 35 lacks. It is on the test class path only.
 */
public final class WallpaperDescription {
}
