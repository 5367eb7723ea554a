package app.mvp.contract2;

import com.jess.arms.mvp.IView;
import app.model.BannerItem;

import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

import java.util.ArrayList;

/**
 * 描述：首页数据
 */
public interface HomeView extends IView {

    void showNewestMessage(QueryNewestMessageByTypeResponse newestMessageByTypeResponse, int index);

    void showWxAppBanner(QueryWxAppBannerResponse wxAppBannerResponse);

    /**
     * Banner and message rows arrive as BannerItem lists, apart from the raw responses passed to
     * showWxAppBanner and showNewestMessage.
     */
    void showBannerItems(ArrayList<BannerItem> items);

    void showMessageItems(ArrayList<BannerItem> items);

}
