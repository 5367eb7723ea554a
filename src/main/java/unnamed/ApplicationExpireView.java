/*
 * Screen side of the expiry notice: it shows the fetched detail and a success or failure message,
 * reacts to a result code, and closes itself.
 */
package unnamed;

import com.jalderia.common.module.entity.response.ApplicationDetailBean;
import com.jess.arms.mvp.IView;

/**
 * 应用到期提醒: the screen of an expiring (or expired) application.
 */
public interface ApplicationExpireView extends IView {
    void showApplicationDetail(ApplicationDetailBean applicationDetailBean);

    void showMessage(boolean success, String msg);

    void handleResultCode(int code);

    void closeActivity();
}
