package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;

import io.reactivex.Observable;

import app.main.common.mvp.BaseModel2;

public interface BaiduAccessTokenModel extends BaseModel2 {
    /**
     * The caller supplies the full request address as url.
     */
    Observable<BaiduAccessTokenResponse> getAccessToken(String url);
}
