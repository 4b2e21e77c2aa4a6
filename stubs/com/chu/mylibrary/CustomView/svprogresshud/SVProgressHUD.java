// Stand-in for the chu mylibrary's SVProgressHUD: shows its status through the LoadingDialog stand-in.
package com.chu.mylibrary.CustomView.svprogresshud;

import android.content.Context;

import com.youyi.yyviewsdklibrary.LoadingDialog;

public class SVProgressHUD {

    public static void showWithStatus(Context context, String status) {
        LoadingDialog.show(context, LoadingDialog.DialogType.CENTER, false, status);
    }

    public static void dismiss() {
        LoadingDialog.hidden();
    }
}
