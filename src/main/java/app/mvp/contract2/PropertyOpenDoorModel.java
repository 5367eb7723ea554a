package app.mvp.contract2;

import core.mvp.BaseModel2;

import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;

import io.reactivex.Observable;

/**
 * 描述：开门
 */
public interface PropertyOpenDoorModel extends BaseModel2 {

    /**
     * Same signature as PropertyDataModel.propertyOpenDoor, so one class can implement both.
     */
    Observable<PropertyOpenDoorResponse> propertyOpenDoor(PropertyOpenDoorRequest propertyOpenDoorRequest);

}
