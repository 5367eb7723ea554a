/*
 * Backs the authorization history screen. It fetches the user's issued grants, cancels a visitor
 * grant, and builds the dialogs the screen uses for menus, number picking and confirmation. Both
 * requests share one pipeline: work on an IO thread, one delayed retry, results on the main
 * thread, disposal bound to the view lifecycle, and errors sent to errorHandler. Sharing a grant
 * builds a prompt and a link from the grant's licence code. The result is then either sent as a
 * webpage card through the IWXAPI or copied to the clipboard. getDeviceList gives the screen a
 * fresh list of one grant's devices.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ConfirmDialog;
import app.dialog.NumberPickerDialog;
import app.core.common.widget.dialog.FunctionDialog;
import app.mine.contract.InviteAuthorizationModel;
import app.mine.contract.InviteAuthorizationView;
import app.util.AppVersionUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ImageUtils;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.mvp.model.entity.request.QueryMyInviteRequest;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AuthorizationHistoryPresenter extends BasePresenter<InviteAuthorizationModel, InviteAuthorizationView> {


    /**
     * Passed to each ErrorHandleSubscriber so that request errors go to it instead of onNext. It
     * is not set by the constructor and is cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public AuthorizationHistoryPresenter(InviteAuthorizationModel model, InviteAuthorizationView rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 查询授权历史信息
     */
    public void queryMyInvite(QueryMyInviteRequest request) {
        // No loading indicator here, since the doOnSubscribe and doFinally steps only log. The
        // response goes to showMyInvite unchanged, with no code check in this class.
        mModel.queryMyInvite(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryMyInviteResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryMyInviteResponse response) {
                        mView.showMyInvite(response);
                    }
                });
    }

    /** Shows the more-menu of the grant at position; the choice goes to listener. */
    public void showFunctionDialog(Context context, int position, FunctionDialog.OnFunctionListener listener) {
        // position is only passed to the dialog. The chosen function reaches the caller solely
        // through listener.
        FunctionDialog dialog = new FunctionDialog(context, position);
        dialog.setOnFunctionListener(listener);
        dialog.show();
    }

    /**
     * 弹出选择弹窗
     */
    public void showNumberPicker(Context context, int mCurrentValues, NumberPickerDialog.OnNumberSelectedListener onNumberSelectedListener) {
        // mCurrentValues is the starting value, and the range is fixed at 0 to 100 whatever the
        // caller passes.
        NumberPickerDialog dialog = new NumberPickerDialog(context, mCurrentValues);
        dialog.setRange(0, 100);
        dialog.setOnNumberSelectedListener(onNumberSelectedListener);
        dialog.show();
    }

    /**
     * 分享授权
     */
    public void handleFunction(AppCompatActivity context, IWXAPI iwxapi, int type, QueryMyInviteResponse.DataList item, int shareType) {
        // licenceCode stays empty when item is null or has no code, and the link then ends right
        // after the code parameter.
        String licenceCode = "";
        if (item != null) {
            if (!TextUtils.isEmpty(item.getLicenceCode())) {
                licenceCode = item.getLicenceCode();
            }
        }
        // In either shareType branch, title ends up as the prompt text followed by the full link,
        // while link holds only the URL with the code.
        StringBuilder title = new StringBuilder();
        StringBuilder link = new StringBuilder();
        if (shareType == 0) {
            link.append("https://portal.example/weadmin/index.html#/pages/web/sharing/main?code=");
            link.append(licenceCode);
            title.append("【邻里通物业版】请点击链接内容，获取开门方式，可使用此种方式通行门禁设备");
            title.append(link.toString());
        } else {
            link.append("https://portal.example/weadmin/index.html#/pages/web/sharing/main?code=");
            link.append(licenceCode);
            title.append("【邻里通物业版】请点击链接内容，获取开门方式，可使用此种方式通行门禁设备");
            title.append("https://portal.example/weadmin/index.html#/pages/web/sharing/main?code=");
            title.append(licenceCode);
        }
        // type 1 sends a webpage card whose description is title and whose target is link. Any
        // other type copies only title to the clipboard.
        if (type == 1) {
            shareWebpage(context, iwxapi, title.toString(), link.toString());
        } else {
            AppVersionUtils.copyToClipboard(title.toString(), context);
        }
    }

    public void shareWebpage(Context context, IWXAPI iwxapi,String msgContent, String linkUrl) {
        // Builds the webpage message with a fixed card title, msgContent as the description, and
        // linkUrl as the target. The thumbnail comes from a bundled drawable, scaled to 150 by 150
        // pixels with filtering and encoded as PNG bytes.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "邻里通物业版";  // 分享卡片的标题
        msg.description = msgContent;  // 分享卡片的描述

        // 设置分享卡片的缩略图(这里使用默认图片)
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_authoriation_success_property);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = ImageUtils.bitmapToPngBytes(thumbBmp, true);  // 设置分享卡片的缩略图数据
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction is a type-prefixed timestamp from makeUniqueId.
        req.transaction = makeUniqueId("webpage");;  // 构建请求的唯一标识
        req.message = msg;
        req.scene = 0;
        // The request is handed to the IWXAPI, and the return value of sendReq is not checked
        // here.
        iwxapi.sendReq(req);
    }

    /**
     * 构建请求唯一标识
     */
    public final String makeUniqueId(String type) {
        // Returns the type followed by the current millisecond count: with a clock of 1234 the
        // result is webpage1234, and a null type gives the bare number. Two calls within the same
        // millisecond return equal ids.
        if (type == null) return String.valueOf(System.currentTimeMillis());
        return type + System.currentTimeMillis();
    }

    /**
     * 显示选择弹窗
     */
    public void showConfirmDialog(Context context, String msgContent, int type, ConfirmDialog.OnConfirmListener onConfirmListener) {
        // msgContent and type pass straight to the dialog. The keep and confirm-cancel buttons get
        // the two colour resources in that order.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, msgContent, type,
                "不取消","确认取消",R.color.color_666666, R.color.color_EC6E6E);
        confirmDialog.setTextStyle(0, 20, true);
        // The listener receives the user's choice, and the caller decides what the confirm does.
        confirmDialog.setOnConfirmListener(onConfirmListener);
    }

    /**
     * 取消访客授权
     */
    public void cancelVisitorEmpower(CancelVisitorEmpowerRequest request) {
        // Same pipeline as queryMyInvite, except that a loading indicator with an empty message is
        // shown on subscribe. It is hidden in doFinally on success, error or disposal.
        mModel.cancelVisitorEmpower(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<CancelVisitorEmpowerResponse>(errorHandler) {
                    @Override
                    public void onNext(CancelVisitorEmpowerResponse response) {
                        // The response goes to showCancelEmpower unchanged.
                        mView.showCancelEmpower(response);
                    }
                });
    }

    public ArrayList<QueryMyInviteResponse.DeviceList> getDeviceList(QueryMyInviteResponse.DataList item) {
        // Always returns a new list, which is empty when item or its device list is null or empty.
        // It holds the same DeviceList objects in the same order. Adding to or removing from it
        // leaves item untouched, but changes to its elements are seen through item.
        ArrayList<QueryMyInviteResponse.DeviceList> list = new ArrayList<>();
        if (item != null && item.getDeviceList() != null && item.getDeviceList().size() > 0) {
            for (int i = 0; i < item.getDeviceList().size(); i++) {
                list.add(item.getDeviceList().get(i));
            }
        }
        return list;
    }
}
