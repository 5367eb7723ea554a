/*
 * View that receives the list of help images to display.
 */
package app.mine.contract;

import com.jalderia.common.entity.UseHelpImageEntity;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface UseHelpImageView extends IView {
    void showUseHelpImages(List<UseHelpImageEntity> useHelpImageEntityList);
}
