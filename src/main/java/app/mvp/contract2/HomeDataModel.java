/*
 * Declares two home-page data calls, each taking a request object and emitting its response
 * through an RxJava Observable: the newest message of a given type, and the app banner list.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

import io.reactivex.Observable;

/**
 * 描述：首页数据
 */
public interface HomeDataModel extends IModel {

    Observable<QueryNewestMessageByTypeResponse> queryNewestMessage(QueryNewestMessageByTypeRequest queryNewestMessageByTypeRequest);

    Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest queryWxAppBannerRequest);

}
