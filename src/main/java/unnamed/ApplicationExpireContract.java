/*
 * Model side of the expiry notice. Its one call fetches an application's detail by record id as an
 * RxJava Observable.
 */
package unnamed;

import com.jalderia.common.module.entity.response.ApplicationDetailBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * 应用到期提醒: the detail of the application an expiry record names.
 */
public interface ApplicationExpireContract extends IModel {
    Observable<ApplicationDetailBean> queryApplicationDetail(int recordId);
}
