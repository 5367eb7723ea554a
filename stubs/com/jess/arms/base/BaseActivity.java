// Stand-in for MVPArms com.jess.arms.base.BaseActivity: holds the presenter that the components inject.
package com.jess.arms.base;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    public P mPresenter;
}
