package app.elevator.call.contract;

import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import java.util.List;

import com.jess.arms.mvp.IView;

/**
 * @desc APP通知呼梯模块接口类
 */
public interface PushCallLadderView extends IView {
    /**
     * @desc 获取所有楼层
     */
    void showFloors(List<QueryFloorBean.DataBean> result);

    /**
     * @desc APP通知呼梯
     */
    void showUserRemoteCall(UserRemoteCallResponse result, int currentFloor);
}
