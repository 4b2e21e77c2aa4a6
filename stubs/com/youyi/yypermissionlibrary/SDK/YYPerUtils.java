// Stand-in for the yypermission library's YYPerUtils: the running app's permission check.
package com.youyi.yypermissionlibrary.SDK;

import android.app.ActivityThread;
import android.content.pm.PackageManager;

public class YYPerUtils {

    public static boolean checkHasPermission(String permission) {
        return ActivityThread.currentApplication().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
