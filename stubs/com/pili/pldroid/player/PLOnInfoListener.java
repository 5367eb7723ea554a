// Stand-in for PLDroid player com.pili.pldroid.player.PLOnInfoListener.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
