/*
 * DaggerUseHelpComponent implements this contract. build() throws unless both view and
 * appComponent were set, and inject gives UseHelpActivity the presenter that component caches.
 */
package app.mine.di;

import app.mine.contract.UseHelpView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.help.UseHelpActivity;

/**
 * 类描述： 使用帮助
 */
public interface UseHelpComponent {
    void inject(UseHelpActivity activity);

    interface Builder {
        UseHelpComponent.Builder view(UseHelpView view);

        UseHelpComponent.Builder appComponent(AppComponent appComponent);

        UseHelpComponent build();
    }
}
