package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;

import app.main.common.mvp.BaseView;

public interface BaiduAccessTokenView extends BaseView {
    /**
     * Receives the access token response for display or later requests.
     */
    void showAccessTokenResult(BaiduAccessTokenResponse baiduAccessTokenResponse);
}
