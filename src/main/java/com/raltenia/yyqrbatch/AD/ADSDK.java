package com.raltenia.yyqrbatch.AD;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad service: it shows no ad and reports to the listener at once. The agreement
 * pages ship as assets under HOST/appFlag.
 */
public class ADSDK {

    public static final String HOST = "file:///android_asset";
    public static final String appFlag = "qrbatch";
    //为 true 时不展示广告
    public static boolean mIsGDT;
    private static final ADSDK sInstance = new ADSDK();

    public static ADSDK getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        // The stand-in has no ad service to connect to.
    }

    public void showAD(Activity activity, boolean isSplash, OnADFinishListener listener) {
        listener.result(true);
    }

    public interface OnADFinishListener {
        void result(boolean close);
    }
}
