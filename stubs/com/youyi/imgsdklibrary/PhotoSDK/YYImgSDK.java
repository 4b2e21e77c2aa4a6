// Stand-in for the imgsdk library's YYImgSDK: a dialog listing the image files of the shared
// Pictures folder; the tapped one is returned.
package com.youyi.imgsdklibrary.PhotoSDK;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import com.youyi.imgsdklibrary.data.ImageBean;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YYImgSDK {

    public interface OnPicListener {
        void result(boolean isSuccess, String msg, List<ImageBean> images);
    }

    private final Context mContext;

    private YYImgSDK(Context context) {
        mContext = context;
    }

    public static YYImgSDK getInstance(Context context) {
        return new YYImgSDK(context);
    }

    public void chosePic(String title, boolean flag, int maxCount, final OnPicListener listener) {
        final File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.toLowerCase().matches(".*\\.(png|jpe?g|webp|gif|bmp)");
                    }
                });
        if (files == null || files.length == 0) {
            listener.result(false, "没有图片", new ArrayList<ImageBean>());
            return;
        }
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        new AlertDialog.Builder(mContext)
                .setTitle("选择图片")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(true, "", Collections.singletonList(new ImageBean(files[which].getAbsolutePath())));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(false, "取消", new ArrayList<ImageBean>());
                    }
                })
                .setCancelable(false)
                .show();
    }
}
