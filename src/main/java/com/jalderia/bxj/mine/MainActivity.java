/*
 * Activity in the mine module that is reached by route path and only inflates the module's main
 * layout.
 */
package com.jalderia.bxj.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter resolves this path string to the activity, so callers must use exactly this path.
 */
@Route(path = "/mine/MainActivity")
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_main);
    }
}
