// Stand-in for MobPush (com.mob.pushsdk): result callback.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
