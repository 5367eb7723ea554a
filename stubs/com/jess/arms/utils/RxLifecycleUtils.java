// Stand-in for MVPArms com.jess.arms.utils.RxLifecycleUtils: ends a stream when its screen is destroyed.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.subjects.CompletableSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** A view that is a LifecycleOwner (activity, fragment) ends the stream on ON_DESTROY; any other view leaves it alone. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        CompletableSubject destroyed = CompletableSubject.create();
        // A view that is not a LifecycleOwner gets a transformer that never ends the stream;
        // MVPArms throws IllegalArgumentException for a view that is not Lifecycleable.
        if (view instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                destroyed.onComplete();
            } else {
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        destroyed.onComplete();
                    }
                });
            }
        }
        return new LifecycleTransformer<>(destroyed);
    }

    public static final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
            SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        private final CompletableSubject end;

        LifecycleTransformer(CompletableSubject end) {
            this.end = end;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(end.toObservable());
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.takeUntil(end.toFlowable());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.takeUntil(end);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.takeUntil(end.toMaybe());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return Completable.ambArray(upstream, end);
        }
    }
}
