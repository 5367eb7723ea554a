/*
 * Declares the injection contract for the message notice screen, implemented by
 * DaggerMessageNoticeComponent. Its builder needs a NewestMessageView and an AppComponent before
 * build.
 */
package app.find.di;

import app.find.mvp.contract.NewestMessageView;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.find.mvp.ui.activity.message.MessageNoticeActivity;

/**
 * 消息公告Component
 */
public interface MessageNoticeComponent {
    public void inject(MessageNoticeActivity activity);

    /**
     * 动态添加view和AppComponent
     */
    interface MessageNoticeComponentBuilder{
        MessageNoticeComponentBuilder setView(NewestMessageView view);

        MessageNoticeComponentBuilder setAppComponent(AppComponent appComponent);

        MessageNoticeComponent build();
    }
}
