/*
 * Plain record of one saved QRData row: title, time, type and data02, each a String read and set
 * through its accessor pair. QRBtatchApplication.insertData copies these four fields into the
 * table columns of the same names. The row id is not held here; insertData returns it.
 */
package com.raltenia.yyqrbatch.Enity;

/**
 * One saved record: a group (type "1") or a batch template (type "2").
 */
public class QRData {
    private String title;
    private String time;
    private String type;
    private String data02;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData02() {
        return data02;
    }

    public void setData02(String data02) {
        this.data02 = data02;
    }
}
