/*
 * Turns multiline text into a batch of captioned QR code images: in each line, the first http or
 * https link becomes the QR content and the rest of the line becomes a caption drawn above it.
 * Size, margin, foreground, background and center logo start from stored config indices or
 * defaults. The seek bars, color pickers and image chooser then change them through shared fields
 * that generate_qr reads at build time. On generate, a background task inserts a template record,
 * then builds, merges and saves one image per usable line as entities linked to that record. It
 * then opens QR_Look with the record id and closes this screen.
 */
package com.raltenia.yyqrbatch.Page.QR;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.chu.mylibrary.CustomView.MyImgView;
import com.chu.mylibrary.CustomView.MySeekView;
import com.chu.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.raltenia.yyqrbatch.AD.ADSDK;
import com.raltenia.yyqrbatch.Enity.BitmapEntity;
import com.raltenia.yyqrbatch.Enity.QRData;
import com.raltenia.yyqrbatch.QRBtatchApplication;
import com.raltenia.yyqrbatch.R;
import com.raltenia.yyqrbatch.Utils.BaseActivity;
import com.raltenia.yyqrbatch.Utils.TimeUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yycolorpickerlibrary.Core.YYColorPickerSDK;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.LoadingDialog;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//文字批量生成二维码
public class LinkQR extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener {

    private TitleBarView mLinkTitlebar;
    private EditText mLinkContext;
    private MySeekView mLinkMargin;
    private MyImgView mLinkQbac;
    private MySeekView mLinkSize;
    private MyImgView mLinkIcon;
    private MyImgView mLinkBac;
    private Button mLinkCeshi;
    private Button mLinkGenerate;
    private ImageView mLinkImg;
    //数据
    //二维码大小(共6种)
    private static final int[] BARCODE_SIZE = {1000, 700, 500, 300, 100, 50};
    //二维码前景色(共四种)
    private static final int[] BARCODE_COLOR = {Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE};
    //二维码背景色(共四种)
    private static final int[] BARCODE_BACCOLOR = {Color.WHITE, Color.GRAY, Color.YELLOW, Color.BLUE};
    /**
     * Side length in pixels of the square QR image, first taken from BARCODE_SIZE and then
     * overwritten by the size seek bar; generate_qr refuses to build while it is zero.
     */
    private int width;
    /**
     * Margin passed to the QR builder, updated live by the margin seek bar and read only when an
     * image is built.
     */
    private int margin = 0;
    /**
     * Foreground color of the QR modules; generate_qr compares it with bac_color and refuses to
     * build when they are equal.
     */
    private int color;
    /**
     * Logo drawn in the middle of every QR image, starting as the app icon and replaced by the
     * image the user picks.
     */
    private Bitmap logo;
    private int bac_color;
    /**
     * Becomes 1 after the first jump to QR_Look, so a repeated UI callback cannot start the
     * preview screen twice or call finish again.
     */
    private int isfirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_link_qr);
        init();
    }

    public void init() {
        mLinkTitlebar = findViewById(R.id.link_titlebar);
        mLinkContext = findViewById(R.id.link_context);
        mLinkMargin = findViewById(R.id.link_margin);
        mLinkQbac = findViewById(R.id.link_qbac);
        mLinkSize = findViewById(R.id.link_size);
        mLinkIcon = findViewById(R.id.link_icon);
        mLinkBac = findViewById(R.id.link_bac);
        mLinkCeshi = findViewById(R.id.link_ceshi);
        mLinkGenerate = findViewById(R.id.link_generate);
        mLinkImg = findViewById(R.id.link_img);
        mLinkCeshi.setOnClickListener(this);
        mLinkGenerate.setOnClickListener(this);
        mLinkTitlebar.setOnItemClickListener(this);
        // Runs after every findViewById above because it writes the stored size and colors
        // straight into the views.
        init_set();
        style_op();
        // The default logo is set here, so a preview or batch built before any pick still carries
        // the app icon.
        logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
        mLinkIcon.setmImgImg(logo);
    }

    private void init_set() {
        //初始化获取配置的值
        int QR_size = Integer.parseInt(QRBtatchApplication.getInstance().getStringData("QR_size"));
        int QR_color = Integer.parseInt(QRBtatchApplication.getInstance().getStringData("QR_color"));
        int QR_bac_color = Integer.parseInt(QRBtatchApplication.getInstance().getStringData("QR_baccolor")); //配置保存的数据为 0 ,1 ,2, 3
        width = BARCODE_SIZE[QR_size];
        color = BARCODE_COLOR[QR_color];
        bac_color = BARCODE_BACCOLOR[QR_bac_color];
        // The seek bar receives the pixel width itself, not the index, so its later progress
        // values are used directly as width.
        mLinkSize.setProgress(width);
        mLinkBac.setmImgImg(new ColorDrawable(bac_color));
        mLinkQbac.setmImgImg(new ColorDrawable(color));
    }


    private void style_op() {
        mLinkMargin.setOnItemChangeListener(new MySeekView.onItemChangListener() {
            @Override
            public void result(int progress) {
                // Only stores the value; it takes effect the next time generate_qr runs.
                margin = progress;
            }
        });

        mLinkSize.setOnItemChangeListener(new MySeekView.onItemChangListener() {
            @Override
            public void result(int progress) {
                width = progress;
            }
        });

        mLinkQbac.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View view) {
                // The picker opens on the current foreground color, and the result is parsed from
                // its string form so the field and the swatch show the same value.
                YYColorPickerSDK.getInstance().choseColor(LinkQR.this, color, true, new YYColorPickerSDK.OnColorListener() {
                    @Override
                    public void result(int color, String colorStr) {
                        LinkQR.this.color = Color.parseColor(colorStr);
                        mLinkQbac.setmImgImg(new ColorDrawable(LinkQR.this.color));
                    }
                });
            }
        });

        mLinkBac.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View view) {
                YYColorPickerSDK.getInstance().choseColor(LinkQR.this, bac_color, true, new YYColorPickerSDK.OnColorListener() {
                    @Override
                    public void result(int color, String colorStr) {
                        bac_color = Color.parseColor(colorStr);
                        mLinkBac.setmImgImg(new ColorDrawable(bac_color));
                    }
                });

            }
        });

        mLinkIcon.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View view) {
                // Without the storage permission a confirm dialog is shown first: confirm goes on
                // to the picker, cancel only shows a toast, and the return stops the picker from
                // also opening below.
                if (!YYPerUtils.checkHasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                    YYSDK.getInstance().showSure(LinkQR.this, "是否允许我们获取存储权限",
                            "为了正常使用添加二维码logo的功能，我们需要获取存储权限", "取消", "确定", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    chooseimg(1);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    ToastUtil.info("好吧");
                                }
                            });
                    return;
                }
                chooseimg(1);
            }
        });
    }

    private void chooseimg(int maxcount) {
        // Asks for at most maxcount images; only the first returned path is decoded into the logo.
        YYImgSDK.getInstance(this).chosePic(null, false, maxcount, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean isSuccess, String msg, List<ImageBean> images) {
                if (isSuccess) {//请求成功
                    if (images.size() > 0) {
                        logo = BitmapFactory.decodeFile(images.get(0).getImagePath());
                        mLinkIcon.setmImgImg(logo);
                    }
                } else {
                    ToastUtil.info("获取图片失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.link_ceshi: //预览
                // The preview always encodes the fixed text "888" with the current style settings,
                // and it runs on the UI thread rather than the background executor.
                mLinkImg.setImageBitmap(generate_qr("888"));
                break;

            case R.id.link_generate://生成
                mLinkContext.clearFocus();
                batch_Qr_Generate(mLinkContext.getText().toString());
                break;

            default:
                break;
        }
    }

    private void batch_Qr_Generate(String content) {
        // Only plain spaces are stripped for this check, so input made only of line breaks passes
        // and is caught later when no line yields an image.
        if (content.replace(" ", "").equals("")) {
            ToastUtil.err("内容不能为空");
            return;
        }
        SVProgressHUD.showWithStatus(LinkQR.this, "正在生成二维码");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //生成点首先保存记录模板到数据库中
                Long QRid = save_data();
                List<Bitmap> list = new ArrayList<>();
                String[] lines = split_data(content, "\n");
                for (int index = 0; index < lines.length; index++) {
                    //解析字符串 找到其中的字符串链接
                    Matcher matcher = Pattern.compile("https?://(?:www\\.)?\\S+").matcher(lines[index]);
                    String url = "";
                    if (matcher.find()) {
                        url = matcher.group();
                    }
                    // Every occurrence of the url is removed and the rest trimmed, so the example
                    // above gives the caption "Home page"; a line with no link is skipped and adds
                    // no image.
                    String caption = lines[index].replace(url, "").trim();
                    Bitmap qrImage = null;
                    if (url.length() != 0) {// 找到链接了
                        Bitmap qrBitmap = generate_qr(url);
                        if (qrBitmap != null) {
                            qrImage = mergeBitmap(qrBitmap, caption);
                        }
                    }

                    if (qrImage != null) {
                        list.add(qrImage);
                    }
                }
                // Reached when no line contained a link or every build failed; the template record
                // is removed and the progress indicator is closed on the UI thread.
                if (list.size() == 0) {//没有找到发送线成功的,表示输入的都是不合适内容
                    Set<Long> ids = new HashSet<>();
                    ids.add(QRid);
                    QRBtatchApplication.getInstance().deleteById(ids);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.warning("生成失败,不符合文字链接二维码...");
                            SVProgressHUD.dismiss();
                        }
                    });
                    return;
                }
                // Images are saved and the preview opened only when the insert returned a nonzero
                // id.
                if (QRid != 0) { //保存到数据库多个图片
                    List<BitmapEntity> bitmapEntities = new ArrayList<>();
                    int number = 1;
                    for (Bitmap bitmap : list) {
                        BitmapEntity bitmapEntity = new BitmapEntity();
                        // Files are named id_number in the order of the images kept, e.g. 42_1 and
                        // 42_2 for the first two usable lines of record 42.
                        bitmapEntity.setData01(QRBtatchApplication.getInstance().saveBitmapToAppFile(bitmap, QRid + "_" + number));
                        bitmapEntity.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
                        bitmapEntity.setQRdataid(QRid);
                        bitmapEntities.add(bitmapEntity);
                        number++;
                    }
                    if (list.size() == 0) {//生成二维码失败,终止
                        LoadingDialog.hidden();
                        return;
                    }
                    QRBtatchApplication.getInstance().insertData(bitmapEntities);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //跳转并传输 实体id
                            if (ADSDK.mIsGDT) {
                                if (isfirst == 1) {
                                    return;
                                }
                                isfirst = 1;
                                Intent intent = new Intent(LinkQR.this, QR_Look.class);
                                intent.putExtra("title", "预览");
                                // QR_Look receives the record id, so it must load the saved images
                                // through that id.
                                intent.putExtra("id", QRid);
                                intent.putExtra("symbol", "1");
                                startActivity(intent);
                                SVProgressHUD.dismiss();
                                finish();
                            } else {
                                ADSDK.getInstance().showAD(LinkQR.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isFinish) {
                                        if (isfirst == 1) {
                                            return;
                                        }
                                        isfirst = 1;
                                        Intent intent = new Intent(LinkQR.this, QR_Look.class);
                                        intent.putExtra("title", "预览");
                                        intent.putExtra("id", QRid);
                                        intent.putExtra("symbol", "1");
                                        startActivity(intent);
                                        SVProgressHUD.dismiss();
                                        finish();
                                    }
                                });
                            }
                        }
                    });
                }

            }
        });
    }

    //将这个模板保存进去
    private Long save_data() {
        // Builds the template record that groups one batch; insertData returns the id used to link
        // every saved image.
        QRData qrData = new QRData();
        qrData.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
        qrData.setType("2");
        qrData.setData02("2131230891");
        qrData.setTitle("文字链接二维码--" + TimeUtils.getCurrentTimeByDate(new Date()));
        return QRBtatchApplication.getInstance().insertData(qrData);
    }

    //拆分字符串
    private String[] split_data(String data, String type) {
        switch (type) {
            case "\n":
            case ";":
            case "。":
                return data.split(type);
            case ",":
                // Full-width commas are turned into ASCII commas first, so both kinds split the
                // text.
                data = data.replace("，", ",");
                data = data.replace("， ", ",");
                return data.split(type);
            default:
                return null;
        }
    }

    //将二维码图bitmap和文字合成图片bitmap
    private Bitmap mergeBitmap(Bitmap qrcodemap, String caption) {
        // The output is 60 px taller than the QR image, e.g. a 500×500 QR gives a 500×560 bitmap
        // with a caption strip on top.
        int width = qrcodemap.getWidth();
        int height = qrcodemap.getHeight() + 60;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 画布背景
        canvas.drawBitmap(colorToBitmap(Color.WHITE, width, 60), 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(30);
        // y = 30 is the text baseline, so 30 px text sits inside the strip starting 10 px from the
        // left; text wider than the bitmap is cut off at its edge.
        canvas.drawText(caption, 10, 30, paint);
        // 画二维码
        canvas.drawBitmap(qrcodemap, 0, 60, null);
        return bitmap;
    }

    /**
     * Returns a width×height bitmap filled with a single color, used here as the caption strip
     * background.
     */
    private Bitmap colorToBitmap(int color, int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0, 0, width, height, paint);
        return bmp;
    }

    //根据数据生成二维码图片Bitmap
    private Bitmap generate_qr(String inputString) {
        try {
            // During a batch this runs on the background thread, so the progress indicator is
            // dismissed through runOnUiThread before null is returned.
            if (width == 0) {
                ToastUtil.warning("还没选择大小");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SVProgressHUD.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return null;
            }
            // Equal colors would give an unreadable code, so the build is refused and the caller
            // gets null.
            if (color == bac_color) {
                ToastUtil.warning("前景色与背景色一致了，无法生成可识别的二维码");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SVProgressHUD.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return null;
            }
            //设置参数
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                    .setBitmapMargin(margin)     //设置生成二维码周围白边大小（值越小白边越小）
                    .setQRLogoBitmap(logo)      //设置生成二维码中间logo图像
                    .setBitmapColor(color)
                    .setBitmapBackgroundColor(bac_color)
                    .create();
            // Builds a square width×width QR with the current margin, logo and colors; the batch
            // skips a line when this or the checks above yield null.
            return ScanUtil.buildBitmap(inputString, HmsScan.QRCODE_SCAN_TYPE, width, width, options);
        } catch (WriterException e) {
            Log.d("测试", "测试在此ooo");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        SVProgressHUD.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ToastUtil.err("生成不了,条形码只能存储数字类型");
            return null;
        }
    }

    @Override
    public void onBackClick(View view) {
        // The back button only closes this screen; settings changed here are not written back to
        // the stored config.
        finish();
    }

    @Override
    public void onMenuClick(View view) {

    }

    @Override
    public void onTitleClick(View view) {

    }
}
