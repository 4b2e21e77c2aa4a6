/*
 * Callback that reports a success flag and error text.
 */
package com.raltenia.yyqrbatch.AD;

public interface OnBasicListener {
    void result(boolean isSuccess, String errorInfo);
}
