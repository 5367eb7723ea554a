package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.response.QueryOpenDoorPasswordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import com.jess.arms.mvp.IView;

/**
 * 描述：门禁密码VIEW类
 */
public interface DoorPasswordView extends IView {
    //显示开门密码
    void showOpenDoorPassword(QueryOpenDoorPasswordResponse response);
    //显示更改业主端密码返回结果
    void showOwnerPasswordUpdate(UpdateOwnerPassWordResponse response, int inputPasswordType);
}
