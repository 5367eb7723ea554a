package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.SendCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.UpdatePasswordRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.SendCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.UpdatePasswordResponse;
import com.jalderia.common.module.entity.response.QueryPropertyResponse;

import io.reactivex.Observable;

/**
 * 描述：账号
 */
public interface AccountModel extends IModel {

    //发送验证码
    Observable<SendCodeResponse> sendCode(SendCodeRequest sendCodeRequest);

    //修改密码
    Observable<UpdatePasswordResponse> updatePassword(UpdatePasswordRequest updatePasswordRequest);

    //查询物业
    Observable<QueryPropertyResponse> queryProperty(String propertyId);

}
