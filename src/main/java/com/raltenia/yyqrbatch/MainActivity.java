/*
 * Main screen built from activity_main. Its one handler starts LinkQR, the batch link QR screen,
 * when the card01 view is tapped. The intent carries no extras, so LinkQR receives no data from
 * here.
 */
package com.raltenia.yyqrbatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltenia.yyqrbatch.Page.QR.LinkQR;
import com.raltenia.yyqrbatch.Utils.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.card01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LinkQR.class));
            }
        });
    }
}
