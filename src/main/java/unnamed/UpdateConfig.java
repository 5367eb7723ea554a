/*
 * Upgrade state kept in static fields, so every screen and the service see the same values for the
 * life of the process. Nothing in this class resets them.
 */
package unnamed;

/**
 * State of the self-download upgrade shared by the upgrade screens and UpdateAppService.
 */
public final class UpdateConfig {
    /** A download or install is under way. */
    public static boolean isUpdating;
    /** The upgrade screen is running a download. */
    public static boolean running;
    /** A version text that always downloads (a full package), whatever the installed version. */
    public static String fullUpdateVersion = "full";

    private UpdateConfig() {
    }
}
