/*
 * View callback that receives the Baidu access-token response obtained by the matching model.
 */
package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;

import com.jess.arms.mvp.IView;

public interface BaiduAccessTokenView extends IView {
    void showAccessTokenResult(BaiduAccessTokenResponse baiduAccessTokenResponse);
}
