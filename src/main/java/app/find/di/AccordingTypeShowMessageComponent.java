/*
 * Declares the injection contract for AccordingTypeShowMessageActivity: its nested Builder takes
 * an AppComponent and a BroadcastListView and builds the component that performs the injection.
 */
package app.find.di;

import com.jalderia.bxj.find.mvp.ui.activity.message.AccordingTypeShowMessageActivity;

import com.jess.arms.di.component.AppComponent;
import app.find.mvp.contract.BroadcastListView;

public interface AccordingTypeShowMessageComponent {
    void  inject(AccordingTypeShowMessageActivity activity);

    interface  Builder
    {
        Builder setAppComponent(AppComponent appComponent);   //用来管理依赖 AppComponent
        Builder  setModule(BroadcastListView module);
        AccordingTypeShowMessageComponent build();
    }
}
