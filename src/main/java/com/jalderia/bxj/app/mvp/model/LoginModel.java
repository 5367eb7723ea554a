/*
 * Supplies login data calls as RxJava Observables, each built from the LoginApiService obtained
 * through the repository manager. No request runs until a caller subscribes, and the pause hook
 * only logs.
 */
package com.jalderia.bxj.app.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.contract.LoginApi;
import app.network.api.LoginApiService;
import com.jess.arms.integration.IRepositoryManager;
import timber.log.Timber;

import com.jalderia.bxj.base.mvp.model.entity.request.TokenLoginRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.TokenGetResponse;
import com.jalderia.common.entity.AppLoginConfigResponse;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginApi {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TokenGetResponse> tokenLogin(TokenLoginRequest request) {
        // Splits the request into its grant type, username and password arguments rather than
        // sending the request object.
        return repositoryManager
                .obtainService(LoginApiService.class)
                .getOauthToken(request.getGrantType(),request.getUsername(),request.getPassword());
    }

    /**
     * 释放资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only logs; nothing is released here.
        Timber.d("Release Resource");
    }

    @Override
    public Observable<AppLoginConfigResponse> getAppLoginConfig(String key,int type) {
        // Forwards key and type unchanged to queryAppLoginConfig.
        return repositoryManager.obtainService(LoginApiService.class).queryAppLoginConfig(key,type);
    }
}
