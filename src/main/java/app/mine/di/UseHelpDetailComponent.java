package app.mine.di;

import app.mine.contract.UseHelpImageView;

import c.c.b.g.a.a_2;

import com.jalderia.bxj.mine.mvp.ui.activity.help.UseHelpDetailActivity;

/**
 * 类描述： 使用帮助详情
 */
public interface UseHelpDetailComponent {
    void inject(UseHelpDetailActivity activity);

    /**
     * In DaggerUseHelpDetailComponent, build() throws IllegalStateException unless both setters
     * were called.
     */
    interface Builder {
        UseHelpDetailComponent.Builder view(UseHelpImageView view);

        UseHelpDetailComponent.Builder appComponent(a_2 appComponent);

        UseHelpDetailComponent build();
    }
}
