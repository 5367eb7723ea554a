/*
 * Sends face detection, face matching, access-token, image upload, face-image-URL and
 * face-collection requests through the model and passes each result to a matching show method on
 * the view. Every network method uses the same Rx chain: the request runs on the io scheduler and
 * is retried once after a delay. A progress indicator is shown on subscribe and hidden in
 * doFinally on the main thread, the stream is bound to the view's lifecycle, and failures go to
 * errorHandler instead of onNext. Two builder methods create the detection and matching payloads.
 * The only shared state is errorHandler, which onDestroy clears.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.util.Log;

import app.mine.contract.FaceRecognitionModel;
import app.mine.contract.FaceRecognitionView;
import com.jess.arms.utils.RxLifecycleUtils;

import com.jalderia.bxj.mine.mvp.model.entity.request.DetectFaceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.module.entity.request.CollectionPersonFacePropertyRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class FaceRecordingPresenter extends BasePresenter<FaceRecognitionModel, FaceRecognitionView> {
    /**
     * Given to every ErrorHandleSubscriber below, so a failed request is reported through it and
     * the view's show method is not called.
     */
    public RxErrorHandler errorHandler;

    public FaceRecordingPresenter(FaceRecognitionModel model, FaceRecognitionView rootView) {
        super(model,rootView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown, so requests started after this point pass a null
        // handler to their subscriber.
        this.errorHandler = null;
    }

    /**
     * @param sourceImg      源文件
     * @param compareImg     目标文件
     */
    public void matchFace(String clientId, String clientSecret, String sourceImg, String compareImg) {
        // The list order matters: sourceImg becomes the first entry and compareImg the second.
        List<FaceMatchRequest> faceMatchRequests = buildFaceMatchRequests(sourceImg,compareImg);

        // The first subscribeOn(io) decides where the request itself runs. The later
        // subscribeOn(mainThread) makes the doOnSubscribe step run on the main thread so it can
        // touch the view. observeOn moves onNext and doFinally to the main thread.
        M.matchFace(clientId,clientSecret, faceMatchRequests)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    V.showProgress(true,"对比中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs on success, on error and on dispose, so the comparing
                    // indicator is hidden even after the single retry also fails.
                    V.showProgress(false,"对比中...");
                })

                .compose(RxLifecycleUtils.bindToLifecycle(V))
                .subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(errorHandler) {
                    @Override
                    public void onNext(FaceMatchResponse response) {
                        // Called only for a successful emission, and the response is passed
                        // through unchanged.
                        V.showFaceMatch(response);
                    }
                });
    }

    /**
     * 检测人脸属性
     */
    public final DetectFaceRequest buildDetectFaceRequest(String base64Path) {
        // The argument is stored as the image as is, and the image type is set to "URL", so the
        // service is asked to treat the string as an image URL.
        DetectFaceRequest detectFaceRequest = new DetectFaceRequest();
        detectFaceRequest.setImage(base64Path);
        // Only the quality and face_type attributes are requested back, and matchFace payloads
        // request the same two.
        detectFaceRequest.setFaceField("quality,face_type");
        detectFaceRequest.setImageType("URL");
        return detectFaceRequest;
    }

    public void detectFace(String clientId,String clientSecret,String imgStr) {
        // The payload comes from buildDetectFaceRequest, so any change to the requested fields
        // must be made there.
        DetectFaceRequest detectFaceRequest = buildDetectFaceRequest(imgStr);
        M.detectFace(clientId,clientSecret, detectFaceRequest)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    V.showProgress(true,"识别中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    V.showProgress(false,"识别中...");
                })

                .compose(RxLifecycleUtils.bindToLifecycle(V))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse response) {
                        V.showDetectFace(response);
                    }
                });
    }

    /**
     * 人脸比对
     */
    public final List<FaceMatchRequest> buildFaceMatchRequests(String base64Path1, String base64Path2) {
        // Always exactly two entries with identical settings (the same two fields, type URL,
        // quality control NORMAL), differing only in the image. Loop index 0 takes the first
        // argument and index 1 the second.
        List<FaceMatchRequest> faceMatchRequests = new ArrayList<>();
        FaceMatchRequest faceMatchRequest;
        for (int i = 0; i < 2; ++i) {
            faceMatchRequest = new FaceMatchRequest();
            faceMatchRequest.setFaceField("quality,face_type");
            faceMatchRequest.setImageType("URL");
            faceMatchRequest.setQuality_control("NORMAL");
            if (i == 0) {
                faceMatchRequest.setImage(base64Path1);
            } else {
                faceMatchRequest.setImage(base64Path2);
            }
            faceMatchRequests.add(faceMatchRequest);
        }
        return faceMatchRequests;
    }

    public void requestAccessToken(String accessToken) {
        // The argument goes straight to the model. No progress is shown for this call, only log
        // lines, and the result goes to showAccessToken.
        M.getBaiduAccessToken(accessToken)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })

                .compose(RxLifecycleUtils.bindToLifecycle(V))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse response) {
                        V.showAccessToken(response);
                    }
                });
    }

    /**
     * 人脸上传
     */
    public void uploadHeadImg(MultipartBody.Part file) {
        // The multipart part is passed to the model as built by the caller. The indicator is shown
        // with an uploading message and hidden with an empty message.
        M.uploadHeadImage(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> V.showProgress(true,"上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> V.showProgress(false, ""))
                .compose(RxLifecycleUtils.bindToLifecycle(V))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        V.showHeadImageUpload(response);
                    }
                });
    }

    /**
     * 获取面部特征图像url
     */
    public void getFaceImgUrl(GetFaceImgUrlResquest getFaceImgUrlResquest) {
        // The request object is forwarded unchanged, and the indicator is shown and hidden with an
        // empty message.
        M.getFaceImgUrl(getFaceImgUrlResquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    V.showProgress(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    V.showProgress(false,"");
                })

                .compose(RxLifecycleUtils.bindToLifecycle(V))
                .subscribe(new ErrorHandleSubscriber<GetFaceImgUrlResponse>(errorHandler) {
                    @Override
                    public void onNext(GetFaceImgUrlResponse response) {
                        V.showFaceImageUrl(response);
                    }
                });
    }

    public void collectPersonFace(String ownerId, ArrayList<RecordOssUrl> recordOssUrls,String msg) {
        // The owner id is copied as given, and each RecordOssUrl becomes one Images entry holding
        // its name and URL, in list order.
        CollectionPersonFacePropertyRequest facePropertyRequest = new CollectionPersonFacePropertyRequest();
        facePropertyRequest.setOwnerId(ownerId);
        List<CollectionPersonFacePropertyRequest.Images> images = new ArrayList<>();
        // recordOssUrls is read without a null check, so passing null throws a
        // NullPointerException before any request is made.
        for (int i=0;i<recordOssUrls.size();i++) {
            RecordOssUrl recordOssUrl = recordOssUrls.get(i);
            CollectionPersonFacePropertyRequest.Images imagesNew = new CollectionPersonFacePropertyRequest.Images();
            imagesNew.setPicName(recordOssUrl.getPicName());
            imagesNew.setPicUrl(recordOssUrl.getPicUrl());
            images.add(imagesNew);
        }

        // 没有图片时仍提交一条空的图片记录
        if (images.size()<=0){
            // With an empty input the request carries images = [("", "")] instead of an empty
            // list. Both branches attach the same list object.
            images.add(new CollectionPersonFacePropertyRequest.Images("",""));
            facePropertyRequest.setImages(images);
        }else {
            facePropertyRequest.setImages(images);
        }

        M.collectFaceProperty(facePropertyRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // The same caller-supplied msg is used both when showing the indicator and
                    // when hiding it in doFinally.
                    V.showProgress(true,msg);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    V.showProgress(false, msg);
                })

                .compose(RxLifecycleUtils.bindToLifecycle(V))
                .subscribe(new ErrorHandleSubscriber<CollectionPersonFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(CollectionPersonFaceResponse response) {
                        V.showCollectionPersonFace(response);
                    }
                });
    }
}
