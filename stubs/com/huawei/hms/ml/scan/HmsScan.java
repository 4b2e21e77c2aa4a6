// Stand-in for the HMS scan kit's HmsScan: the code type constant the app passes to ScanUtil.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
}
