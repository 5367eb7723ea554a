/*
 * Attaches the detail activity's annotated view fields to the inflated layout and routes the back
 * button to onClick. The constructor looks up each view by id and writes it into the activity's
 * public fields; ButterKnife throws if a view is missing or has the wrong type. unbind reverses
 * this by nulling every field and detaching the click listener. It may run only once per binding,
 * and a second call throws IllegalStateException.
 */
package com.jalderia.bxj.home.mvp.ui.activity.message;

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

import com.jalderia.bxj.home.R;

public class MessageCenterDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    public MessageCenterDetailActivity target;

    /**
     * The back button is kept separately so unbind can remove its listener after target.ibBack has
     * been cleared.
     */
    public View ibBackView;

    @UiThread
    public MessageCenterDetailActivity_ViewBinding(final MessageCenterDetailActivity target, View source)
    {
        this.target = target;

        View view;
        // The description string names both the field and the method, so the exception for a
        // missing view says which binding failed.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener suppresses taps arriving in quick succession, so a double tap on
        // back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivNvr = Utils.findRequiredViewAsType(source, R.id.iv_nvr, "field 'ivNvr'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivCapture = Utils.findRequiredViewAsType(source, R.id.iv_capture, "field 'ivCapture'", ImageView.class);
        // rectangleCapture and rectangleUser are plain View fields, so no cast is needed and
        // findRequiredView is used instead of findRequiredViewAsType.
        target.rectangleCapture = Utils.findRequiredView(source, R.id.rectangle_capture, "field 'rectangleCapture'");
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.rectangleUser = Utils.findRequiredView(source, R.id.rectangle_user, "field 'rectangleUser'");
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvSimilarity = Utils.findRequiredViewAsType(source, R.id.tv_similarity, "field 'tvSimilarity'", TextView.class);
        target.tvWarningType = Utils.findRequiredViewAsType(source, R.id.tv_warning_type, "field 'tvWarningType'", TextView.class);
        target.tvInstallPosition = Utils.findRequiredViewAsType(source, R.id.tv_install_position, "field 'tvInstallPosition'", TextView.class);
        target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
        target.rlUserImg = Utils.findRequiredViewAsType(source, R.id.rl_user_img, "field 'rlUserImg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The field is copied to a local and cleared first, so a second unbind fails at the null
        // check instead of touching released views.
        MessageCenterDetailActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.ivNvr = null;
        target.tvDeviceName = null;
        target.tvDate = null;
        target.ivCapture = null;
        target.rectangleCapture = null;
        target.ivUser = null;
        target.rectangleUser = null;
        target.tvUserName = null;
        target.tvSimilarity = null;
        target.tvWarningType = null;
        target.tvInstallPosition = null;
        target.tvDeviceSn = null;
        target.rlUserImg = null;

        // Removing the listener drops the view's reference to the anonymous class, which holds the
        // activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
