// Stand-in for the chu mylibrary's MyTexttview01: a TextView with two coloured links, each from its
// start index through its closing 》. A tap on a link calls newTextClick, then the view's own click.
package com.chu.mylibrary.CustomView;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class MyTexttview01 extends TextView {

    public interface OnclickColorTextListner {
        void newTextClick(String e);

        void newTextClick02(String e);
    }

    private int[] mStarts = {};
    private int mColor;
    private OnclickColorTextListner mListener;

    public MyTexttview01(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColor = getCurrentTextColor();
    }

    public void setT_start(int start01, int start02) {
        mStarts = new int[]{start01, start02};
        applyLinks();
    }

    public void setT_color(int color) {
        mColor = color;
        applyLinks();
    }

    public void setNewclick(OnclickColorTextListner listener) {
        mListener = listener;
    }

    private void applyLinks() {
        String text = getText().toString();
        SpannableString spannable = new SpannableString(text);
        for (int start : mStarts) {
            final String link = text.substring(start, text.indexOf('》', start) + 1);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mListener != null) {
                        mListener.newTextClick(link);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mColor);
                }
            }, start, start + link.length(), 0);
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
