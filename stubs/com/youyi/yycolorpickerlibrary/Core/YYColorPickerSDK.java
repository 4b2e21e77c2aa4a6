// Stand-in for the yycolorpicker library: a dialog where the colour is entered as #RRGGBB or
// #AARRGGBB, the current one filled in.
package com.youyi.yycolorpickerlibrary.Core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.Toast;

public class YYColorPickerSDK {

    public interface OnColorListener {
        void result(int color, String colorStr);
    }

    private static final YYColorPickerSDK sInstance = new YYColorPickerSDK();

    public static YYColorPickerSDK getInstance() {
        return sInstance;
    }

    public void choseColor(Context context, int color, boolean flag, final OnColorListener listener) {
        final EditText input = new EditText(context);
        input.setText(String.format("#%08X", color));
        new AlertDialog.Builder(context)
                .setTitle("选择颜色")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String colorStr = input.getText().toString().trim();
                        try {
                            listener.result(Color.parseColor(colorStr), colorStr);
                        } catch (IllegalArgumentException e) {
                            Toast.makeText(input.getContext(), "颜色格式不对", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }
}
