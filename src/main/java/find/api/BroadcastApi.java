/*
 * Declares the broadcast endpoints as a Retrofit service. Each method POSTs its request object,
 * serialized as the HTTP body by the configured converter, and returns an RxJava Observable that
 * emits the parsed response once subscribed.
 */
package find.api;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.find.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BroadcastApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path segment in
     * the base URL is dropped; the same holds for the other two endpoints.
     */
    @POST("/property/broadcast/queryBroadcastByUserIdList")
    Observable<QueryBroadcastByUserIdListResponse> queryBroadcastByUserIdList(@Body QueryBroadcastByUserIdListRequest queryBroadcastByUserIdListRequest);

    @POST("/property/broadcast/queryNewestMessageByType")
    Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(@Body QueryNewestMessageByTypeRequest queryNewestMessageByTypeRequest);

    @POST("/property/broadcast/queryBroadcastDetails")
    Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(@Body QueryBroadcastDetailsRequest queryBroadcastDetailsRequest);
}
