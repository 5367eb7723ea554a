/*
 * Declares the injection contract for the message detail screen. Its builder takes a
 * BroadcastDetailView and an AppComponent, and the built component injects a
 * MessageDetailActivity.
 */
package app.find.di;

import app.find.mvp.contract.BroadcastDetailView;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.find.mvp.ui.activity.message.MessageDetailActivity;

/**
 * 消息详情Component
 */
public interface MessageDetailComponent {

    public void inject(MessageDetailActivity activity);

    /**
     * 动态添加view和AppComponent
     */
    interface MessageDetailComponentBuilder{
        MessageDetailComponentBuilder setView(BroadcastDetailView view);

        MessageDetailComponentBuilder setAppComponent(AppComponent appComponent);

        MessageDetailComponent build();
    }
}
