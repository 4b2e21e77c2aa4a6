// Stand-in for the HMS scan kit's ScanUtil: builds a real QR code with ZXing in the option's
// colours and margin, with the logo laid over its centre.
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, options.margin);
        // The highest error correction keeps the code readable under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e.getMessage());
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? options.color : options.backgroundColor;
            }
        }
        if (options.logo != null) {
            // The logo is scaled to a fifth of the width and laid over the centre, its transparent
            // pixels left out.
            Bitmap logo = options.logo;
            int size = w / 5;
            int[] logoPixels = new int[logo.getWidth() * logo.getHeight()];
            logo.getPixels(logoPixels, 0, logo.getWidth(), 0, 0, logo.getWidth(), logo.getHeight());
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int pixel = logoPixels[y * logo.getHeight() / size * logo.getWidth() + x * logo.getWidth() / size];
                    if (pixel >>> 24 != 0) {
                        pixels[((h - size) / 2 + y) * w + (w - size) / 2 + x] = pixel;
                    }
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
