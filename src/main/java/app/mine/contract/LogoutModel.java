package app.mine.contract;

import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;

import io.reactivex.Observable;

import app.main.common.mvp.BaseModel2;

/**
 * Model half of the logout screen, paired with LogoutView's callbacks.
 */
public interface LogoutModel extends BaseModel2 {
    Observable<LogoutResponse> logout();
}
