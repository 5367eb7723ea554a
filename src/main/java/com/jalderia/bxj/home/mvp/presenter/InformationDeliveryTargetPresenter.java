/*
 * Holds the model, view and error handler for the broadcast-target screen and issues no requests
 * of its own. Its getters expose the model's repository manager, the view and the handler, so
 * other code can make requests with them. onStart fills userId and companyId from UserPrefs.
 * onDestroy clears the handler, so getErrorHandler returns null after teardown.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import app.util.UserPrefs;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.ActivityView;
import home.mvp.contract.ConfigModel;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InformationDeliveryTargetPresenter extends BasePresenter<ConfigModel, ActivityView> {

    public RxErrorHandler errorHandler;
    public AppManager dataManager;
    public ImageLoader appManager;
    public Application application;
    public int userId;
    public int companyId;


    public InformationDeliveryTargetPresenter(ConfigModel model, ActivityView view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        userId = UserPrefs.getInstance().getUid(rootView.getActivity());
        companyId = UserPrefs.getInstance().getPositionId(rootView.getActivity());
    }

    public IRepositoryManager getTargetModel() {
        return model.getDataManager();
    }

    public ActivityView getTargetView() {
        return rootView;
    }

    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
