/*
 * Declares one model call that takes a QueryPropertyBrushRemoteRequest and emits the
 * QueryPropertyBrushRemoteResponse through an RxJava Observable.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryPropertyBrushRemoteRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;

import io.reactivex.Observable;

/**
 * 描述：远程刷卡
 */
public interface BrushRemoteModel extends IModel {

    Observable<QueryPropertyBrushRemoteResponse> queryPropertyBrushRemote(QueryPropertyBrushRemoteRequest propertyOpenDoorRequest);

}
