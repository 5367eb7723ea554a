/*
 * Binds HomeCheckMoreActivity's views by id and connects the back button to its onClick; unbind
 * undoes both.
 */
package com.jalderia.bxj.base.mvp.ui.activity.more;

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

import com.jalderia.bxj.base.R;

public class HomeCheckMoreActivity_ViewBinding implements Unbinder {
  public HomeCheckMoreActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's ibBack field has
   * been cleared.
   */
  public View ibBackView;

  @UiThread
  public HomeCheckMoreActivity_ViewBinding(final HomeCheckMoreActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description when the id is missing from the layout.
    // The back button is looked up once and used for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener filters rapid repeat clicks, so finish is not triggered several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlMoreList = Utils.findRequiredViewAsType(source, R.id.rl_more_list, "field 'rlMoreList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCheckMoreActivity target = this.target;
    // A second unbind throws, because the first call nulls target. The activity calls unbind once,
    // in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rlMoreList = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
