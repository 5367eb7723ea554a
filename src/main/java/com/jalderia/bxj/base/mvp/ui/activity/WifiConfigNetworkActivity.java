/*
 * Hosts a screen whose content is the activity_wifi_config_network layout. It builds its component
 * from the app-wide component and itself as the view, then injects itself. It shows or hides the
 * shared loading indicator on request, and its refresh and init hooks do nothing.
 */
package com.jalderia.bxj.base.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.injection.WifiConfigNetworkComponent;
import app.core.base.mvp.di.component.WifiConfigNetworkComponentImpl;
import app.mvp.contract2.PropertyViewBase;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.presenter.WifiConfigNetworkPresenter;
import com.jalderia.common.base.BaseActivity;

public class WifiConfigNetworkActivity
  extends BaseActivity<WifiConfigNetworkPresenter>
  implements PropertyViewBase {
  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    // The app-wide component and this activity must both be set on the builder before
    // build().inject(this).
    WifiConfigNetworkComponent.WifiConfigNetworkComponentBuilder builder =
      WifiConfigNetworkComponentImpl.builder();
    builder.appComponent(appComponent);
    builder.viewModule(this);
    builder.build().inject(this);

  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_wifi_config_network;
  }

  @Override
  public void refresh() {

  }

  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void initListeners(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void showLoading() {
    LoadingHelper.show(this);
  }

  @Override
  public void hideLoading() {
    LoadingHelper.hide(this);
  }
}
