/*
 * Base of the player's fragments: it keeps the host in activity while the fragment is attached to
 * a JVMultiPlayActivity and sets it to null on detach, so subclasses check it before use.
 */
package com.jalderia.common.module.mvp.ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;

/** A player panel: a plain fragment that knows its player screen (activity). */
public abstract class SimpleFragment extends Fragment {
    public JVMultiPlayActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves activity null.
        if (context instanceof JVMultiPlayActivity) {
            activity = (JVMultiPlayActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
