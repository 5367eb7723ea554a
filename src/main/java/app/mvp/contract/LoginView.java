/*
 * Callbacks the login screen implements for its presenter: the results of a token login and of the
 * login config fetch, each with a message, plus loading, result-notice and refresh hooks.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.base.mvp.model.entity.response.TokenGetResponse;
import com.jalderia.common.entity.AppLoginConfigResponse;

/**
 * 通过Activity视图层接口，定义需要实现的方法
 */
public interface LoginView extends IView {

    /**
     * 用户登录结果
     *
     * @param response 结果
     */
    void onTokenLogin(TokenGetResponse response, String msg);

    /**
     * 获取登录配置
     *
     * @param response 结果
     */
    void onAppLoginConfig(AppLoginConfigResponse response, String msg);

    void setLoading(boolean show, String message);

    void showResult(boolean success, String msg);

    void refresh();

}
