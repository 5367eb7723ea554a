/*
 * Model with a single logout request that takes no arguments and is emitted as an Observable.
 */
package app.mine.contract;

import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

public interface LogoutModel extends IModel {
    Observable<LogoutResponse> logout();
}
