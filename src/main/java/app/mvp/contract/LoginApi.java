package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.TokenLoginRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.TokenGetResponse;
import com.jalderia.common.entity.AppLoginConfigResponse;

import io.reactivex.Observable;

/**
 * 通过Model层与服务器建立数据通道,定义需要请求的接口,Model实现此接口,方便管理
 */
public interface LoginApi extends IModel {

    /**
     * 用户登录
     *
     * @param tokenLoginRequest 登录请求信息
     * @return Observable<TokenGetResponse>
     */
    Observable<TokenGetResponse> tokenLogin(TokenLoginRequest tokenLoginRequest);

    /**
     * 获取登录配置
     *
     * @param appId   应用ID
     * @param version 版本
     */
    Observable<AppLoginConfigResponse> getAppLoginConfig(String appId, int version);

}
