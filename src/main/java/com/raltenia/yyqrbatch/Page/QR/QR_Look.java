/*
 * Shows every image stored for one template. It takes the title and the template id from the
 * intent and asks QRBtatchApplication.searchBitmapByQRid for that template's rows, which come in
 * insertion order. It stacks one ImageView per row, decoded from the file path in data01. The
 * title bar's back tap finishes the screen, and its title and menu taps do nothing.
 */
package com.raltenia.yyqrbatch.Page.QR;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltenia.yyqrbatch.Enity.BitmapEntity;
import com.raltenia.yyqrbatch.QRBtatchApplication;
import com.raltenia.yyqrbatch.R;
import com.raltenia.yyqrbatch.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

//查看模板生成的二维码图片
public class QR_Look extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_look);
        TitleBarView titleBar = findViewById(R.id.qr_look_titlebar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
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
        LinearLayout show = findViewById(R.id.qr_look_show);
        long id = getIntent().getLongExtra("id", 0);
        for (BitmapEntity entity : QRBtatchApplication.getInstance().searchBitmapByQRid(id)) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            // decodeFile gives null for a missing or unreadable file, which leaves that ImageView
            // empty instead of failing.
            imageView.setImageBitmap(BitmapFactory.decodeFile(entity.getData01()));
            show.addView(imageView);
        }
    }
}
