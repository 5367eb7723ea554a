/*
 * Lets a subclass handle only onNext, with failures logged through Timber.
 */
package com.jalderia.common.module.live;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/** An observer that only needs onNext; failures are logged. */
public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
