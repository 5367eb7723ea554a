/*
 * Activity registered with ARouter under /find/MainActivity; on creation it inflates
 * activity_find_main and shows a fixed toast.
 */
package com.jalderia.bxj.find;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/find/MainActivity")
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_main);
        ToastUtils.show("我是发现");
    }
}
