package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.request.QueryMyInviteRequest;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

/**
 * 邀请授权的model层接口
 */
public interface InviteAuthorizationModel extends IModel {

    //我的邀请接口
    Observable<QueryMyInviteResponse> queryMyInvite(QueryMyInviteRequest dto);
    //取消授权接口
    Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(CancelVisitorEmpowerRequest dto);
}
