/*
 * View that receives the list of help entries to display.
 */
package app.mine.contract;

import com.jalderia.common.entity.UseHelpEntity;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface UseHelpView extends IView {
    void showUseHelpList(List<UseHelpEntity> useHelpEntityList);
}
