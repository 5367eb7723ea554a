/*
 * Declares the data calls behind frequent-key management: saving the updated frequent keys and
 * fetching the property's devices. Both take a request object and return an RxJava Observable of
 * the matching response.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

public interface KeyManagementModel extends IModel {

    /**
     * 更新常用钥匙
     */
    Observable<UpdateComKeysResponse> updateComKeys(UpdateComKeysRequest request);

    /**
     * 查询物业设备
     */
    Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean bean);
}
