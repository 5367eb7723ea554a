package com.jalderia.common.module.mvp.contract;

import com.jess.arms.mvp.IView;

/** View side of remote playback (RemotePlayBackPresenter). */
public interface RemotePlayBackView extends IView {
}
