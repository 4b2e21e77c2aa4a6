/*
 * Decides on launch whether to show the user agreement or go straight to the splash ad, then hands
 * off to MainActivity. A boolean in the "DataUtil_1" preferences records acceptance. When it is
 * set, app init starts and the ad shows at once. Otherwise a non-cancelable dialog asks the user
 * to tick a checkbox and confirm. Confirming stores the flag, seeds two default groups off the
 * main thread, then starts init and the ad. Declining closes the activity, and the ad's finish
 * callback always leads to MainActivity.
 */
package com.raltenia.yyqrbatch.AD;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chu.mylibrary.CustomView.MyTexttview01;
import com.chu.mylibrary.Utils01.LayoutDialogUtil;
import com.raltenia.yyqrbatch.Enity.QRData;
import com.raltenia.yyqrbatch.Handle.HandleFunction01;
import com.raltenia.yyqrbatch.MainActivity;
import com.raltenia.yyqrbatch.QRBtatchApplication;
import com.raltenia.yyqrbatch.R;
import com.raltenia.yyqrbatch.Utils.TimeUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.util.Date;

public class FirstActivity extends Activity {

    private static final String TAG = "SplashActivity00";
    private Dialog mDialog;
    private Intent mIntent;
    private boolean accepted;
    private boolean linkClicked; //是否点击了链接

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, so this comes right after
        // super.onCreate and before the dialog is built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showTip();
    }

    private void showTip() {
        // The preference defaults to false, so a fresh install, or one whose data was cleared,
        // always gets the agreement dialog.
        if (getFirstVersionData(this)) {
            QRBtatchApplication.getInstance().startInit();
            showSplashAd();
        } else {
            // Dismisses any earlier dialog before a new one is created, so two agreement dialogs
            // never stack.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = LayoutDialogUtil.createDialog(this, R.layout.dialog_xy_agreement);
            mDialog.setCancelable(false);
            TextView idContent = mDialog.findViewById(R.id.id_content);
            MyTexttview01 msg = mDialog.findViewById(R.id.msg);
            TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = mDialog.findViewById(R.id.tv_sure);
            CheckBox checkBox = mDialog.findViewById(R.id.start_dialog01_check01);
            msg.setT_start(14,20);
            msg.setT_color(Color.GREEN);
            idContent.setText("感谢您使用本软件，应国家工信部要求，同时为了更好地保护您的合法权益。请您务必在使用本软件前，认真阅读《服务协议》和《隐私政策》里面的全部条款，建议您在理解条款并接受的情况下才点击同意，一旦您点击了同意，即表示您已经阅读并接受条款的全部内容，该条款内容将构成对您具有法律约束力的法律文件。");
            // Tapping a link span also fires the TextView's own click. linkClicked marks that tap
            // so the listener below ignores it once.
            msg.setNewclick(new MyTexttview01.OnclickColorTextListner() {
                @Override
                public void newTextClick(String e) {
                    linkClicked = true;
                    // Any link whose text lacks "服务协议" opens the privacy page. Both URLs are built
                    // as HOST/appFlag/<page>.html and passed with a title to
                    // HandleFunction01.Jump_web.
                    if (e.contains("服务协议")){
                        HandleFunction01.Jump_web(FirstActivity.this,"《服务协议》",ADSDK.HOST+"/"+ADSDK.appFlag+"/server.html");
                    }
                    else {
                        HandleFunction01.Jump_web(FirstActivity.this,"《隐私政策》",ADSDK.HOST+"/"+ADSDK.appFlag+"/private.html");
                    }
                }

                @Override
                public void newTextClick02(String e) {

                }
            });
            // A tap on plain text toggles the checkbox. A tap already consumed by a link only
            // clears linkClicked.
            msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(linkClicked){
                        linkClicked = false;
                    }else {
                        checkBox.setChecked(!checkBox.isChecked());
                    }
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The acceptance flag is not written here, so the dialog appears again on the
                    // next launch.
                    mDialog.dismiss();
                    finish();
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the box unchecked, only a warning toast shows and the dialog stays
                    // open.
                    if(checkBox.isChecked()){
                        // accepted blocks repeated taps, so the default groups are saved and init
                        // starts only once.
                        if (accepted) {
                            return;
                        }
                        accepted = true;
                        // save_data is not awaited, so the default groups may be inserted after
                        // startInit and the ad have begun.
                        BackgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                save_data();
                            }
                        });
                        // commit() writes synchronously, so acceptance is on disk before init and
                        // the ad start.
                        setFirstVersionData(FirstActivity.this, true);
                        QRBtatchApplication.getInstance().startInit();
                        mDialog.dismiss();
                        showSplashAd();
                    }
                    else {
                        ToastUtil.warning("请先同意隐私政策！");
                    }
                }
            });
        }
    }

    private void showSplashAd() {
        ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean close) {
                jumpMain();
            }
        });
    }

    private void jumpMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return to the splash.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the user cannot leave during the dialog or the ad. The
        // cancel button is the only exit this class provides.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //写入本地
    private void setFirstVersionData(Context context, boolean z) {
        // Uses the same file and key that getFirstVersionData reads.
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("data", z).commit();
    }

    //读取本地
    private boolean getFirstVersionData(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("data", false);
    }

    //将默认的标签导入数据库
    private static void save_data() {
        String[] st = {"私人", "公司"};
        for (int i = 0; i < 2; i++) {
            QRData qrData = new QRData();
            qrData.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
            qrData.setType("1");
            qrData.setData02(String.valueOf(R.drawable.group));
            qrData.setTitle(st[i]);
            QRBtatchApplication.getInstance().insertData(qrData);
        }
    }


}
