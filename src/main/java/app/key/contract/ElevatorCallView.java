/*
 * Callbacks through which results for the remote elevator screen reach the UI: the outcome of a
 * remote call, the permitted devices (either as the whole response or as one picked entry), and
 * plain text messages.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import com.jess.arms.mvp.IView;

public interface ElevatorCallView extends IView {

    /**
     * 远程呼梯
     */
    void showRemoteCallLadder(RemoteCallLadderByTelephoneResponse response);

    /**
     * 查询用户权限梯控设备List
     */
    void showElevatorDevices(QueryElevatorDeviceByTelephoneResponse response, int flag);

    /**
     * 查询用户权限梯控设备
     */
    void showElevatorDevice(int pos, QueryElevatorDeviceByTelephoneResponse.DeviceList deviceList, int position);

    void showMessage(String message);
}
