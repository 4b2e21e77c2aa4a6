// Stand-in for the yyviewsdk library's BackgroundExecutor: runs each task on a new background thread.
package com.youyi.yyviewsdklibrary.Dialog.util;

public class BackgroundExecutor {

    public static void execute(Runnable runnable) {
        new Thread(runnable).start();
    }
}
