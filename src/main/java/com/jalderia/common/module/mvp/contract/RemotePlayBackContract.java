package com.jalderia.common.module.mvp.contract;

import com.jess.arms.mvp.IModel;

/** Model side of remote playback (RemotePlayBackModel); it asks the server for nothing yet. */
public interface RemotePlayBackContract extends IModel {
}
