/*
 * An Activity registered with ARouter at the path /key/MainActivity. On creation it only inflates
 * the activity_key_main layout and holds no other logic.
 */
package com.jalderia.bxj.key;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/key/MainActivity")
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_main);
    }
}
