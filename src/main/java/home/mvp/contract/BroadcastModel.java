/*
 * Creates and updates broadcasts, uploads an image file and lists broadcast types. Each call
 * returns an RxJava Observable of its response.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.AddBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateBroadcastResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface BroadcastModel extends IModel {
    Observable<AddBroadcastResponse> addBroadcast(AddBroadcastRequest addBroadcastRequest);
    Observable<UpdateBroadcastResponse> updateBroadcast(UpdateBroadcastRequest updateBroadcastRequest);
    /**
     * Takes a single OkHttp MultipartBody.Part, so the caller must build the file part, with its
     * form name and media type, before calling. The result type is the same one
     * OwnerModel.uploadHeadImg returns.
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);
    /**
     * Takes no request object. ResidentModel declares the same call with the same signature.
     */
    Observable<QueryBroadcastTypeResponse> queryBroadcastTypes();
}
