/*
 * A dialog for entering a new password twice. showAt must be called first: it inflates the layout,
 * finds the two inputs, places the window and shows it. The close button dismisses the dialog. The
 * submit button runs validateInput, and if that passes, submit builds an UpdatePassWordEntity,
 * dismisses the dialog and hands the entity with the stored type to the PasswordUpdateListener.
 */
package com.jalderia.bxj.mine.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.OnClick;

import app.mine.callback.PasswordUpdateListener;
import app.util.ToastUtils;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.entity.UpdatePassWordEntity;
import com.jalderia.common.view.ClearableEditText;

/**
 *  修改密码弹窗
 */
public class UpdatePassWordDialog extends Dialog implements View.OnClickListener {

    public Window window = null;
    public ClearableEditText passwordInput, confirmInput;

    /**
     * Set by showAt and passed back unchanged to the listener along with the entered passwords.
     */
    public int type = 0;
    public PasswordUpdateListener listener; //修改密码事件监听

    public UpdatePassWordDialog(Context context) {
        super(context);
    }

    public void setListener(PasswordUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before validateInput or submit, because it assigns passwordInput and confirmInput.
     * It sets the content view on each call, so the views are looked up again every time.
     */
    public void showAt(int x, int y, int type) {
        this.type = type;
        setContentView(R.layout.dialog_update_password);
        setPosition(x, y);
        setCanceledOnTouchOutside(false);

        passwordInput = this.findViewById(R.id.et_input_password);
        confirmInput = this.findViewById(R.id.et_input_confirm_password);
        final ImageView mClose = findViewById(R.id.iv_close);
        final Button btnSubmit = this.findViewById(R.id.btn_submit);

        btnSubmit.setOnClickListener(this);
        mClose.setOnClickListener(this);
        show();
    }

    /**
     * The window is fetched once and cached, and x and y are written into its layout params. Any
     * exception is printed and ignored, so showAt carries on and still shows the dialog.
     */
    public void setPosition(int x, int y) {
        try{
            if(window == null) window =this.getWindow();
            window.setWindowAnimations(R.style.MyDialog);  //动画
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = x;
            lp.y = y;
            window.setAttributes(lp);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both values are trimmed before being stored. The dialog is dismissed only when a listener is
     * set; otherwise pressing submit leaves it open.
     */
    public final void submit() {

        UpdatePassWordEntity entity = new UpdatePassWordEntity();
        entity.setPassWord(passwordInput.getText().toString().trim());
        entity.setConfirmPassWord(confirmInput.getText().toString().trim());
        if (listener != null) {
            this.dismiss();
            listener.onPasswordUpdated(type, entity);
        }
    }


    // iv_close, btn_submit
    @OnClick({3113, 3001})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.btn_submit) {
            if (validateInput()) {
                submit();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing a toast: empty password,
     * empty confirmation, mismatch, then a length under 6 for each value. For example, "12345"
     * entered twice passes the match check and then fails on length.
     */
    public final boolean validateInput() {
        String passWord, confirmPassWord;

        passWord = TextUtils.isEmpty(passwordInput.getText().toString().trim()) ? "" :
                passwordInput.getText().toString();
        confirmPassWord = TextUtils.isEmpty(confirmInput.getText().toString().trim()) ? "" :
                confirmInput.getText().toString().trim();

        if (TextUtils.isEmpty(passWord)) {
            ToastUtils.show("请输入6位数字密码！");
            return false;
        }
        if (TextUtils.isEmpty(confirmPassWord)) {
            ToastUtils.show("请输入确认的6位数字密码！");
            return false;
        }
        if (!passWord.equals(confirmPassWord)) {
            ToastUtils.show("两次输入的密码不一致！");
            return false;
        }
        if (passWord.length() < 6) {
            ToastUtils.show("请输入6位数字密码！");
            return false;
        }

        if (confirmPassWord.length() < 6) {
            ToastUtils.show("请输入6位数字密码！");
            return false;
        }
        return true;
    }

}
