/*
 * Connects the views of UseHelpActivity's layout to its fields and its back button to onClick, and
 * undoes this in unbind. The constructor looks each id up in source and fails if a view is missing
 * or of the wrong type. unbind may run only once, since it clears target and throws if called
 * again.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.help;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;

public class UseHelpActivity_ViewBinding implements Unbinder
{
  public UseHelpActivity target;

  public View ibBackView;

  @UiThread
  public UseHelpActivity_ViewBinding(final UseHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener filters rapid repeat taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0)
      {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvUseHelp = Utils.findRequiredViewAsType(source, R.id.rv_use_help, "field 'rvUseHelp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rvUseHelp = null;

    // Removes the listener so the back button no longer refers to the activity after unbinding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
