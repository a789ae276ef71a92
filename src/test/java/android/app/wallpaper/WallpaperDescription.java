// Robolectric's WallpaperManager shadow names this API-36 class, which android-all 15 lacks.
package android.app.wallpaper;

/**
 * Left empty; only its name has to resolve when the shadow loads.
 */
public class WallpaperDescription {
}
