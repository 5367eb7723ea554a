/*
 * View side of the app-password change, receiving the server's reply after an update request.
 */
package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateAppPasswordResponse;

import com.jess.arms.mvp.IView;

/**
 * 描述：app账号密码修改View层
 */
public interface AppPasswordView extends IView {
    void showAppPasswordUpdate(UpdateAppPasswordResponse response);
}
