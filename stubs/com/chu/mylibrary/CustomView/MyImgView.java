// Stand-in for the chu mylibrary's MyImgView: an ImageView reporting taps to its listener.
package com.chu.mylibrary.CustomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class MyImgView extends ImageView {

    public interface onItemClickListener {
        void result(View view);
    }

    public MyImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmImgImg(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setmImgImg(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setOnItemClickeListener(final onItemClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.result(v);
            }
        });
    }
}
