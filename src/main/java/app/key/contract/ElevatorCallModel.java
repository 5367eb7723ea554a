/*
 * Declares the data calls for remote elevator calling: one lists the elevator devices the user may
 * use, and one sends a remote call. Each takes a request object and returns an RxJava Observable
 * of the matching response type.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

public interface ElevatorCallModel extends IModel {

    /**
     * 查询用户权限梯控设备
     */
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneRequest request);

    /**
     * 远程呼梯
     */
    Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadderByTelephone(RemoteCallLadderByTelephoneRequest request);
}
