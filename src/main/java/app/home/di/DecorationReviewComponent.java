package app.home.di;

import c.c.b.g.a.a_2;
import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.DecorationReviewActivity;
import home.mvp.contract.ReviewSingleView;

/**
 * Collects the app component and view instance needed to build this component.
 */
public interface DecorationReviewComponent {
    void inject(DecorationReviewActivity activity);

    /**
     * Both values go to the generated component, which injects the review activity.
     */
    interface Builder {
        Builder setAppComponent(a_2 appComponent);

        Builder setModule(ReviewSingleView module);

        DecorationReviewComponent build();
    }
}
