package com.jalderia.common.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

/**
 * Base of the app's presenters: holds the model and the view it was built with. The tree reaches
 * them under several names (mModel/model, mRootView/rootView/mView/view), all the same objects.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    public final String TAG = getClass().getSimpleName();
    public final String tag = TAG;
    public M mModel;
    public M model;
    public V mRootView;
    public V rootView;
    public V mView;
    public V view;
    /** Short spellings of the model and the view (mine presenters). */
    public M M;
    public V V;

    public BasePresenter(M model, V rootView) {
        this.mModel = this.model = this.M = model;
        this.mRootView = this.rootView = this.mView = this.view = this.V = rootView;
        if (rootView instanceof LifecycleOwner) {
            // onStart runs each time the screen starts (after this constructor has finished).
            ((LifecycleOwner) rootView).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START && mRootView != null) {
                    onStart();
                }
            });
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = this.model = this.M = null;
        this.mRootView = this.rootView = this.mView = this.view = this.V = null;
    }
}
