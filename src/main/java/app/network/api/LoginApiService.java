/*
 * Declares two Retrofit calls returning RxJava Observables. getOauthToken posts grant_type,
 * username and password as form fields, and queryAppLoginConfig sends telephone and termType as
 * URL query parameters.
 */
package app.network.api;

import com.jalderia.bxj.base.mvp.model.entity.response.TokenGetResponse;
import com.jalderia.common.entity.AppLoginConfigResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录
 */
public interface LoginApiService {

    /**
     * 获取登录token
     */
    @FormUrlEncoded
    @POST("/authmobile/oauth/token")
    Observable<TokenGetResponse> getOauthToken(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password);

    /**
     * termType is an int, so it is always sent as decimal text; a null telephone would be left out
     * of the query instead.
     */
    @GET("/organization/property/appLoginLog")
    Observable<AppLoginConfigResponse> queryAppLoginConfig(@Query("telephone") String telephone, @Query("termType") int termType);

}
