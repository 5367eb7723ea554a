/*
 * Shows a volume dialog for a PLVideoView. Moving the slider sets the player's volume live, and a
 * close icon dismisses the dialog. The player is supplied at construction and may be null, in
 * which case the slider changes nothing. Positioning and display follow the same showAtPosition
 * and setPosition steps as the other dialogs: place the window, block outside taps, then show.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalderia.bxj.home.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class VolumeDialog extends Dialog {
    public Window window = null;
    public PLVideoView videoView;

    public VolumeDialog(Context context, PLVideoView videoView) {
        super(context);
        this.videoView = videoView;
        initView();
    }


    public final void initView() {
        setContentView(R.layout.dialog_volume_setting);
        ImageView ivClose = findViewById(R.id.iv_close);
        AppCompatSeekBar seekbar = findViewById(R.id.seekbar);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.e("==vaolume==", "进度条变化" + i);
                if (videoView != null) {
                    videoView.setVolume(i, i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("==vaolume==", "开始");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("==vaolume==", "结束");
            }
        });
        // Only closes the dialog; the volume last set on the player is left as it is.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    public void showAtPosition(int x, int y, boolean cancelable) {
        setPosition(x, y);
        setCanceledOnTouchOutside(false);
        //设置是否响应点击返回键
        setCancelable(cancelable);
        show();
    }

    /**
     * Fetches the Window once and keeps it in the field. It applies the animation style, a
     * transparent background and the x and y values to the layout params. Failures are caught and
     * printed instead of stopping show().
     */
    public void setPosition(int x, int y) {
        try {
            if (null == window) {
                window = getWindow();
            }
            window.setWindowAnimations(R.style.MyDialog);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = x;
            params.y = y;
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
