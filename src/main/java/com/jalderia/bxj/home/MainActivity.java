/*
 * Activity routed at "/home/MainActivity" through ARouter; on creation it only inflates the home
 * main layout.
 */
package com.jalderia.bxj.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/home/MainActivity")
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);
    }
}
