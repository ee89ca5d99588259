/*
 * Full-screen activity that hosts a JCameraView, configures it from the intent extras and returns
 * the captured photo or video to the caller as an activity result. A photo is first written to the
 * media directory, and either result is sent back through returnResult, which also closes the
 * screen. The left button, the return action and a failed photo save finish the activity without a
 * result.
 */
package com.zy.pelsatec.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.pelsatec.feature.camera.R;
import com.zy.gamlib.web.FilePaths;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.zy.gamlib.base.utils.LogUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Route(path = "/camera/shooting")
public class ShootingActivity extends AppCompatActivity {

    public static final String TAG = "ShootingActivity";
    public JCameraView cameraView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        setContentView(R.layout.activity_shooting);
        initCamera();

    }


    /**
     * 初始化照相机
     */
    public final void initCamera() {
        cameraView = findViewById(R.id.mJCameraView);
        //设置视频保存路径
        cameraView.setSaveVideoPath(FilePaths.getMediaDir());
        //设置质量
        cameraView.setMediaQuality(2000000);
        //设置只能拍照或者只能录像：259-拍照和录像，258-仅录像，257-仅拍照
        int type = getIntent().getIntExtra("onlyCamera", 0);
        // Extra onlyCamera chooses the features: 0 gives 259 (photo and video), 1 gives 258 (video
        // only), and 2 or any other value gives 257 (photo only).
        cameraView.setFeatures(type == 0 ? 259 : (type == 1 ? 258 : 257));
        //设置UI展示类型
        int uiType = getIntent().getIntExtra("uiType", 1);
        cameraView.setUiType(uiType);
        int time = getIntent().getIntExtra("time", 15);//设置视频最长时间
        cameraView.setDurationTime(time);
        int time_short = getIntent().getIntExtra("time_short", 5);//设置视频最短时间
        cameraView.setMinDuration(time_short);
        // Values other than 1 and 2, including the default 0, keep the default tip and controls.
        if (type == 1) {
            cameraView.J();
            cameraView.setTip("长按录制");
        } else if (type == 2) {
            cameraView.J();
            cameraView.setTip("点击拍照");
            cameraView.K(true);
        }
        cameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void audioPermissionError() {
                LogUtils2.error(TAG, "AudioPermissionError");

            }

            @Override
            public void onError() {
                LogUtils2.error(TAG, "open camera error");
            }
        });

        cameraView.setOnNewJCameraListener(new JCameraView.k_2() {
            @Override
            public void a(Bitmap mBitmap) {
                LogUtils2.debug(TAG, "拍照成功");
                // A null path means the write failed, so the screen closes without a result and
                // the caller gets a cancel.
                String picPath = saveBitmap(mBitmap);
                if (picPath == null) {
                    LogUtils2.error(TAG, "save picture error");
                    finish();
                    return;
                }
                // Photos always report time 0, and their width and height come from the bitmap.
                returnResult(1, picPath, mBitmap.getWidth(), mBitmap.getHeight(), 0);
            }

            @Override
            public void b(String url, Bitmap firstFrame, long time) {
                LogUtils2.debug(TAG, "录制成功" + url + "===时间==" + time);
                // The video's size is taken from its first frame, and time is the duration
                // reported by the view.
                returnResult(2, url, firstFrame.getWidth(), firstFrame.getHeight(), time);
            }
        });


        //左边按钮点击事件
        cameraView.setLeftClickListener(() -> {
            finish();
        });
        //返回按钮的事件
        cameraView.setReturnListener(() -> {
            finish();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            cameraView.D();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Camera errors during pause or resume are printed and swallowed so they do not crash
            // the activity.
            cameraView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            cameraView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String saveBitmap(Bitmap bitmap) {

        // The current time in milliseconds is the file name, so two saves in the same millisecond
        // write to the same file.
        String filename = System.currentTimeMillis() + ".png";
        File file = new File(FilePaths.getMediaDir(), filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 压缩百分比
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null instead of throwing; the caller treats null as a failed save.
            return null;
        }
        return file.getAbsolutePath();   //返回图片路径
    }

    /**
     * 返回拍摄数据
     *
     * @param type   1-图片，2-视频
     * @param time   录制时间
     */
    public final void returnResult(int type, String path, int width, int height, long time) {
        // Extras the caller reads: type (1 photo, 2 video), path, bpWidth, bpHeight and time.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        intent.putExtra("bpWidth", width);
        intent.putExtra("bpHeight", height);
        intent.putExtra("time", time);
        this.setResult(RESULT_OK, intent);
        finish();
    }
}
