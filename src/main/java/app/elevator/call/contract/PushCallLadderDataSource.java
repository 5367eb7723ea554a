package app.elevator.call.contract;

import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

/**
 * @desc APP通知呼梯模块接口类
 */
public interface PushCallLadderDataSource extends IModel {
    /**
     * @desc 获取所有楼层
     */
    Observable<QueryFloorBean> queryFloors(int buildingId);

    /**
     * @desc APP通知呼梯
     */
    Observable<UserRemoteCallResponse> userRemoteCall(UserRemoteCallRequest params);
}
