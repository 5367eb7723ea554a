package app.elevator.call.contract;

import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

/**
 * @desc 二维码呼梯模块接口类
 */
public interface QrCodeCallLadderDataSource extends IModel {
    /**
     * @desc 二维码呼梯
     */
    Observable<QuickCallLadderByUserIdResponse> quickCallLadder(QuickCallLadderByUserIdRequest params);
}
