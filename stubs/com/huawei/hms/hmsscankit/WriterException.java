// Stand-in for the HMS scan kit's WriterException: content that cannot be encoded.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
