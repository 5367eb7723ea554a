/*
 * Shows one web page in a WebView. The URL comes from the starting intent, page progress drives
 * the progress bar, the page title fills the title bar, and onClick closes the screen.
 */
package com.jalderia.bxj.base.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalderia.bxj.base.R;

/**
 * Web page opened from a scanned "action=webview&url=" code (extra decorate_url).
 */
public class DecorateInfoActivity extends AppCompatActivity {
    public ImageButton ibBack;
    public TextView tvTitleName;
    public WebView webView;
    public ProgressBar progressBar;
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_info);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated; onDestroy releases it.
        unbinder = ButterKnife.bind(this);
        String url = getIntent().getStringExtra("decorate_url");
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load inside this WebView and do not
        // leave for another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar stays visible while loading and hides once progress reaches 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitleName.setText(title);
            }
        });
        // A missing or empty extra leaves the view blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void onClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
