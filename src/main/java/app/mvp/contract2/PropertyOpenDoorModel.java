/*
 * Declares one model call that sends a PropertyOpenDoorRequest and emits a
 * PropertyOpenDoorResponse; PropertyDataModel declares propertyOpenDoor with the same signature.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;

import io.reactivex.Observable;

/**
 * 描述：开门
 */
public interface PropertyOpenDoorModel extends IModel {

    Observable<PropertyOpenDoorResponse> propertyOpenDoor(PropertyOpenDoorRequest propertyOpenDoorRequest);

}
