package app.mine.contract;

import com.jalderia.common.entity.UseHelpEntity;

import java.util.List;

import app.main.common.mvp.BaseView;

public interface UseHelpView extends BaseView {
    /**
     * Receives the whole help entry list in one call, without paging.
     */
    void showUseHelpList(List<UseHelpEntity> useHelpEntityList);
}
