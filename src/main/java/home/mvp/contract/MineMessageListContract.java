/*
 * Model side of the staff inbox: one paged query of messages by user and community, and two
 * requests that mark messages read, one by a single id and one for a list of ids.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.FindPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.ReadPropertyMessageBean;
import com.jalderia.common.module.entity.response.BatchReadPropertyMessageBean;
import com.jess.arms.mvp.IModel;

import java.util.List;

import io.reactivex.Observable;

public interface MineMessageListContract {
    interface Model extends IModel {
        Observable<FindPropertyMessageBean> findPropertyMessage(String userId, int communityId, int pageNum, int pageSize);

        Observable<ReadPropertyMessageBean> readPropertyMessage(int id);

        Observable<BatchReadPropertyMessageBean> batchReadPropertyMessage(List<Integer> idList);
    }
}
