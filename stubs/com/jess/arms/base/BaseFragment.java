// Stand-in for MVPArms com.jess.arms.base.BaseFragment: holds the presenter that the components inject.
package com.jess.arms.base;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    public P mPresenter;
}
