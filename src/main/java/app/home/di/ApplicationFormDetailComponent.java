package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.ApplicationFormDetailActivity;

import c.c.b.g.a.a_2;

import home.mvp.contract.ReviewView;

/**
 * Injects ApplicationFormDetailActivity. Its builder must receive the ReviewView and the app
 * component before build().
 */
public interface ApplicationFormDetailComponent {
    void inject(ApplicationFormDetailActivity applicationFormDetailActivity);

    interface ApplicationFormDetailComponentBuilder {
        ApplicationFormDetailComponentBuilder setView(ReviewView view);

        ApplicationFormDetailComponentBuilder setAppComponent(a_2 appComponent);

        ApplicationFormDetailComponent build();
    }
}
