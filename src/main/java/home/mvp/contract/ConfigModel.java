/*
 * Gives callers the IRepositoryManager behind this model.
 */
package home.mvp.contract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IModel;

public interface ConfigModel extends IModel {
    IRepositoryManager getDataManager();
}
