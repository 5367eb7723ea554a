/*
 * Creates MessageNoticeModel instances for DaggerMessageNoticeComponent. The repository manager
 * goes into the constructor, then Gson and the Application are set on fields through
 * MessageNoticeModelMembersInjector. The component wraps this factory in DoubleCheck, so one model
 * exists per component even though the factory itself builds a new one each time.
 */
package app.find.mvp.factory;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.MessageNoticeModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 消息公告ModelFactory
 */
public final class MessageNoticeModelFactory implements Factory<MessageNoticeModel> {

    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * constructor
     * @param repositoryManagerProvider repositoryManagerProvider
     * @param gsonProvider gsonProvider
     * @param applicationProvider applicationProvider
     */
    public MessageNoticeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,Provider<Application> applicationProvider){
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    /**
     * Each call reads the three providers again and returns a new model.
     */
    @Override
    public MessageNoticeModel get() {
        return newInstance(this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider);
    }

    /**
     * Static equivalent of the constructor. DaggerMessageNoticeComponent calls it while
     * initializing.
     */
    public static MessageNoticeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,Provider<Application> applicationProvider) {
        return new  MessageNoticeModelFactory(repositoryManagerProvider,gsonProvider,applicationProvider);
    }

    /**
     * The constructor takes the repository manager first, then the two field injections fill in
     * the rest. An exception from any provider escapes before the model is returned.
     */
    public static MessageNoticeModel newInstance(Provider<IRepositoryManager> repositoryManager,Provider<Gson> gson,Provider<Application> application) {
        MessageNoticeModel instance = new MessageNoticeModel(repositoryManager.get());
        MessageNoticeModelMembersInjector.injectGson(instance,gson.get());
        MessageNoticeModelMembersInjector.injectApplication(instance,application.get());
        return instance;
    }
}
