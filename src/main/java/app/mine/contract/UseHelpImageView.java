package app.mine.contract;

import com.jalderia.common.entity.UseHelpImageEntity;

import java.util.List;

import app.main.common.mvp.BaseView;

public interface UseHelpImageView extends BaseView {
    /**
     * Receives every help image entity for the page in one call.
     */
    void showUseHelpImages(List<UseHelpImageEntity> useHelpImageEntityList);
}
