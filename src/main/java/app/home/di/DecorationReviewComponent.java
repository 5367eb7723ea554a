/*
 * Declares how a DecorationReviewActivity is injected: a Builder takes an AppComponent and a
 * ReviewSingleView, and build() returns the component whose inject() receives the activity.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.DecorationReviewActivity;
import home.mvp.contract.ReviewSingleView;

public interface DecorationReviewComponent {
    void inject(DecorationReviewActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(ReviewSingleView module);

        DecorationReviewComponent build();
    }
}
