/*
 * Builds a WeChat webpage share from a link and description text and sends it through the caller's
 * IWXAPI. It makes no call through the model.
 */
package com.jalderia.bxj.key.mvp.presenter;

import android.content.Context;

import com.jalderia.common.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.key.contract.PropertyBaseModel;
import app.key.contract.PropertyBaseView;
import app.util.ToastUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Shares a granted code's link to WeChat (scene 0 = chat). */
public class AuthorizationSuccessPresenter extends BasePresenter<PropertyBaseModel, PropertyBaseView> {
    public RxErrorHandler errorHandler;

    public AuthorizationSuccessPresenter(PropertyBaseModel model, PropertyBaseView rootView) {
        super(model, rootView);
    }

    public void shareWebpage(Context context, IWXAPI iwxapi, String msgContent, String linkUrl) {
        // Stops with a toast when there is no API object or WeChat is not installed, so sendReq is
        // not reached in either case.
        if (iwxapi == null || !iwxapi.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信，请先安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkUrl;
        // The message wraps the page object; its title is fixed text and its description is the
        // caller's msgContent.
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "栖邻物业版";
        msg.description = msgContent;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Suffixing the current time makes the transaction string unique, so the SDK's reply can
        // be matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
