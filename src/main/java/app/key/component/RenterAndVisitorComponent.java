/*
 * Contract that DaggerRenterAndVisitorComponent implements: its Builder needs a VisitorView and an
 * AppComponent before build(), and inject() then fills the activity.
 */
package app.key.component;

import app.key.contract.VisitorView;
import com.jalderia.bxj.key.mvp.ui.activity.authorization.RenterAndVisitorActivity;

public interface RenterAndVisitorComponent {

    void inject(RenterAndVisitorActivity activity);

    interface Builder {

        Builder setView(VisitorView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        RenterAndVisitorComponent build();
    }
}
