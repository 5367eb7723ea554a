/*
 * Model for the application-expiry contract: it fetches an application's details by module id
 * through the ApiService from the repository manager.
 */
package com.jalderia.common.module.mvp.model;

import com.jalderia.common.module.entity.response.ApplicationDetailBean;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.ApplicationExpireContract;
import com.jess.arms.integration.IRepositoryManager;

public class ApplicationExpireModel extends BaseModel implements ApplicationExpireContract {

    public ApplicationExpireModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ApplicationDetailBean> queryApplicationDetail(int moduleId) {
        return mRepositoryManager.obtainService(ApiService.class).queryApplicationDetail(moduleId);
    }



}
