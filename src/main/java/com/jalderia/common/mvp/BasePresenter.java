/*
 * Base of the presenters. It keeps the model and the view under several names, and each name is
 * set and cleared along with the others. Construction calls onStart once, so fields that a
 * subclass assigns after construction are still unset during it. onDestroy destroys the model
 * first and then clears every reference.
 */
package com.jalderia.common.mvp;


import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

/**
 * Base of the app's presenters: holds the model and the view it was built with. The tree reaches
 * them under several names (mModel/model, mRootView/rootView/mView/view), all the same objects.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    /**
     * All three tags are the runtime subclass's simple name, not BasePresenter.
     */
    public final String TAG = getClass().getSimpleName();
    public final String tag = TAG;
    public final String mTag = TAG;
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
        // As in MVPArms, onStart runs once, here: presenters read what they need from the view in it
        // before the screen's first request (made while the screen is created).
        onStart();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // The model is destroyed before the references go, so its repository manager is released
        // too. After this, any late use of the model or view names finds null.
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = this.model = this.M = null;
        this.mRootView = this.rootView = this.mView = this.view = this.V = null;
    }
}
