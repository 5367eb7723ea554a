/*
 * Receives the same response types that OwnerModel returns: devices with a residential name and
 * room id, owner type, access token, face detection and match, and head image upload. It also
 * offers message, progress and photo display hooks.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDeviceBean;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface OwnerView extends IView {
    void showOwnerDevices(String residentialName, String roomId, List<QueryOwnerDeviceBean.DataBean> dataBeans);
    void showOwnerType(QueryResOwnerTypeBean.DataBean data);
    void showBaiduAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse);
    void showDetectFace(DetectFaceResponse detectFaceResponse);
    void showFaceMatch(FaceMatchResponse faceMatchResponse);
    void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);
    void showMessage(String message);
    void dismissProgress();

    /**
     * Receives the edit flag and all face URLs in one String named faceUrls, so the caller and the
     * view must agree on the string's layout.
     */
    void displayPhotos(boolean editing, String faceUrls);

    /** The presenter's progress calls: shown as the screen's loading indicator. */
    default void showProgress(boolean show, String msg) {
        // msg is never used. Only the flag chooses between IView's showLoading and hideLoading, so
        // showProgress(true, "x") shows the indicator and showProgress(false, "x") hides it.
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
