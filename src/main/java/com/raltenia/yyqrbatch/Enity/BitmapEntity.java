package com.raltenia.yyqrbatch.Enity;

/**
 * One generated image of a template: data01 is the path of its file.
 */
public class BitmapEntity {
    private Long QRdataid;
    private String data01;
    private String time;

    public Long getQRdataid() {
        return QRdataid;
    }

    public void setQRdataid(Long QRdataid) {
        this.QRdataid = QRdataid;
    }

    public String getData01() {
        return data01;
    }

    public void setData01(String data01) {
        this.data01 = data01;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
