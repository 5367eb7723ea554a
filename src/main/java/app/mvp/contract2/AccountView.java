/*
 * Declares the callbacks an account screen receives: results for sending a code, changing the
 * password and querying the property, plus requests to clear input and show agreement text.
 */
package app.mvp.contract2;

import android.text.SpannableString;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.base.mvp.model.entity.response.SendCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.UpdatePasswordResponse;
import com.jalderia.common.module.entity.response.QueryPropertyResponse;

/**
 * 描述：账号
 */
public interface AccountView extends IView {

    //发送验证码
    void showSendCodeResult(SendCodeResponse resetSendCodeResponse);

    //修改密码
    void showUpdatePasswordResult(UpdatePasswordResponse updatePasswordResponse);

    //查询物业
    void showProperty(QueryPropertyResponse queryPropertyResponse);

    void clearInput();

    /**
     * Takes a SpannableString, so the agreement text can carry styled spans.
     */
    void showAgreement(SpannableString agreement);

}
