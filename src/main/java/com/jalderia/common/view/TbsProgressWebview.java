/*
 * WebView from the com.tencent.smtt SDK that draws its own thin horizontal progress bar while
 * pages load. Every constructor calls initViews, which adds the bar as a child view and sets
 * JavaScript, file access and zoom. It also keeps navigation inside this view and connects the bar
 * to page progress. The bar hides when progress reaches 100 and reappears when the next load
 * reports less.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

/**
 * tbs内核自定义封装
 */

public class TbsProgressWebview extends WebView {

    //定义ProgressBar
    private ProgressBar progressBar;

    public TbsProgressWebview(Context context) {
        super(context);
        initViews(context);
    }

    public TbsProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TbsProgressWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public TbsProgressWebview(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initViews(context);
    }

    public TbsProgressWebview(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, javaScriptInterfaces, privateBrowsing);
        initViews(context);
    }

    /**
     * Must run from every constructor, or the bar and the clients below are missing for that
     * construction path.
     */
    private void initViews(Context context) {
        // 1.实例化progressBar
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);

        // 2.设置样式
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 10);
        // Layout params are in pixels, so the bar is 10 px high whatever the screen density.
        progressBar.setLayoutParams(params);

        // 3.进度条初始化值
        progressBar.setProgress(0);

        // 4.添加到当前View容器
        this.addView(progressBar);

        // WebView设置
        WebSettings webSettings = this.getSettings();
        //这个方法设置是否支持js脚本
        webSettings.setJavaScriptEnabled(true);
        //这个方法是控制是否可以访问file协议的文件
        webSettings.setAllowFileAccess(true);
        //这个方法设置 是否支持缩放
        webSettings.setSupportZoom(true);
        //这个方法设置 是否启用缩放工具
        webSettings.setBuiltInZoomControls(true);
        // 在当前WebView中加载链接
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link is loaded in this view itself, so taps stay here instead of opening
                // another app.
                view.loadUrl(url);// 要去加载一个具体的网址
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // 设置WebView的进度条
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // For example, progress 45 shows the bar at 45, 100 hides it, and a later load
                // reporting 10 makes it visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);// 加载完成,隐藏
                } else {// 正在加载中
                    if (progressBar.getVisibility() == GONE)
                        progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Title changes are passed to the default handling only.
                super.onReceivedTitle(view, title);
            }
        });
    }
}
