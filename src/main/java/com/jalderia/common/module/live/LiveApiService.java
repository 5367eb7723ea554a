/*
 * Sends JSON posts to the live-video paths on the server address from AppInitializer. The
 * synchronous post method is the base, and the other methods wrap it. request and getVideoList run
 * it on RxJava's io scheduler and parse the answer with Gson on the main thread. requestAsync runs
 * it on a new thread and hands the raw text to a ResultCallback.
 */
package com.jalderia.common.module.live;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.live.bean.VideoListBean;
import com.jalderia.common.init.AppInitializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The live-video service (intercom, PTZ, video list): JSON posts to the estate server's paths in ApiUrls. */
public final class LiveApiService {
    private static final LiveApiService INSTANCE = new LiveApiService();
    /**
     * One shared client with a 15-second connect timeout; read and write timeouts keep OkHttp's
     * defaults.
     */
    public final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build();
    public final Gson gson = new Gson();

    public static LiveApiService getInstance() {
        return INSTANCE;
    }

    /** Posts the map as JSON and answers the body text, or throws when the server cannot be reached. */
    public String post(String path, Map<String, Object> params) throws IOException {
        // Reads the server address on every call, so a changed address takes effect on the next
        // request.
        String base = AppInitializer.serverUrl(BaseApplication.getInstance());
        if (base == null) {
            throw new IOException("no server set");
        }
        // Strips all trailing slashes from the base before adding the path, which starts with one,
        // so the joined URL never has a double slash there.
        String url = base.replaceAll("/+$", "") + path;
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params))).build();
        // try-with-resources closes the response; the body text is returned whatever the HTTP
        // status, and an empty string when there is no body.
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        }
    }

    /** The answer as a ResponseData (data as parsed JSON), delivered on the main thread. */
    @SuppressWarnings("rawtypes")
    public Observable request(String path, Map<String, Object> params) {
        // A raw Observable whose items are ResponseData with data parsed into generic JSON objects
        // such as maps and lists.
        return request(path, params, new TypeToken<ResponseData<Object>>() { }.getType());
    }

    /** The video devices of a residential (ApiUrls.VIDEO_LIST_URL), delivered on the main thread. */
    public Observable<ResponseData<VideoListBean>> getVideoList(Map<String, Object> params) {
        return request(ApiUrls.VIDEO_LIST_URL, params, new TypeToken<ResponseData<VideoListBean>>() { }.getType());
    }

    /** The answer parsed as the given type, delivered on the main thread. */
    private <T> Observable<T> request(String path, Map<String, Object> params, Type type) {
        // fromCallable defers the post until subscription; an IOException or a parse failure
        // reaches the observer's onError on the main thread.
        return Observable.fromCallable(() -> gson.<T>fromJson(post(path, params), type))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The answer's text to the callback on the main thread (or why it failed). */
    public void requestAsync(String path, Map<String, Object> params, ResultCallback callback) {
        // The callback always runs on the main looper, for both success and failure.
        Handler main = new Handler(Looper.getMainLooper());
        // Starts a new thread for every call, with no pool and no way to cancel it.
        new Thread(() -> {
            try {
                String text = post(path, params);
                main.post(() -> callback.onSuccess(text));
            } catch (IOException e) {
                // Only IOException is caught here and passed to onFailed.
                main.post(() -> callback.onFailed(e));
            }
        }, "live-api").start();
    }
}
