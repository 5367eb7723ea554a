/*
 * Retrofit calls for face photos. Two of them post to fixed paths: one collects a person's face
 * and one fetches a face image URL. The other three take their full address at call time. Of
 * those, one is a token fetch and two are posts that send the token as an access_token query
 * parameter, so the token can change without the URL changing. Every method returns an RxJava
 * Observable, and the request is only made on subscription.
 */
package app.mine.api;

import com.jalderia.bxj.mine.mvp.model.entity.request.DetectFaceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.common.module.entity.request.CollectionPersonFacePropertyRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 人脸识别api类
 */
public interface FaceApi {

    @POST("/organization/property/collectionPersonFace")
    Observable<CollectionPersonFaceResponse> collectPersonFace(@Body CollectionPersonFacePropertyRequest request);

    @POST("/ownerapp/face/getFaceUrl")
    Observable<GetFaceImgUrlResponse> getFaceImgUrl(@Body GetFaceImgUrlResquest request);

    /**
     * With no path in the annotation, the address comes entirely from the url argument, and an
     * absolute URL there replaces the Retrofit base URL.
     */
    @GET
    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(@Url String url);

    @POST
    Observable<DetectFaceResponse> detectFace(@Url String url, @Query(value = "access_token") String token, @Body DetectFaceRequest request);

    /**
     * The body is a list, so it is serialized as an array with one element per match request.
     */
    @POST
    Observable<FaceMatchResponse> matchFace(@Url String url, @Query(value = "access_token") String token, @Body List<FaceMatchRequest> request);

}
