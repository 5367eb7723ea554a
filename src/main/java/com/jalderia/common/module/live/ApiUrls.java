/*
 * Holds the paths LiveApiService appends to the server address. Each path starts with a slash.
 */
package com.jalderia.common.module.live;

/** Paths of the live-video service on the estate server. */
public final class ApiUrls {
    public static final String INTERCOM_URL = "/video/live/intercom";
    public static final String PTZ_CONTROL_URL = "/video/live/ptzControl";
    public static final String VIDEO_LIST_URL = "/video/live/videoList";

    private ApiUrls() {
    }
}
