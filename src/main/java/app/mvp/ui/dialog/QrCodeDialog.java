/*
 * Shows a QR code in a dialog and reports events to one QrCodeDialogListener through onQrAction,
 * tagged with a numeric code. The codes are 0 for a manual refresh tap, 1 from a one-minute timer,
 * 5 from a two-second poll timer and 7 when the dialog closes. showQrCode stores the data and
 * mode, restarts both timers, draws the code and shows the dialog; onCreate builds the views and
 * draws whatever content was stored. Both timer callbacks are posted to the main thread.
 * closeDialog, reached from the close button or back, stops both timers.
 */
package app.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.dialog.BaseDialog;
import app.util.QrCodeUtils;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.bxj.base.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Timer;
import java.util.TimerTask;

public class QrCodeDialog extends BaseDialog implements View.OnClickListener {

    public ImageView qrCodeImage;
    public QrCodeDialogListener listener;

    public String qrContent;
    public CreateLiftQrCodeResponse.Data qrData;

    public TextView skipHintText;
    public ImageView skipHintIcon;

    /**
     * Used for Glide loads and for inflating the hint popup; initViews skips the background load
     * when it is null.
     */
    public Context context;

    /**
     * Passed unchanged as the last argument of every onQrAction call; it is 0 until showQrCode
     * sets it.
     */
    public int mode = 0;


    public QrCodeDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Timer and task for the one-minute callback; both are nulled on cancel because a cancelled
     * Timer or TimerTask cannot be scheduled again.
     */
    public Timer minuteTimer;
    public TimerTask minuteTask;

    /**
     * Cancelling first leaves both fields null, so a new Timer and task are always made and
     * repeated calls never leave two schedules running.
     */
    public final void startRefreshTimer() {
        cancelRefreshTimer();
        if (minuteTimer == null) {
            minuteTimer = new Timer();
        }
        if (minuteTask == null) {
            minuteTask = new TimerTask() {
                @Override
                public void run() {
                    // The Timer fires on its own background thread; posting to the main looper
                    // makes onQrAction run on the UI thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                Log.v("==startTime==","==一分钟=");
                                // 1：每分钟回调
                                listener.onQrAction(QrCodeDialog.this, null, qrData, 1, mode);
                            }
                        }
                    });

                }
            };
            // First callback after 60000 ms, then every 60000 ms at a fixed rate.
            minuteTimer.scheduleAtFixedRate(minuteTask, 1000 * 60, 1000 * 60);
        }
    }


    /**
     * Cancels the task, then the Timer, purging cancelled tasks; the nulled fields let
     * startPollTimer build new ones.
     */
    public void cancelPollTimer() {
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
    }

    public void cancelRefreshTimer() {
        if (minuteTimer != null) {
            minuteTimer.cancel();
            minuteTimer = null;
        }
        if (minuteTask != null) {
            minuteTask.cancel();
            minuteTask = null;
        }
    }

    /**
     * Back also goes through closeDialog so the listener gets code 7 and both timers stop;
     * otherwise they would keep firing after the dialog is gone.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.v("onBackPressed","onBackPressed");
        closeDialog();
    }

    /**
     * Called from onCreate after the layout is set, so each findViewById finds its view; the same
     * drawable serves as both placeholder and error image.
     */
    public final void initViews() {

        final RelativeLayout topLayout = findViewById(R.id.ll_qr_code_dialog);
        RequestOptions options = new RequestOptions();
        // == 1 设置图片加载失败的图片 ==
        options.error(R.drawable.bg_qr_code_dialog_new);
        // == 2 设置图片加载中的图片 ==
        options.placeholder(R.drawable.bg_qr_code_dialog_new);

        if (context!=null){
            Glide.with(context).asBitmap()
                    .load(R.drawable.bg_qr_code_dialog_new)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)  {
                            // The background is applied only once Glide delivers the decoded
                            // bitmap, so the layout keeps its own background until then.
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            topLayout.setBackground(drawable);
                        }
                    });
        }

        qrCodeImage = findViewById(R.id.iv_face_qr_code);
        ImageView closeBtn = findViewById(R.id.iv_close_dialog);
        ImageView qrCodeRefresh = findViewById(R.id.iv_qr_code_refresh);
        TextView manualRefresh = findViewById(R.id.tv_manual_refresh);
        ImageView hintIcon = findViewById(R.id.iv_call_ladder_hint);
        skipHintText = findViewById(R.id.tv_skip_hint);
        skipHintIcon = findViewById(R.id.iv_skip_hint);
        // Tapping the skip hint text or its icon opens the exception popup anchored under the
        // tapped view.
        skipHintText.setOnClickListener(this);
        skipHintIcon.setOnClickListener(this);

        closeBtn.setOnClickListener(this);
        qrCodeRefresh.setOnClickListener(this);
        manualRefresh.setOnClickListener(this);

        // showQrCode calls renderQrCode before show(), while qrCodeImage is still null on the
        // first display. That early call returns without drawing, so this call draws the stored
        // content.
        renderQrCode(qrContent);
    }

    public Timer pollTimer;
    public TimerTask pollTask;

    public final void startPollTimer() {
        cancelPollTimer();
        if (pollTimer == null) {
            pollTimer = new Timer();
        }
        if (pollTask == null) {
            pollTask = new TimerTask() {
                @Override
                public void run() {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                Log.v("==startTime==","==5秒==");
                                listener.onQrAction(QrCodeDialog.this, null, qrData, 5, mode);
                            }
                        }
                    });

                }
            };
            // First poll after 2000 ms, then every 2000 ms at a fixed rate.
            pollTimer.scheduleAtFixedRate(pollTask, 1000 * 2, 1000 * 2);
        }
    }

    @Override
    public void onClick(View v) {
        // The refresh icon and the manual refresh text both report code 0. The dialog does not
        // redraw itself, so a new code appears only if the listener passes new content to
        // showQrCode or renderQrCode.
        int id = v.getId();
        if (id == R.id.iv_close_dialog) {
            closeDialog();
        } else if (id == R.id.iv_qr_code_refresh || id == R.id.tv_manual_refresh) {
            if (listener != null) {
                // 0：手动刷新
                listener.onQrAction(QrCodeDialog.this, null, qrData, 0, mode);
            }
        } else if (id == R.id.tv_skip_hint) {
            showExceptionHint(skipHintText);
        } else if (id == R.id.iv_skip_hint) {
            showExceptionHint(skipHintIcon);
        }
    }

    /**
     * The listener hears code 7 before the timers stop and the dialog is dismissed, so it can
     * still use the dialog and its last qrData.
     */
    public void closeDialog() {
        if (listener != null) {
            // 7：关闭对话框
            listener.onQrAction(QrCodeDialog.this, null, qrData, 7, mode);
        }
        cancelPollTimer();
        cancelRefreshTimer();
        dismiss();
    }


    public void renderQrCode(String qrContent) {
        // Does nothing before initViews has found the image view, or when the content is null or
        // empty.
        if (qrCodeImage == null || TextUtils.isEmpty(qrContent)) {
            return;
        }
        // Encodes a 300 by 300 bitmap; if encoding returns null, the previous image stays.
        Bitmap bitmap = QrCodeUtils.encodeQrCode(qrContent, 300, 300);
        if (bitmap != null) {
            Glide.with(context).load(bitmap).into(qrCodeImage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.dialog_key_qr_code);
        setPosition(0, 20);
        // Touching outside does not cancel, so the usual ways out are the close button and back,
        // both of which run closeDialog.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public void setListener(QrCodeDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Every call made by this dialog passes null for btnTag; qrData and mode are whatever
     * showQrCode last stored.
     */
    public interface QrCodeDialogListener {
        /**
         * @param dialog    Dialog对象,用于随时回调更新.
         * @param callBack  回调标志：0 手动刷新，1 每一分钟回调，5 每两秒轮询回调，7 关闭对话框
         * @param buttonTag 显示二维码时传入的模式
         */
        void onQrAction(QrCodeDialog dialog, RemoteKeyListEntity btnTag, CreateLiftQrCodeResponse.Data qrData, int callBack, int buttonTag);
    }


    /**
     * 远程异常提示说明
     */
    public PopupWindow showExceptionHint(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popuw_exception_hint, null);
        // Measuring with unspecified specs gives the content's natural size, which becomes the
        // popup's width and height.
        contentView.measure(0, 0);
        PopupWindow popupWindow = new PopupWindow(contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(),
                false);

        ViewTreeObserver vto = contentView.getViewTreeObserver();
        // The listener only removes itself on the first layout pass and has no other effect.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // An empty ColorDrawable background, together with setOutsideTouchable, lets a touch
        // outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        //设置popupWindow可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Not focusable, so the dialog underneath keeps key events such as back.
        popupWindow.setFocusable(false);

        // Returning false passes every touch on to normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Each tap builds and shows a new popup below the anchor; the returned window lets a
        // caller dismiss it.
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

    /**
     * @param content 二维码信息
     * @param mode    模式
     */
    public void showQrCode(CreateLiftQrCodeResponse.Data qrData, String content, int mode) {
        Log.v("=KeyQrCodeDialog==","=KeyQrCodeDialog=showDialog==");
        // Both start methods cancel existing timers first, so calling showQrCode again restarts
        // both schedules from zero.
        startRefreshTimer();//一分钟二维码刷新
        startPollTimer();   //每两秒轮询回调
        // These fields are set after the timers start, but the first callback comes at least 2000
        // ms later and is posted to the main thread, so it reads the new values.
        this.mode = mode;
        this.qrData = qrData;
        this.qrContent = content;
        renderQrCode(this.qrContent);

        // On the first call, show() triggers onCreate, whose initViews draws the stored qrContent.
        show();
    }
}
