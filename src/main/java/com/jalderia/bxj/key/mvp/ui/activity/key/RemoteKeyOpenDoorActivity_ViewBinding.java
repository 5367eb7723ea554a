/*
 * Connects the activity's view fields to the views found under the given layout root, and sends
 * back-button taps to the activity's onClick. The lookups require each id to exist, so the layout
 * must already be in place before the constructor runs. unbind reverses every link. A second call
 * to unbind throws.
 */
package com.jalderia.bxj.key.mvp.ui.activity.key;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.key.R;

public class RemoteKeyOpenDoorActivity_ViewBinding implements Unbinder {
  public RemoteKeyOpenDoorActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  public View ibBackView;

  @UiThread
  public RemoteKeyOpenDoorActivity_ViewBinding(final RemoteKeyOpenDoorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ib_back, "field 'ivBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rv_remotekey_list = Utils.findRequiredViewAsType(source, R.id.rv_remotekey_list, "field 'rv_remotekey_list'", RecyclerView.class);
    target.rv_elevator_list = Utils.findRequiredViewAsType(source, R.id.rv_elevator_list, "field 'rv_elevator_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteKeyOpenDoorActivity target = this.target;
    // A null target marks bindings that were already released, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.rv_remotekey_list = null;
    target.rv_elevator_list = null;

    // Removing the listener stops the button from calling into an activity that is being released.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
