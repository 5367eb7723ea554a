package unnamed;

import com.jess.arms.mvp.IModel;

/**
 * 应用升级 (self-download): the model's side; the download itself runs in UpdateAppService.
 */
public interface AppGradeContract extends IModel {
}
