/*
 * Shows a web page inside the app, with a title bar. The caller passes "title" and "url" as intent
 * extras. onCreate finds the views, sets the title, and wires the back button to finish. It then
 * enables JavaScript and loads the URL, showing a loading dialog until the page finishes.
 */
package com.raltenia.yyqrbatch;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.youyi.yyviewsdklibrary.LoadingDialog;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class WebViewActivity extends AppCompatActivity {
    WebView mWebView;
    TitleBarView mIdTitleBar;
    private String mUrl;        //网址
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        String title = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        initView();
        mIdTitleBar.setTitle(title);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {

            }

        });

        // Hidden only in onPageFinished below, so the dialog stays up until the first page
        // finishes loading.
        LoadingDialog.show(this, LoadingDialog.DialogType.CENTER, true, "加载中");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            /**
             * 跳转页面
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            /**
             * 页面加载完成
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDialog.hidden();
            }
        });

        mWebView.loadUrl(mUrl);

    }

    /**
     * Must run before the title bar and WebView are used in onCreate, because both fields are null
     * until then.
     */
    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mWebView = findViewById(R.id.webView);
    }
}
