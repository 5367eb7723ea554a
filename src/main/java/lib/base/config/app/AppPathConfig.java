/*
 * Holds one cache folder path under three names.
 */
package lib.base.config.app;

/** Where the app keeps files: the video players' cache folder (the same folder under each name callers use). */
public final class AppPathConfig {
    /**
     * Built once at class load from the JVM temp folder property; the two names below copy it, so
     * all three are the same string.
     */
    public static final String CACHE_DIR = System.getProperty("java.io.tmpdir") + "/bxj-player-cache";
    public static final String CACHE_PATH = CACHE_DIR;
    public static final String cacheDir = CACHE_DIR;

    private AppPathConfig() {
    }
}
