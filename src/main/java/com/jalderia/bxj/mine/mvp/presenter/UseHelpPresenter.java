/*
 * Builds the fixed help-topic list for the help screen without calling the model.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;

import app.mine.contract.UseHelpModel2;
import app.mine.contract.UseHelpView;

import com.jalderia.common.entity.UseHelpEntity;
import com.jalderia.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UseHelpPresenter extends BasePresenter<UseHelpModel2, UseHelpView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;

    public UseHelpPresenter(UseHelpModel2 model, UseHelpView rootView) {
        super(model, rootView);
    }

    public void getUseHelpList() {
        // The five titles are added in the same order as cases 0 to 4 in UseHelpDetailPresenter,
        // whose case comments name the same topics. A fresh list is built and sent to the view on
        // each call.
        List<UseHelpEntity> list = new ArrayList<>();
        list.add(new UseHelpEntity("如何进行开门操作？"));
        list.add(new UseHelpEntity("如何授权钥匙给他人？"));
        list.add(new UseHelpEntity("如何进行呼梯？"));
        list.add(new UseHelpEntity("如何切换岗位？"));
        list.add(new UseHelpEntity("1分钟了解物业端？"));
        mRootView.showUseHelpList(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
