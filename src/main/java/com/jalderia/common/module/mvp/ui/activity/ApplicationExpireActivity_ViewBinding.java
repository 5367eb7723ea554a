/*
 * Connects the activity's view fields to the views in an inflated layout and later releases them.
 * The constructor finds each required view by id, checks its type and assigns it to the matching
 * field. The back button gets a debounced click listener that calls the activity's onClick. unbind
 * nulls every field and removes that listener; calling it a second time throws.
 */
package com.jalderia.common.module.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.module.R;

public class ApplicationExpireActivity_ViewBinding implements Unbinder {
   public ApplicationExpireActivity target;
   /**
    * Kept so that unbind can detach the click listener from the back button.
    */
   public View ibBackView;

   @UiThread
   public ApplicationExpireActivity_ViewBinding(final ApplicationExpireActivity target, View source) {
      this.target = target;
      // Throws if the layout has no view with this id; the description names the field and method
      // for the error message.
      View backButton = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
      // Checks that the view found is an ImageButton before it is assigned.
      target.ibBack = Utils.castView(backButton, R.id.ib_back, "field 'ibBack'", ImageButton.class);
      this.ibBackView = backButton;
      // The debouncing listener ignores clicks that follow too quickly after one already being
      // handled.
      backButton.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick();
         }
      });
      // Each of these lookups fails construction if the id is missing or the view has another
      // type.
      target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
      target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
      target.tvApplicationExpire = Utils.findRequiredViewAsType(source, R.id.tv_application_expire, "field 'tvApplicationExpire'", TextView.class);
      target.tvApplicationExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_application_expire_date, "field 'tvApplicationExpireDate'", TextView.class);
      target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tvApplicationName = Utils.findRequiredViewAsType(source, R.id.tv_application_name, "field 'tvApplicationName'", TextView.class);
      target.tv_day_month = Utils.findRequiredViewAsType(source, R.id.tv_day_month, "field 'tv_day_month'", TextView.class);
      target.ivMessageRecommend = Utils.findRequiredViewAsType(source, R.id.iv_message_recommend, "field 'ivMessageRecommend'", ImageView.class);
      target.iv_application_img = Utils.findRequiredViewAsType(source, R.id.iv_application_img, "field 'iv_application_img'", ImageView.class);
      target.tvApplicationCode = Utils.findRequiredViewAsType(source, R.id.tv_application_code, "field 'tvApplicationCode'", TextView.class);
      target.tvApplicationDesc = Utils.findRequiredViewAsType(source, R.id.tv_application_desc, "field 'tvApplicationDesc'", TextView.class);
      target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
      target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
      target.tv_server_name = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tv_server_name'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ApplicationExpireActivity bound = this.target;
      // A null target means unbind has already run.
      if (bound == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared first, so any later unbind call hits the exception above.
         this.target = null;
         bound.ibBack = null;
         bound.tvTitleName = null;
         bound.rlTitle = null;
         bound.tvApplicationExpire = null;
         bound.tvApplicationExpireDate = null;
         bound.tv_price = null;
         bound.tvApplicationName = null;
         bound.tv_day_month = null;
         bound.ivMessageRecommend = null;
         bound.iv_application_img = null;
         bound.tvApplicationCode = null;
         bound.tvApplicationDesc = null;
         bound.tvServer = null;
         bound.tvNote = null;
         bound.tv_server_name = null;
         // The anonymous listener captures the activity, so removing it stops the button from
         // holding a reference to the destroyed screen.
         this.ibBackView.setOnClickListener(null);
         this.ibBackView = null;
      }
   }
}
