/*
 * Shows the user agreement and privacy statement. onCreate inflates the layout, sets the status
 * bar, binds the views through ButterKnife, then reads the raw text resource into the edit field
 * and sets the fixed title. The back button calls finish, the back key keeps its default
 * behaviour, and onDestroy releases the bindings held in unbinder.
 */
package com.jalderia.bxj.base.mvp.ui.activity.login;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.StatusBarHelper;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 *@Description: 用户协议及隐私声明activity
 */
public class IntimityStatementActivity extends AppCompatActivity {

    public  String  tag ="IntimityStatementActivity";
    /**
     * Decodes the stream as UTF-8 and rebuilds the text line by line. readLine drops each
     * terminator, so a newline is appended after every line; CRLF input therefore comes out as LF,
     * and a last line without a terminator still ends in "\n". An empty stream gives "". An
     * IOException partway through is printed, and the text read so far is returned.
     */
    public static String readStream(InputStream is) {
        InputStreamReader reader=null;
        try {
            reader = new InputStreamReader(is,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader bufferedReader = new BufferedReader(reader);
        String line = "";
        StringBuffer result = new StringBuffer("");
        try {
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
                result.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }


    /**
     * Holds the result of ButterKnife.bind so that onDestroy can clear the bound fields and the
     * click listener.
     */
    public Unbinder unbinder;

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.et_intimity)
    public EditText etIntimity;

    @OnClick(R2.id.ib_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intimity_statement);
        StatusBarHelper.getInstance().setStatusBar(getWindow(), true);
        // Must come after setContentView, because binding looks up ids in the inflated layout.
        // loadStatement and setTitleName run after it because they write to the bound fields.
        unbinder = ButterKnife.bind(this);
        loadStatement();
        setTitleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 加载用户隐私
     */
    public void loadStatement() {
        // 第一步：将原始数据转成字符串
        String str = null;
        str= IntimityStatementActivity.readStream(getResources().openRawResource(R.raw.sla_intimity));
        Log.e(tag, "onCreate: ----str------"+str );
        // 第二步：将第一步转成的字符串显示出来
        etIntimity.setText(str);
    }

    /**
     * 设置标题
     */
    public final void setTitleName() {
        tvTitleName.setText("用户协议及隐私声明");
    }

}
