/*
 * Model that fetches a Baidu access token as an Observable from a URL the caller supplies.
 */
package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

public interface BaiduAccessTokenModel extends IModel {
    Observable<BaiduAccessTokenResponse> getAccessToken(String url);
}
