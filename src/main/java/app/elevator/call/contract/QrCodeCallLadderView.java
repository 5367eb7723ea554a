package app.elevator.call.contract;

import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import com.jess.arms.mvp.IView;

/**
 * @desc 二维码呼梯模块接口类
 */
public interface QrCodeCallLadderView extends IView {
    /**
     * @desc 二维码呼梯
     */
    void showQuickCallLadder(QuickCallLadderByUserIdResponse result, int type, int btnState);
}
