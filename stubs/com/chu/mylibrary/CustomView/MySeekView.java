// Stand-in for the chu mylibrary's MySeekView: a SeekBar reporting each change to its listener.
package com.chu.mylibrary.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MySeekView extends SeekBar {

    public interface onItemChangListener {
        void result(int progress);
    }

    public MySeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemChangeListener(final onItemChangListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.result(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
