package app.network.api;

import com.jalderia.bxj.base.mvp.model.entity.response.TokenGetResponse;
import com.jalderia.common.entity.AppLoginConfigResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 登录
 */
public interface LoginApiService {

    /**
     * 获取登录token
     */
    @GET("/authmobile/oauth/token")
    Observable<TokenGetResponse> getOauthToken(@Query("grant_type") String grantType, @Query("username") String username, @Query("password") String password);

    /**
     * termType is an int, so it is always sent; a null telephone makes Retrofit leave that
     * parameter out.
     */
    @GET("/organization/property/appLoginLog")
    Observable<AppLoginConfigResponse> queryAppLoginConfig(@Query("telephone") String telephone, @Query("termType") int termType);

}
