/*
 * Shows a static screen of matching tips and sets up its status bar and toolbar when the activity
 * is created. Each numbered tip is set on its own TextView through
 * ColorTextUtils.setSignalSpanClick, which gets the full sentence, the part of it to mark and the
 * main color resource. The last line of text puts a per-minute cost from the launching intent
 * together with the app's coin name.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.home.R;

import app.state.AppInfoHolder;

/**
 * 配对
 */
public class FateMatchMethodActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_fate_match_methon);
        // Sets a white status bar with dark icons and fitsSystemWindows so the content starts
        // below the bar.
        ImmersionBar.with(this).statusBarColor(com.zy.gamlib.R.color.white)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true).init();

        TextView text1 = (TextView) findViewById(R.id.text1);
        TextView text2 = (TextView) findViewById(R.id.text2);
        TextView text3 = (TextView) findViewById(R.id.text3);
        TextView text4 = (TextView) findViewById(R.id.text4);
        TextView text5 = (TextView) findViewById(R.id.text5);
        TextView text8 = (TextView) findViewById(R.id.text8);
        findViewById(com.zy.pelsatec.general.business.R.id.toolbar_back_all).setOnClickListener(v -> finish());
        ((TextView)findViewById(com.zy.pelsatec.general.business.R.id.toolbar_title)).setText("配对技巧");

        // Each signal string is copied exactly from inside its sentence, so changing a tip means
        // changing both strings together.
        String text = "1.精致自然地妆容能快速给男用户留下深刻的印象，素颜的效果会打折扣。";
        String signal = "素颜的效果会打折扣。";
        int signalColor = com.zy.pelsatec.feature.dynamic.R.color.main;
        text1.setText(ColorTextUtils.setSignalSpanClick(text,signal,signalColor,null));

        text = "2.姿势优雅，且保持与屏幕合适的距离与角度！( 躺着趴着/太靠近屏幕或角度不对，可能会让你出现大饼脸、双下巴大鼻孔哦 ）";
        signal = "( 躺着趴着/太靠近屏幕或角度不对，可能会让你出现大饼脸、双下巴大鼻孔哦 ）";
        signalColor = com.zy.pelsatec.feature.dynamic.R.color.main;
        text2.setText(ColorTextUtils.setSignalSpanClick(text,signal,signalColor,null));

        text = "3.耐心等待，可别等待几十秒就放弃配对哦！因为很可能下一秒就配对成功了。";
        signal = "很可能下一秒就配对成功了。";
        signalColor = com.zy.pelsatec.feature.dynamic.R.color.main;
        text3.setText(ColorTextUtils.setSignalSpanClick(text,signal,signalColor,null));

        text = "4.可通过“后台等待”功能，一边等待配对一边聊天，让你告别“等待焦虑症”。";
        signal = "“后台等待”";
        signalColor = com.zy.pelsatec.feature.dynamic.R.color.main;
        text4.setText(ColorTextUtils.setSignalSpanClick(text,signal,signalColor,null));

        text = "5.禁止涉黄/低俗/不露脸/聊天敷衍/诱导联系方式等行为，一旦被系统检测到会关闭权限或视情况封号处理。";
        signal = "涉黄/低俗/不露脸/聊天敷衍/诱导联系方式等行为";
        String signal2 = "关闭权限";
        String signal3 = "封号";
        signalColor = com.zy.pelsatec.feature.dynamic.R.color.main;
        // This overload takes the color and null first, then any number of signal strings, so
        // three parts of tip 5 are marked.
        text5.setText(ColorTextUtils.setSignalSpanClick(text,signalColor,null,signal,signal2,signal3));

        // Uses 50 when the intent has no "diamond" extra, so the text reads "8.缘分配对视频消耗50" plus
        // the coin name and "/分钟".
        int diamond = getIntent().getIntExtra("diamond",50);
        text = "8.缘分配对视频消耗%s%s/分钟";
        text8.setText(String.format(text,diamond, AppInfoHolder.getCoinName()));
    }

}
