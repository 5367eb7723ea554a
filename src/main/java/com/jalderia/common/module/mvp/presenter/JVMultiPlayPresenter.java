/*
 * Converts between a split-screen selector index (0 to 3) and the number of video panes (1, 4, 9,
 * 16) for PlayView. The two switch methods are near inverses. It holds no request logic, and
 * onDestroy only delegates to the base class.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jalderia.common.module.mvp.model.JVMultiPlayModel;
import com.jalderia.common.module.live.PlayView;

public class JVMultiPlayPresenter extends BasePresenter<JVMultiPlayModel, PlayView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public JVMultiPlayPresenter(JVMultiPlayModel model, PlayView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 分屏index 转换实际分屏模式
     *
     * @param index 分屏index
     */
    public int toSpanCount(int index) {
        // Index 1 gives 4 panes, 2 gives 9 and 3 gives 16. Index 0 and every other value,
        // including negatives, give a single pane.
        switch (index) {
            case 1: {
                return 4;
            }
            case 2: {
                return 9;
            }
            case 3: {
                return 16;
            }
            default: {
                return 1;
            }
        }
    }

    /**
     * Reverses toSpanCount: 1 gives index 0 and 16 gives index 3. Any other mode gives 1, the same
     * index as mode 4, so toSpanCount(toSplitIndex(5)) returns 4.
     */
    public int toSplitIndex(int mode) {
        switch (mode) {
            case 1: {
                return 0;
            }
            case 4: {
                return 1;
            }
            case 9: {
                return 2;
            }
            case 16: {
                return 3;
            }
            default: {
                return 1;
            }
        }
    }
}
