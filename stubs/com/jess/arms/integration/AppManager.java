// Stand-in for MVPArms com.jess.arms.integration.AppManager: the list of live activities, with the
// tree's other names for its methods (getInstance, finishActivity, hasActivity, finishAllActivities).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public static AppManager getInstance() {
        return getAppManager();
    }

    /** Follows the application's activities from now on. */
    public AppManager init(Application application) {
        if (mApplication != application) {
            if (mApplication != null) {
                mApplication.unregisterActivityLifecycleCallbacks(this);
            }
            mActivityList.clear();
            mCurrentActivity = null;
            mApplication = application;
            application.registerActivityLifecycleCallbacks(this);
        }
        return this;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null && !top.isFinishing()) {
            top.startActivity(intent);
        } else if (mApplication != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        Activity top = getTopActivity();
        startActivity(new Intent(top != null ? top : mApplication, activityClass));
    }

    public void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(activityClass)) {
                // Only finishes the activity, which leaves the list when it is destroyed; MVPArms
                // also removes it from its list at once.
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> activityClass) {
        killActivity(activityClass);
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActivity(Class<?> activityClass) {
        return activityClassIsLive(activityClass);
    }

    public void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            // Same here: each activity stays listed until onActivityDestroyed, where MVPArms
            // clears it from the list as it finishes it.
            activity.finish();
        }
    }

    public void finishAllActivities() {
        killAll();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityList.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
    }
}
