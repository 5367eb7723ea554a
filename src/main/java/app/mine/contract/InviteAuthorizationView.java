package app.mine.contract;

import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;

import com.jess.arms.mvp.IView;

/**
 * 邀请授权的view层接口
 */
public interface InviteAuthorizationView extends IView {
    //显示我的邀请
    void showMyInvite(QueryMyInviteResponse queryMyInviteResponse);
    //显示取消授权
    void showCancelEmpower(CancelVisitorEmpowerResponse cancelVisitorEmpowerResponse);
}
