/*
 * Model for face enrolment and comparison, returning every call as an RxJava Observable that a
 * caller subscribes to. Two calls use the common module's request types to collect face attributes
 * and to look up a person's stored face image URL. The others ask Baidu for an access token and
 * then detect or match faces. detectFace and matchFace both take an access_token string alongside
 * a token, and uploadHeadImage sends one multipart image part.
 */
package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.request.DetectFaceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.common.module.entity.request.CollectionPersonFacePropertyRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import com.jess.arms.mvp.IModel;

/**
 * matchFace takes a list, so several face entries travel in one request, while detectFace takes a
 * single request body.
 */
public interface FaceRecognitionModel extends IModel {
    //收集人脸属性接口
    Observable<CollectionPersonFaceResponse> collectFaceProperty(CollectionPersonFacePropertyRequest requestDto);
    //获取人员头像接口
    Observable<GetFaceImgUrlResponse> getFaceImgUrl(GetFaceImgUrlResquest requestDto);

    //百度AccessToken接口
    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String appKey);
    //人脸检测接口
    Observable<DetectFaceResponse> detectFace(String access_token, String token, DetectFaceRequest body);
    //人脸匹配接口
    Observable<FaceMatchResponse> matchFace(String access_token, String token, List<FaceMatchRequest> body);
    //上传人脸图片得到url
    Observable<HeadImgUploadResponse> uploadHeadImage(MultipartBody.Part body);
}
