/*
 * Declares three view callbacks: one takes the whole brush-remote response, one an id with an int
 * status, one a text message.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;

/**
 * 描述：远程刷卡
 */
public interface BrushRemoteView extends IView {

    void showBrushRemote(QueryPropertyBrushRemoteResponse propertyOpenDoorResponse);

    void showBrushStatus(String id, int status);

    void showBrushMessage(String msg);

}
