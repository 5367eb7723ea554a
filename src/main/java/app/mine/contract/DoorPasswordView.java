package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.response.QueryOpenDoorPasswordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import app.main.common.mvp.BaseView;

/**
 * 描述：门禁密码VIEW类
 */
public interface DoorPasswordView extends BaseView {
    //显示开门密码
    void showOpenDoorPassword(QueryOpenDoorPasswordResponse response);
    //显示更改业主端密码返回结果
    void showOwnerPasswordUpdate(UpdateOwnerPassWordResponse response, int inputPasswordType);
}
