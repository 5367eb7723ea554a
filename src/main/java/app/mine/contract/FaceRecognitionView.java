/*
 * View callbacks that mirror FaceRecognitionModel one to one, each receiving the response type of
 * exactly one model call, so every result has a single place to land.
 */
package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import com.jess.arms.mvp.IView;

/**
 * Adding a call to FaceRecognitionModel means adding its matching show method here, so the two
 * interfaces stay paired.
 */
public interface FaceRecognitionView extends IView {
    //百度AccessToken接口
    void showAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse);
    //百度人脸检测接口
    void showDetectFace(DetectFaceResponse detectFaceResponse);
    //百度人脸匹配接口
    void showFaceMatch(FaceMatchResponse faceMatchResponse);
    //收集人脸属性接口
    void showCollectionPersonFace(CollectionPersonFaceResponse collectionPersonFaceResponse);
    //获取人员头像接口
    void showFaceImageUrl(GetFaceImgUrlResponse getFaceImgUrlResponse);
    //上传图片，成图片url
    void showHeadImageUpload(HeadImgUploadResponse headImgUploadResponse);
}
