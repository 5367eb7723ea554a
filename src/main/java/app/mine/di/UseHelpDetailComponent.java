/*
 * DaggerUseHelpDetailComponent implements this contract. Both builder setters must run before
 * build(), after which inject gives UseHelpDetailActivity the component's single cached presenter.
 */
package app.mine.di;

import app.mine.contract.UseHelpImageView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.help.UseHelpDetailActivity;

/**
 * 类描述： 使用帮助详情
 */
public interface UseHelpDetailComponent {
    void inject(UseHelpDetailActivity activity);

    interface Builder {
        UseHelpDetailComponent.Builder view(UseHelpImageView view);

        UseHelpDetailComponent.Builder appComponent(AppComponent appComponent);

        UseHelpDetailComponent build();
    }
}
