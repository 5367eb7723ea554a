/*
 * Binds the back button, title text, web view and progress bar of DecorateInfoActivity into its
 * fields, and sends taps on the back button to the activity's no-argument onClick. unbind clears
 * the fields and the listener, and it throws if called a second time.
 */
package com.jalderia.bxj.base.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;

public class DecorateInfoActivity_ViewBinding implements Unbinder {
  public DecorateInfoActivity target;

  /**
   * Keeps the back button apart from target.ibBack, so unbind can still remove its listener after
   * that field is cleared.
   */
  public View viewBack;

  @UiThread
  public DecorateInfoActivity_ViewBinding(final DecorateInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view argument here because the back button is the only view given a
        // listener.
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.webView = null;
    target.progressBar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
