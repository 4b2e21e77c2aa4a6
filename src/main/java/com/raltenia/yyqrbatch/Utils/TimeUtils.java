/*
 * Formats a Date as yyyy-MM-dd HH:mm:ss in the default locale and time zone, with a new formatter
 * on each call.
 */
package com.raltenia.yyqrbatch.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    //日期格式化为 yyyy-MM-dd HH:mm:ss
    public static String getCurrentTimeByDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
