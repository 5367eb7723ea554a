/*
 * Model side of the new-protocol gate-call MVP contract. It has a single gate-open request whose
 * response arrives through an RxJava Observable.
 */
package app.mvp.contract2;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** Model of the new-protocol gate call (NewChannelVoiceActivity). */
public interface NewChannelVoiceModelContract extends IModel {
    Observable<AppOpenDoorResponse> openAppDoor(AppOpenDoorRequest payload);
}
