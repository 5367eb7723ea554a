/*
 * Backs the remote brush-to-open screen, where the user picks how many people to bring through. It
 * supplies the tip text, the list of people-count choices and a picker dialog over that list, and
 * sends the brush query through the model. A picker choice goes back to the view as the chosen
 * text and its index, and the query result goes to showBrushRemote. The query runs on an IO
 * thread, shows loading on the main thread, retries once after a delay and sends errors to
 * errorHandler.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.app.common.widget.picker.builder.OptionPickerBuilder;
import com.app.common.widget.picker.listener.OnOptionSelectListener;
import com.app.common.widget.picker.view.OptionPickerDialog;
import app.mvp.contract2.BrushRemoteModel;
import app.mvp.contract2.BrushRemoteView;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryPropertyBrushRemoteRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ScanOpenDoorPresenter extends BasePresenter<BrushRemoteModel, BrushRemoteView> {

    /**
     * Error handler for the brush query; onDestroy clears it.
     */
    public RxErrorHandler errorHandler;

    public Application application;

    public ScanOpenDoorPresenter(BrushRemoteModel model, BrushRemoteView rootView) {
        super(model, rootView);
    }

    /**
     * Joins the four numbered tips with newlines, with none after the last, and passes them to the
     * view as one string.
     */
    public void showTips() {
        StringBuilder sb = new StringBuilder();
        sb.append("1、0人即为不带人，只是自己进入 ").append("\n");
        sb.append("2、如需带人进入，请下拉选择需带入的人数 ").append("\n");
        sb.append("3、当用户通过此通道的身份为访客时，则提交 需带人数不成功。").append("\n");
        sb.append("4、为保障园区内安全，请勿轻易授权");
        mView.showBrushMessage(sb.toString());
    }

    /**
     * Returns ten entries whose index equals the number of people brought along: index 0 is "不带人",
     * meaning nobody, and index 3 is "3人".
     */
    public ArrayList<String> getPeopleCountOptions() {
        ArrayList<String> options = new ArrayList<>();
        options.add("不带人");
        options.add("1人");
        options.add("2人");
        options.add("3人");
        options.add("4人");
        options.add("5人");
        options.add("6人");
        options.add("7人");
        options.add("8人");
        options.add("9人");
        return options;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * 显示带人人数选择框
     */
    public void showPeopleCountPicker(Context context, int index, int countPeople, ArrayList<String> options) {
        // Shows a one-column picker over options, starting at index. A selection is passed on only
        // when it is a valid index into a non-empty list; option2 and option3 are ignored.
        OptionPickerBuilder pickDialogBuilder =
                new OptionPickerBuilder(context, new OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(int optionsPosition, int option2, int option3, View view) {
                        if (options != null && options.size() > 0) {
                            if (optionsPosition >= 0 && optionsPosition < options.size()) {
                                mView.showBrushStatus(options.get(optionsPosition), optionsPosition);
                            }
                        }
                    }
                });
        pickDialogBuilder.setLineSpacing(2.0f);
        pickDialogBuilder.setTextSize(16);
        pickDialogBuilder.setSelectedIndex(index);
        // Non-cyclic, so scrolling stops at "不带人" and at the last entry instead of wrapping
        // around.
        pickDialogBuilder.setCyclic(false);
        OptionPickerDialog optionPickerDialog = pickDialogBuilder.build();
        // The list is set on the built dialog, after the builder options, and the dialog is then
        // shown.
        optionPickerDialog.setPicker(options);
        optionPickerDialog.show();
    }

    /**
     * Sends the brush query and passes the response straight to showBrushRemote. The loading label
     * is cleared in doFinally, however the request ends.
     */
    public void queryPropertyBrushRemote(QueryPropertyBrushRemoteRequest requestEntity) {
        mModel.queryPropertyBrushRemote(requestEntity).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "开门中...");
                })
                .compose(RxLifecycleUtils.<QueryPropertyBrushRemoteResponse>bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyBrushRemoteResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryPropertyBrushRemoteResponse responseEntity) {
                        mView.showBrushRemote(responseEntity);
                    }
                });
    }
}
