/*
 * View that shows a list of about-app entries and receives the logout response from LogoutModel.
 */
package app.mine.contract;

import com.jalderia.bxj.mine.entity.AboutEntity;
import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;

import java.util.ArrayList;

import com.jess.arms.mvp.IView;

public interface LogoutView extends IView {
    //关于app列表
    void showAboutList(ArrayList<AboutEntity> list);
    //退出账号返回
    void showLogout(LogoutResponse logoutResponse);
}
