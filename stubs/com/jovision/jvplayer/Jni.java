// Stand-in for Jovision's CloudSEE player (com.jovision.jvplayer.Jni, native, not served): only the members
// JniUtil calls. It keeps each "connection" as a player id with its state (connected, shown on a surface,
// muted, paused, recording, talking) so the player screens can be driven; it decodes and draws nothing.
package com.jovision.jvplayer;

import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Jni {
    /** One player: what it connects to and what is on. */
    public static final class Player {
        public final String info;
        public final int channel;
        public boolean shown;
        public boolean muted = true;
        public boolean paused;
        public boolean recording;
        public boolean talking;

        Player(String info, int channel) {
            this.info = info;
            this.channel = channel;
        }
    }

    public static final Map<Integer, Player> PLAYERS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger(1);
    private static boolean initialized;

    private Jni() {
    }

    public static int javPlayerInit(Object callback) {
        initialized = true;
        return 0;
    }

    public static void javPlayerRelease() {
        PLAYERS.clear();
        initialized = false;
    }

    public static void javPlayerLogConfig(String path, int level) {
    }

    /** A new player id (&gt; 0) for a connection text; an empty text fails with -1. */
    public static int javPlayerConnect(String p2pInfo, int bufferSize, int streamIndex) {
        if (p2pInfo == null || p2pInfo.isEmpty()) {
            return -1;
        }
        int id = NEXT.getAndIncrement();
        PLAYERS.put(id, new Player(p2pInfo, streamIndex));
        return id;
    }

    public static int javPlayerPlayRecord(String p2pInfo, int channel, int streamType, String path, String token) {
        return javPlayerConnect(p2pInfo, 0, streamType);
    }

    public static void javPlayerDisconnect(int id) {
        PLAYERS.remove(id);
    }

    public static void javPlayerShow(int id, Surface surface, int x, int y, int width, int height) {
        Player p = PLAYERS.get(id);
        if (p != null) {
            p.shown = surface != null;
        }
    }

    public static void javPlayerMute(int id, int mute) {
        Player p = PLAYERS.get(id);
        if (p != null) {
            p.muted = mute == 1;
        }
    }

    public static void javPlayerPause(int id) {
        setPaused(id, true);
    }

    public static void javPlayerLivePause(int id) {
        setPaused(id, true);
    }

    public static void javPlayerResume(int id) {
        setPaused(id, false);
    }

    public static void javPlayerLiveResume(int id) {
        setPaused(id, false);
    }

    private static void setPaused(int id, boolean paused) {
        Player p = PLAYERS.get(id);
        if (p != null) {
            p.paused = paused;
        }
    }

    public static void javPlayerSkip(int id, String timePos) {
    }

    public static void javPlayerStep(int id) {
    }

    public static void javPlayerSetSpeed(int id, int speed) {
    }

    /** 0 when the player exists (a key frame is asked for), -1 otherwise. */
    public static int javPlayerRequestIFrame(int id) {
        return PLAYERS.containsKey(id) ? 0 : -1;
    }

    public static int javPlayerIntercomStart(String p2pInfo, int channel) {
        int id = javPlayerConnect(p2pInfo, 0, channel);
        if (id > 0) {
            PLAYERS.get(id).talking = true;
        }
        return id;
    }

    public static void javPlayerIntercomStop(int id) {
        PLAYERS.remove(id);
    }

    /** Writes an empty picture file at the path (no frame is decoded here). */
    public static void javPlayerSnapshot(int id, int type, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.flush();
        } catch (IOException ignored) {
        }
    }

    public static void javPlayerRecordStart(int id, int type, String dir, String name) {
        Player p = PLAYERS.get(id);
        if (p != null) {
            p.recording = true;
            new File(dir).mkdirs();
        }
    }

    public static void javPlayerRecordStop(int id) {
        Player p = PLAYERS.get(id);
        if (p != null) {
            p.recording = false;
        }
    }
}
