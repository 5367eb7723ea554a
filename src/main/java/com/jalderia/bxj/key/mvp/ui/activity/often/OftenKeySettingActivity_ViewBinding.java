/*
 * Connects OftenKeySettingActivity to its layout. The constructor finds six views by id and
 * assigns them to the activity's fields. The back button and the save text also get a click
 * listener that forwards to the activity's onClick, and both are kept here. unbind clears the
 * activity's fields and those two listeners; a second unbind call throws.
 */
package com.jalderia.bxj.key.mvp.ui.activity.often;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.key.R;

public class OftenKeySettingActivity_ViewBinding implements Unbinder {
  public OftenKeySettingActivity target;

  /**
   * Saved so that unbind can remove the listener, which holds the activity.
   */
  public View viewIbBack;

  public View viewTvSave;

  @UiThread
  public OftenKeySettingActivity_ViewBinding(final OftenKeySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvSettingHint = Utils.findRequiredViewAsType(source, R.id.tv_setting_hint, "field 'tvSettingHint'", TextView.class);
    target.rlSettingHint = Utils.findRequiredViewAsType(source, R.id.rl_setting_hint, "field 'rlSettingHint'", RelativeLayout.class);
    target.rcvKeyList = Utils.findRequiredViewAsType(source, R.id.rcv_key_list, "field 'rcvKeyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once target is null, any later call throws instead of touching views that were already
    // released.
    OftenKeySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.tvSettingHint = null;
    target.rlSettingHint = null;
    target.rcvKeyList = null;
    target.tvSave = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
