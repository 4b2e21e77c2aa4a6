/*
 * Starts WebViewActivity from the given context, passing the page title and url as the string
 * extras "title" and "url".
 */
package com.raltenia.yyqrbatch.Handle;

import android.content.Context;
import android.content.Intent;

import com.raltenia.yyqrbatch.WebViewActivity;

public class HandleFunction01 {

    //打开网页
    public static void Jump_web(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
