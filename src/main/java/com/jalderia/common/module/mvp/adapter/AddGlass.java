/*
 * Builds a placeholder grid cell from the item_glass_add layout that holds a single icon. The
 * constructor sizes the root layout to the given glass size and sends clicks on the root and the
 * icon to the owning play activity. It then sizes the icon by screen orientation and picks a
 * background from the activity's span count. changeGlassSize repeats only the sizing steps, so the
 * background keeps whatever the span count was at construction.
 */
package com.jalderia.common.module.mvp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;
import com.jalderia.common.module.mvp.ui.fragment.WindowFragment;
import com.jalderia.common.view.live.BaseGlass;

import com.jalderia.common.module.live.GlassData;

public class AddGlass extends BaseGlass {

    public ViewGroup mainLayout;
    public ImageView addIcon;
    public JVMultiPlayActivity playActivity;

    public AddGlass(WindowFragment fragment, View view, GlassData.Size size) {
        super(view);
        this.playActivity = fragment.getPlayActivity();
        this.mainLayout = view.findViewById(R.id.layout_glass_add_main);
        this.addIcon = view.findViewById(R.id.iv_add);
        this.mainLayout.getLayoutParams().width = size.width;
        this.mainLayout.getLayoutParams().height = size.height;
        // Clicks on both views go to the activity, which therefore has to implement
        // View.OnClickListener for this assignment to compile.
        mainLayout.setOnClickListener(playActivity);
        addIcon.setOnClickListener(playActivity);

        //横屏时图标包裹内容，否则取窗口宽度的五分之一
        if (playActivity.isLandscape()) {
            addIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            addIcon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {

            // In portrait the icon is a square one fifth of the cell width: a 540-pixel cell gives
            // 108 by 108, and integer division makes 543 give 108 too.
            addIcon.getLayoutParams().width = size.width / 5;
            addIcon.getLayoutParams().height = size.width / 5;
        }

        // A single column gets a flat colour fill; any other span count gets the bordered
        // drawable.
        if (playActivity.getSpanCount() == 1) {
            mainLayout.setBackgroundColor(ContextCompat.getColor(playActivity, R.color.bg_play_add));
        } else {
            mainLayout.setBackgroundResource(R.drawable.border_glass_normal);
        }

    }

    /**
     * Re-applies the cell size and the orientation-based icon size; listeners and background stay
     * as the constructor set them.
     */
    @Override
    public void changeGlassSize(GlassData.Size size) {
        this.mainLayout.getLayoutParams().width = size.width;
        this.mainLayout.getLayoutParams().height = size.height;


        //横屏时图标包裹内容，否则取窗口宽度的五分之一
        if (playActivity.isLandscape()) {
            addIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            addIcon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {

            addIcon.getLayoutParams().width = size.width / 5;
            addIcon.getLayoutParams().height = size.width / 5;
        }

    }
}
