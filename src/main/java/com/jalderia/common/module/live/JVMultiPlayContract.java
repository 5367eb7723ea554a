package com.jalderia.common.module.live;

import com.jess.arms.mvp.IModel;

/** The multi-window player's model (its data comes through the live-video service). */
public interface JVMultiPlayContract extends IModel {
}
