/*
 * Robolectric tests for LinkQR, the screen that turns each line of text holding a link into a
 * stored QR image, and for QR_Look, which shows those images. Results are checked by decoding
 * pixels with ZXing's QRCodeReader and by reading the QRData and BitmapEntity rows through
 * AppData. Generation runs off the main thread, so those checks wait with AppData.await. The
 * helpers preview(), pickColor() and generate() press the screen's buttons and fill its dialogs as
 * a user would.
 */
package com.raltenia.yyqrbatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raltenia.yyqrbatch.Page.QR.LinkQR;
import com.raltenia.yyqrbatch.Page.QR.QR_Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

/** The batch link QR screen, its preview and style controls, and QR_Look. */
@RunWith(RobolectricTestRunner.class)
public class LinkQRTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own freshly set-up
     * LinkQR.
     */
    private final LinkQR activity = Robolectric.buildActivity(LinkQR.class).setup().get();

    /** The text of the QR code in the bitmap below row top, read with a white border around it. */
    private static String decode(Bitmap bitmap, int top) throws Exception {
        int w = bitmap.getWidth();
        // Rows above top are left out. For example, a 1060-row image read from row 60 gives h =
        // 1000.
        int h = bitmap.getHeight() - top;
        // The 40-pixel white border gives the reader a quiet zone even when the code reaches the
        // edges of the bitmap.
        int border = 40;
        int[] pixels = new int[(w + 2 * border) * (h + 2 * border)];
        Arrays.fill(pixels, Color.WHITE);
        // The copy starts border rows down and border columns in, with a row stride of w + 2 *
        // border. For w = 1000 the offset is 40 * 1080 + 40 = 43240.
        bitmap.getPixels(pixels, border * (w + 2 * border) + border, w + 2 * border, 0, top, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w + 2 * border, h + 2 * border, pixels);
        // decode throws when no code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private Bitmap preview() {
        // link_ceshi draws the preview into link_img. Idling lets any work the click posted finish
        // first.
        activity.findViewById(R.id.link_ceshi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.link_img)).getDrawable();
        // A null result means nothing was drawn, as with equal colours or a zero size.
        return shown == null ? null : shown.getBitmap();
    }

    private void pickColor(int view, String color) {
        activity.findViewById(view).performClick();
        // The picker is taken to be the latest AlertDialog, and its view must be the EditText that
        // takes the colour string.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(picker).getView()).setText(color);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void generate(String text) {
        ((EditText) activity.findViewById(R.id.link_context)).setText(text);
        activity.findViewById(R.id.link_generate).performClick();
    }

    @Test
    public void generateStoresOneCodePerLinkedLineAndLookShowsThem() throws Exception {
        // Of the three lines, only the first and third hold a link, so exactly two images named
        // id_1 and id_2 are expected.
        generate("官网 https://a.example/x\n没有链接\nhttps://b.example/y 说明");
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        AppData.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QR_Look.class.getName(), intent.getComponent().getClassName());
        // LinkQR must finish itself once QR_Look is opened.
        assertTrue(activity.isFinishing());
        long id = intent.getLongExtra("id", 0);
        // Type "2" marks a template record, as opposed to the "1" group records.
        assertEquals(Collections.singletonList("2"), AppData.column("SELECT type FROM QRData WHERE id = ?", id));
        String dir = activity.getFilesDir().getPath();
        assertEquals(Arrays.asList(dir + "/" + id + "_1", dir + "/" + id + "_2"),
                AppData.column("SELECT data01 FROM BitmapEntity WHERE QRdataid = ? ORDER BY id", id));
        Bitmap first = BitmapFactory.decodeFile(dir + "/" + id + "_1");
        // Each image is 1060 rows high. The code is read from row 60 down, so the rows above are
        // not part of the decode.
        assertEquals(1060, first.getHeight());
        // Only the URL is encoded; the words around it on the line are left out.
        assertEquals("https://a.example/x", decode(first, 60));
        assertEquals("https://b.example/y", decode(BitmapFactory.decodeFile(dir + "/" + id + "_2"), 60));

        // Built with the same intent, QR_Look reads the same id and must show one ImageView per
        // stored image.
        QR_Look look = Robolectric.buildActivity(QR_Look.class, intent).setup().get();
        assertEquals(2, ((ViewGroup) look.findViewById(R.id.qr_look_show)).getChildCount());
        ((ViewGroup) look.findViewById(R.id.qr_look_titlebar)).getChildAt(0).performClick();
        assertTrue(look.isFinishing());
    }

    @Test
    public void previewShowsTheCodeOf888() throws Exception {
        // With no text entered, the preview must encode 888 at a width of 1000.
        Bitmap shown = preview();
        assertEquals(1000, shown.getWidth());
        assertEquals("888", decode(shown, 0));
    }

    @Test
    public void styleControlsShapeTheCode() throws Exception {
        ((SeekBar) activity.findViewById(R.id.link_size)).setProgress(300);
        ((SeekBar) activity.findViewById(R.id.link_margin)).setProgress(4);
        // Size 300 and margin 4 come from the seek bars above. The foreground is set to opaque
        // blue, and its swatch must show it.
        pickColor(R.id.link_qbac, "#FF0000FF");
        assertEquals(Color.BLUE, ((ColorDrawable) ((ImageView) activity.findViewById(R.id.link_qbac)).getDrawable()).getColor());

        // Without the storage permission the explanation comes first; 取消 stops there.
        activity.findViewById(R.id.link_icon).performClick();
        // Declining the explanation must give the 好吧 toast and open no picker.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("好吧", ShadowToast.getTextOfLatestToast());

        // A 64x64 red PNG in the public Pictures folder is expected to become item 0 of the image
        // picker's list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap red = Bitmap.createBitmap(new int[64 * 64], 64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "logo.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.link_icon).performClick();
        // This time the explanation is accepted, and item 0 is then chosen from the list dialog
        // that follows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // In ScanUtil a width of 300 gives a logo 300 / 5 = 60 pixels wide, placed from 120 to 179
        // on each axis. Pixel (150, 150) is therefore red. With margin 4 no module reaches (0, 0),
        // so that pixel stays white.
        Bitmap code = preview();
        assertEquals(300, code.getWidth());
        assertEquals(Color.WHITE, code.getPixel(0, 0));
        assertEquals(Color.RED, code.getPixel(150, 150));
        assertEquals("888", decode(code, 0));
        // Walks the diagonal to the first non-white pixel, which falls on the top-left finder
        // pattern and must have the chosen blue.
        int dark = 0;
        for (int x = 0; x < 300 && dark == 0; x++) {
            dark = code.getPixel(x, x) == Color.WHITE ? 0 : code.getPixel(x, x);
        }
        assertEquals(Color.BLUE, dark);
    }

    @Test
    public void refusedInputsStoreNoTemplate() throws Exception {
        // Text that is only a blank counts as empty.
        generate(" ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // Text with no link must fail with a toast and store no QRData row.
        generate("没有链接\n也没有");
        AppData.await(() -> "生成失败,不符合文字链接二维码...".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppData.column("SELECT id FROM QRData").isEmpty());

        // The background becomes #000000, which the test expects to match the current foreground,
        // so the preview must draw nothing.
        pickColor(R.id.link_bac, "#000000");
        assertNull(preview());
        assertEquals("前景色与背景色一致了，无法生成可识别的二维码", ShadowToast.getTextOfLatestToast());

        ((SeekBar) activity.findViewById(R.id.link_size)).setProgress(0);
        // The colours still match, yet the latest toast must be the size message.
        preview();
        assertEquals("还没选择大小", ShadowToast.getTextOfLatestToast());
    }
}
