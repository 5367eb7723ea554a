package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.request.QueryOpenDoorPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.QueryOpenDoorPasswordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

/**
 * 描述：门禁密码model类
 */
public interface DoorPasswordModel2 extends IModel {

    //开门密码接口
    Observable<QueryOpenDoorPasswordResponse> queryOpenDoorPassword(QueryOpenDoorPasswordRequest request);
    //业主更新密码接口
    Observable<UpdateOwnerPassWordResponse> updateOwnerPassword(UpdateOwnerPassWordRequest request);
}
