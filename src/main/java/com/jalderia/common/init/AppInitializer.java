/*
 * Builds one app-wide component per Application and hands it out through getAppComponent, which
 * runs init first so callers never see it unset. init sets up the activity manager and ARouter,
 * then creates a Component that owns Gson, the error handler, the image loader and a Retrofit with
 * a cache of service instances. Retrofit is aimed at a placeholder host; an OkHttp interceptor
 * looks up the real server through serverUrl on every request and adds the saved token. mqttUrl
 * reads the broker setting the same way but returns the caller's fallback instead of null.
 */
package com.jalderia.common.init;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.UserPrefs;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * App start-up shared by AppApplication and AppContextHolder: activity list, ARouter, and the
 * app-wide component (Gson, error handler, Retrofit services).
 * <p>
 * The server is a setting, read on every request:
 * the system property {@value #SERVER_URL_PROPERTY} or, without it, the SharedPreferences
 * ("config") key {@value #SERVER_URL_KEY} (UserPrefs.setServerUrl), e.g. http://127.0.0.1:8888.
 * There is no default: with neither set, requests fail. Every request goes to that server, and
 * carries "Authorization: Bearer &lt;token&gt;" once a token is saved.
 */
public final class AppInitializer {
    /**
     * Read through System.getProperty and preferred over the stored setting whenever it is
     * non-empty.
     */
    public static final String SERVER_URL_PROPERTY = "bxj.server.url";
    public static final String SERVER_URL_KEY = "server_url";

    /**
     * Written only inside synchronized init and replaced when a different Application arrives, so
     * it always belongs to the last Application initialized.
     */
    private static Component sComponent;

    private AppInitializer() {
    }

    /**
     * Does nothing for the same Application a second time, so several entry points can call it
     * without repeating work; a different Application instance repeats the AppManager and ARouter
     * setup and builds a fresh Component.
     */
    public static synchronized void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (sComponent != null && sComponent.application == app) {
            return;
        }
        AppManager.getAppManager().init(app);
        ARouter.init(app);
        sComponent = new Component(app);
    }

    /**
     * The context must not be null, since init calls getApplicationContext on it.
     */
    public static AppComponent getAppComponent(Context context) {
        init(context);
        return sComponent;
    }

    /** The server's base URL from the setting, or null. */
    public static String serverUrl(Context context) {
        // The stored setting is consulted only when the property is empty or unset and a context
        // is given, so a null context limits the lookup to the property.
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (TextUtils.isEmpty(url) && context != null) {
            url = UserPrefs.getInstance().getServerUrl(context);
        }
        // Empty results become null so callers have only one unset case to check.
        return TextUtils.isEmpty(url) ? null : url;
    }

    /** System property of the MQTT broker's URI, e.g. tcp://127.0.0.1:1883 (else SharedPreferences "config" key mqtt_url). */
    public static final String MQTT_URL_PROPERTY = "bxj.mqtt.url";
    public static final String MQTT_URL_KEY = "mqtt_url";

    /** The MQTT broker's URI from the setting, or fallback when it is not set. */
    public static String mqttUrl(Context context, String fallback) {
        String url = System.getProperty(MQTT_URL_PROPERTY);
        if (TextUtils.isEmpty(url) && context != null) {
            url = app.util.DeviceStore.getString(context, MQTT_URL_KEY);
        }
        // Unlike serverUrl, an unset value yields the fallback, which may itself be null.
        return TextUtils.isEmpty(url) ? fallback : url;
    }

    /**
     * Acts as both AppComponent and IRepositoryManager, which is why repositoryManager() returns
     * this same object.
     */
    private static final class Component implements AppComponent, IRepositoryManager {
        final Application application;
        final Gson gson = new Gson();
        final ImageLoader imageLoader = new ImageLoader();
        final RxErrorHandler errorHandler;
        final Retrofit retrofit;
        final Map<Class<?>, Object> services = new HashMap<>();

        Component(Application app) {
            this.application = app;
            // Each failure reported here is logged and shown as a short toast: an IOException, the
            // type the interceptor throws when no server is set, gets the network message and
            // anything else gets the generic one.
            this.errorHandler = RxErrorHandler.builder().with(app).responseErrorListener((ctx, t) -> {
                Timber.w(t, "request failed");
                Toast.makeText(ctx, t instanceof IOException ? "网络异常，请稍后重试" : "请求失败", Toast.LENGTH_SHORT).show();
            }).build();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Looked up per request, so a changed setting applies to the next call
                        // without rebuilding Retrofit.
                        String base = serverUrl(application);
                        // HttpUrl.parse returns null for text that is not a well-formed http or
                        // https URL, so a malformed setting fails the same way as a missing one.
                        HttpUrl server = base == null ? null : HttpUrl.parse(base);
                        if (server == null) {
                            // An IOException makes OkHttp fail the call instead of sending it to
                            // the placeholder host.
                            throw new IOException("server not set: -D" + SERVER_URL_PROPERTY + " or config/" + SERVER_URL_KEY);
                        }
                        Request req = chain.request();
                        HttpUrl url = req.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        Request.Builder b = req.newBuilder().url(url);
                        String token = UserPrefs.getInstance().getToken(application);
                        // A header already on the request wins; with no saved token the request
                        // goes out without Authorization.
                        if (!TextUtils.isEmpty(token) && req.header("Authorization") == null) {
                            b.header("Authorization", "Bearer " + token);
                        }
                        return chain.proceed(b.build());
                    })
                    .build();
            // Retrofit requires a base URL; every request's host is replaced by the interceptor,
            // so only the service paths reach the server.
            this.retrofit = new Retrofit.Builder()
                    .baseUrl("http://server.invalid/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return errorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public synchronized <T> T obtainRetrofitService(Class<T> service) {
            Object s = services.get(service);
            if (s == null) {
                s = retrofit.create(service);
                services.put(service, s);
            }
            return (T) s;
        }
    }
}
