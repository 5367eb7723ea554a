package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateAppPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateAppPasswordResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

/**
 * 描述：app账号密码修改model层
 */
public interface AppPasswordModel extends IModel {
    //    修改app账号密码接口
    Observable<UpdateAppPasswordResponse> updateAppPassword(UpdateAppPasswordRequest request);
}
