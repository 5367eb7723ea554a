/*
 * Builds its three children in code inside a RelativeLayout: a 40dp square image at the start, a
 * centred title, and a padded text view at the end. setup fills them and gives one click listener
 * to both buttons. The ids set here are what let that shared listener tell the buttons apart.
 */
package com.jalderia.common.resources.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.common.module.R;

/** The player's title bar: a left button (left_btn), a title and a right text button (right_btn). */
public class TopBarLayout extends RelativeLayout {
    public final ImageView leftButton;
    public final TextView titleText;
    public final TextView rightButton;

    public TopBarLayout(Context context) {
        this(context, null);
    }

    public TopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButton = new ImageView(context);
        leftButton.setId(R.id.left_btn);
        // Sizes are in dp and are converted to pixels for the current screen density.
        LayoutParams left = new LayoutParams(dp(40), dp(40));
        left.addRule(CENTER_VERTICAL);
        addView(leftButton, left);
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.addRule(CENTER_IN_PARENT);
        addView(titleText, title);
        rightButton = new TextView(context);
        rightButton.setId(R.id.right_btn);
        rightButton.setPadding(dp(8), dp(8), dp(8), dp(8));
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_END);
        right.addRule(CENTER_VERTICAL);
        addView(rightButton, right);
    }

    private int dp(int v) {
        // The result is truncated, not rounded: at density 1.33125, dp(8) is 10.65 and becomes 10.
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    /** leftRes / rightTextRes of -1 leave that button empty. */
    public void setup(int leftRes, int rightTextRes, String title, View.OnClickListener listener) {
        setLeftButtonRes(leftRes);
        // -1 skips the right text, keeping any text set earlier; setLeftButtonRes makes the same
        // check for the left image itself.
        if (rightTextRes != -1) {
            setRightTextRes(rightTextRes);
        }
        titleText.setText(title);
        // One listener serves both buttons, so it must branch on the view id, left_btn or
        // right_btn.
        leftButton.setOnClickListener(listener);
        rightButton.setOnClickListener(listener);
    }

    public void setLeftButtonRes(int res) {
        if (res != -1) {
            leftButton.setImageResource(res);
        }
    }

    public void setRightTextRes(int res) {
        // res is passed to setText(int), so it is read as a string resource id, not as a number to
        // display.
        rightButton.setText(res);
    }

    public void setRightText(String text) {
        rightButton.setText(text);
    }

    public String getTitle() {
        return titleText.getText().toString();
    }
}
