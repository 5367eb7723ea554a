/*
 * Keeps a static reference to the running Application from onCreate on; the static getters return
 * it or its application context, and component requests go to AppInitializer. It also holds state
 * shared by the video player screens: two player-id maps and the current notice listener, all
 * public and held for the life of the process.
 */
package com.jalderia.common.base;

import android.app.Application;
import android.content.Context;

import com.jalderia.common.init.AppInitializer;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;

import app.base.ComponentProvider;

/** Base of the app's Application: the current instance, and the app-wide component (built by AppInitializer). */
public class BaseApplication extends Application implements ComponentProvider {
    /**
     * Set in onCreate. Any static call made before then sees null, and getAppContext or getContext
     * would then throw a NullPointerException.
     */
    private static BaseApplication sInstance;
    /** Video players: player id -> window, and player id -> talk window (JniUtil). */
    public HashMap<Integer, Integer> playerIdWindowMap = new HashMap<>();
    public HashMap<Integer, Integer> playerIdTalkMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    /** The tree's short name for getInstance(). */
    public static BaseApplication c() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    public static Context getContext() {
        return sInstance.getApplicationContext();
    }

    /** The player screen that hears the video SDK's notices (JVMultiPlayActivity), or null. */
    public com.jalderia.common.module.live.NotifyCallback currentNotifier;

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setCurrentNotifier(com.jalderia.common.module.live.NotifyCallback notifier) {
        this.currentNotifier = notifier;
    }

    public HashMap<Integer, Integer> getPlayerIdWindowMap() {
        return playerIdWindowMap;
    }

    public HashMap<Integer, Integer> getPlayerIdTalkMap() {
        return playerIdTalkMap;
    }

    @Override
    public AppComponent getAppComponent() {
        // Each call is handed to AppInitializer, so this class keeps no component of its own.
        return AppInitializer.getAppComponent(this);
    }
}
