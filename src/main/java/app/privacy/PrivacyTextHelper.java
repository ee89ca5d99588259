/*
 * Builds a consent sentence from the app's own agreement plus up to three configured agreement
 * names, makes each name tappable, and places the view that shows it. bindPrivacyText picks the
 * joining phrases and assembles fullText in one of four layouts: with or without brackets, and
 * with the app agreement first or last. It then finds each name with indexOf, each search starting
 * past the previous match, and attaches one of four ClickableSpans. Every tap goes through
 * onProtocolClick to dispatchClick, which notifies the GlobalState listeners and may open the
 * agreement page. dispatchClick reads the static context, config and flowId that bindPrivacyText
 * stores, so a bind must run before any tap is handled.
 */
package app.privacy;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import getContext.GlobalState;
import getFragments.AuthUtils;
import getFragments.DeviceUtils2;
import getFragments.DimensionUtils;
import getFragments.ErrorUtils;
import getFragments.LogUtils2;

public class PrivacyTextHelper {

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before the int cast truncates, which rounds positive values to the nearest
        // pixel: 10 dp at density 2.625 is 26.25 + 0.5, giving 26.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }






    /**
     * 协议相关view布局
     * @param context
     * @param protocolView 协议view
     * @param marginTop 上边距(dp)，-1表示未设置
     * @param marginBottom 下边距(dp)
     * @param marginLeft 左边距(dp)，-1表示未设置
     */
    public static void layoutProtocolView(Context context, View protocolView, float marginTop, float marginBottom, float marginLeft, StickerSaveResult statusConfig) {

        ViewGroup.MarginLayoutParams marginLayoutParams = null;

        // 根据copywritingView的原有layoutParams创建新的LayoutParams
        ViewGroup.LayoutParams layoutParams = protocolView.getLayoutParams();
        // The view must already have layout params. Width and height are reset to WRAP_CONTENT on
        // the current object before it is copied below.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 创建一个ViewGroup.MarginLayoutParams对象，用于设置margin
        marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        // Converted even when -1 marks a margin as unset; only the values of margins that are set
        // are used below.
        int marginTopPx = dpToPx(context, marginTop);
        int marginBottomPx = dpToPx(context, marginBottom);
        int marginLeftPx = dpToPx(context, marginLeft);
        // Neither left nor top set keeps only the bottom margin. Left only adds the left margin.
        // Top only uses the top margin and drops the bottom one. Both set use left and top.
        if (marginLeft == -1 && marginTop == -1) {
            // 设置marginBottom
            marginLayoutParams.setMargins(0, 0, 0, marginBottomPx);
        } else if(marginLeft != -1 && marginTop == -1){
            marginLayoutParams.setMargins(marginLeftPx, 0, 0, marginBottomPx);
        } else if(marginLeft == -1 && marginTop != -1){
            marginLayoutParams.setMargins(0, marginTopPx, 0, 0);
        } else if(marginLeft != -1 && marginTop != -1){
            marginLayoutParams.setMargins(marginLeftPx, marginTopPx, 0, 0);
        }


        // The margins are copied into RelativeLayout params. Left and right are overwritten in
        // every branch below, so only the top and bottom values chosen above survive.
        RelativeLayout.LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        if ((marginLeft != -1 || marginTop != -1)) {
            if ((marginLeft != -1 && marginTop == -1)) {
                newLayoutParams.leftMargin = DimensionUtils.dpToPx(context, marginLeft);
                // The right margin repeats the left value, which keeps the spacing symmetric.
                newLayoutParams.rightMargin = DimensionUtils.dpToPx(context, marginLeft);
                // With only left set, the view sits at the parent's bottom. It is centred when
                // isProtocolCenterHorizontal is on, and pinned to the left edge otherwise.
                newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (statusConfig != null && statusConfig.isProtocolCenterHorizontal()) {
                    newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else {
                    newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
            } else if ((marginLeft == -1 && marginTop != -1)) {
                // With only top set, fixed margins of 40 dp left and 60 dp right apply, and the
                // view is centred and anchored to the top.
                newLayoutParams.leftMargin = DimensionUtils.dpToPx(context, 40);
                newLayoutParams.rightMargin = DimensionUtils.dpToPx(context, 60);
                newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if ((marginLeft != -1 && marginTop != -1)) {
                //Left+top
                newLayoutParams.leftMargin = DimensionUtils.dpToPx(context, marginLeft);
                newLayoutParams.rightMargin = DimensionUtils.dpToPx(context, marginLeft);
                // With both set, the view is anchored to the top and uses the same centring choice
                // as the left-only case.
                newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (statusConfig != null && statusConfig.isProtocolCenterHorizontal()) {
                    newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else {
                    newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
            }
        } else {
            // With nothing set, the fixed 40 dp and 60 dp sides apply, the view is centred at the
            // bottom, and marginBottom is kept.
            newLayoutParams.leftMargin = DimensionUtils.dpToPx(context, 40);
            newLayoutParams.rightMargin = DimensionUtils.dpToPx(context, 60);
            newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        // A width of -1 keeps WRAP_CONTENT. Any other value is taken as dp and set as a fixed
        // width.
        if(statusConfig != null && statusConfig.getProtocolWidth() != -1){
            //设置宽度
            newLayoutParams.width = DimensionUtils.dpToPx(context, statusConfig.getProtocolWidth());
        }
        //设置布局
        protocolView.setLayoutParams(newLayoutParams);
    }

    /**
     * The entry point used by all four spans. protoType is passed on as dispatchClick's index: 0
     * for the app agreement and 1 to 3 for the configured ones.
     */
    public static void onProtocolClick(String url, String userName, int agreementType, int protoType) {
        dispatchClick(url, userName, agreementType, protoType);
    }

    /**
     * Set on every bind and used by dispatchClick to open the page. It refers to whichever context
     * the last bind passed.
     */
    public static Context context;


    /**
     * The text segment for the first configured name, including its separator, or empty when that
     * name is unset. Span 2 is placed only when this segment is non-empty.
     */
    public static String protocolName1;
    /**
     * The same for the second name: span 3 is placed only when this segment is non-empty.
     */
    public static String protocolName2;
    /**
     * The same for the third name: span 4 is placed only when this segment is non-empty.
     */
    public static String protocolName3;
    /**
     * The plain sentence of the last bind. All span offsets are computed against it, and it is not
     * cleared afterwards.
     */
    public static String fullText;
    /**
     * The builder handed to the view. The finally block empties it after each bind.
     */
    public static SpannableStringBuilder spannedText;
    /**
     * The flow id of the last bind, attached to every click report.
     */
    public static String flowId;
    /**
     * The config of the last bind. dispatchClick reads it without a null check, so it must be set
     * before the first tap.
     */
    public static StickerSaveResult config; //当前使用的配置

    /**
     * statusConfig must be non-null. Any exception in the body is only printed by the catch, and
     * the remaining steps, including setText, are skipped. The three name parameters must equal
     * the texts the config returns from getProtocolName1 to 3: the sentence is built from the
     * config, but the spans are located by searching for the parameters.
     */
    public static void bindPrivacyText(StickerSaveResult statusConfig,
                                       Context context,
                                       TextView tv_copywriting,
                                       String appName,
                                       String privacyUserProtocolName,
                                       String privacyProtocolName,
                                       String thirdProtocolName,
                                       String protocolUrl1,
                                       String protocolUrl2,
                                       String protocolUrl3,
                                       String protocolUrl4,
                                       int protocoUrltColor, int loginBtnTextColor, View protocolView, int ct_authPageProtocolMarginTop, int ct_authPageProtocolMarginBottom, int ct_authPageProtocolMarginLeft, String flowId) {
        try {

            //判断同意与并授权是否为空
            String agree;
            String and;
            String and2;
            String agreeEnd;
            String accordProtocol;
            // The default joiner before the third name in the default phrase set. It is replaced
            // by separator 2 whenever the config supplies any phrase.
            String tint = "、";


            // These statics must be written before any span can be tapped, because dispatchClick
            // reads them at tap time.
            PrivacyTextHelper.context = context;
            PrivacyTextHelper.config = statusConfig;
            PrivacyTextHelper.flowId = flowId;
            // The defaults apply only when all five values are empty: the start phrase, the three
            // separators and the end phrase. If any one of them is set, all five are taken from
            // the config as they are.
            if (ErrorUtils.isEmpty(statusConfig.getPrivacyTextStart()) && ErrorUtils.isEmpty(statusConfig.getProtocolSeparator1())
                    && ErrorUtils.isEmpty(statusConfig.getProtocolSeparator2()) && ErrorUtils.isEmpty(statusConfig.getProtocolSeparator3())
                    && ErrorUtils.isEmpty(statusConfig.getPrivacyTextEnd())
            ) {
                //使用默认值设置agree和and
                and = "和";
                // By default 和 joins the first configured name and 、 joins both the second and the
                // third.
                accordProtocol = tint;
                agree = "同意";
                // The default ending names the running app via DeviceUtils2, not via appName.
                and2 = "并授权"+ DeviceUtils2.getAppName(context) + "获取本机号码";
            }else {
                // Separator 1 belongs to the first name, separator 2 to the second and separator 3
                // to the third. Each one goes before its name when the app agreement is first, and
                // after it when the app agreement is last.
                and = statusConfig.getProtocolSeparator1();
                tint = statusConfig.getProtocolSeparator2();
                accordProtocol = statusConfig.getProtocolSeparator3();
                agree = statusConfig.getPrivacyTextStart();
                and2 = statusConfig.getPrivacyTextEnd();
            }

            // Offsets for the four spans. In the bracket layout each start sits one character
            // before the name so that the span covers the 《.
            int appNameStartIndex;


            int privacyUserProtocolNameStartIndex;
            int privacyUserProtocolNameEndIndex;
            int privacyProtocolNameStartIndex;
            int privacyProtocolNameEndIndex;
            int thirdProtocolNameStartIndex;
            int thirdProtocolNameEndIndex;

            //判断协议名是否不加书名号
            if (!statusConfig.isProtocolNameWithoutBrackets()){
                //判断是否将appName协议放在最后
                if (!statusConfig.isAppProtocolLast()){
                    // 隐私协议名拼接
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName1())){
                        //开发者设置了第一个协议名
                        protocolName1 = and + "《" + statusConfig.getProtocolName1() + "》";
                    }else{
                        // An unset name contributes nothing, so its separator disappears with it.
                        // For example, with defaults, app "A" and names "U" and "P" with the third
                        // unset, the text is 同意《A》和《U》、《P》并授权…获取本机号码.
                        protocolName1 = "";
                    }
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName2())){
                        //开发者设置了第二个协议名
                        protocolName2 = tint + "《" + statusConfig.getProtocolName2() + "》";
                    }else{
                        protocolName2 = "";
                    }
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName3())){
                        //开发者设置了第三个协议名
                        protocolName3 = accordProtocol + "《" + statusConfig.getProtocolName3() + "》";
                    }else{
                        protocolName3 = "";
                    }

                    //总文本
                    fullText = agree + "《" + appName + "》" + protocolName1 + protocolName2 + protocolName3 + and2;

                }else{
                    // 隐私协议名拼接
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName1())){
                        //开发者设置了第一个协议名
                        protocolName1 = "《" + statusConfig.getProtocolName1() + "》" + and;
                    }else{
                        // With the app agreement last, each separator follows its name: with the
                        // same values the text is 同意《U》和《P》、《A》并授权…获取本机号码.
                        protocolName1 = "";
                    }
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName2())){
                        //开发者设置了第二个协议名
                        protocolName2 = "《" + statusConfig.getProtocolName2() + "》" +tint;
                    }else{
                        protocolName2 = "";
                    }
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName3())){
                        //开发者设置了第三个协议名
                        protocolName3 = "《" + statusConfig.getProtocolName3() + "》" +accordProtocol;
                    }else{
                        protocolName3 = "";
                    }

                    //总文本
                    fullText = agree + protocolName1 + protocolName2 + protocolName3 + "《" + appName + "》" + and2;
                }


            }else {
                //判断是否将appName协议放在最后
                if (!statusConfig.isAppProtocolLast()){
                    // 隐私协议名拼接
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName1())){
                        //开发者设置了第一个协议名
                        protocolName1 = and + statusConfig.getProtocolName1();
                    }else{
                        // Without brackets the same layouts hold with bare names, for example
                        // 同意A和U、P并授权…获取本机号码.
                        protocolName1 = "";
                    }
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName2())){
                        //开发者设置了第二个协议名
                        protocolName2 = tint + statusConfig.getProtocolName2();
                    }else{
                        protocolName2 = "";
                    }
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName3())){
                        //开发者设置了第三个协议名
                        protocolName3 = accordProtocol + statusConfig.getProtocolName3();
                    }else{
                        protocolName3 = "";
                    }

                    //总文本
                    fullText = agree + appName + protocolName1 + protocolName2 + protocolName3 + and2;

                }else{
                    // 隐私协议名拼接
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName1())){
                        //开发者设置了第一个协议名
                        protocolName1 = statusConfig.getProtocolName1() + and;
                    }else{
                        // With bare names and the app last, separators again follow each name, as
                        // in 同意U和P、A并授权…获取本机号码.
                        protocolName1 = "";
                    }
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName2())){
                        //开发者设置了第二个协议名
                        protocolName2 = statusConfig.getProtocolName2() + tint;
                    }else{
                        protocolName2 = "";
                    }
                    if(ErrorUtils.isNotEmpty(statusConfig.getProtocolName3())){
                        //开发者设置了第三个协议名
                        protocolName3 = statusConfig.getProtocolName3() + accordProtocol;
                    }else{
                        protocolName3 = "";
                    }

                    //总文本
                    fullText = agree + protocolName1 + protocolName2 + protocolName3 + appName + and2;
                }

            }

            // 创建SpannableStringBuilder对象
            spannedText = new SpannableStringBuilder();

            // fullText is appended whole, so every offset found in fullText below indexes this
            // builder directly.
            spannedText.append(fullText);

            // 创建ClickableSpan对象,用于处理点击事件
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        // All four spans pass agreement type 1 and differ only in url, name and
                        // index.
                        onProtocolClick(protocolUrl1, appName, 1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils2.logException("ExceptionShanYanTask", "clickableSpan1 Exception_e=", e);

                    }
                }

                // Styling is set here directly, without the base call: underline as configured,
                // and the single protocoUrltColor shared by all four spans.
                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (statusConfig != null && statusConfig.isProtocolUnderlined()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        // 设置文字颜色
                        ds.setColor(protocoUrltColor);
                        // 去除阴影
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };


            // 创建ClickableSpan对象,用于处理点击事件
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        String userClause;
                        // The reported title for span 2 is the first entry of getProtocolTitles
                        // when present, and privacyUserProtocolName otherwise. Spans 3 and 4 use
                        // entries 1 and 2 in the same way.
                        if (statusConfig.getProtocolTitles() != null && statusConfig.getProtocolTitles().length > 0) {
                            userClause = statusConfig
                                    .getProtocolTitles()[0];
                        } else {
                            userClause = privacyUserProtocolName;
                        }
                        // protocolUrl2 belongs to the first configured name and is reported with
                        // index 1.
                        onProtocolClick(protocolUrl2, userClause, 1, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils2.logException("ExceptionShanYanTask", "clickableSpan2 Exception_e=", e);

                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (statusConfig != null && statusConfig.isProtocolUnderlined()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        // 设置文字颜色
                        ds.setColor(protocoUrltColor);
                        // 去除阴影
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };


            // The span for the second configured name: title entry 1 or privacyProtocolName, with
            // protocolUrl3 and index 2.
            ClickableSpan clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        String userClause;
                        if (statusConfig.getProtocolTitles() != null && statusConfig.getProtocolTitles().length > 1) {
                            userClause = statusConfig
                                    .getProtocolTitles()[1];
                        } else {
                            userClause = privacyProtocolName;
                        }
                        onProtocolClick(protocolUrl3, userClause, 1, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils2.logException("ExceptionShanYanTask", "clickableSpan3 Exception_e=", e);

                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (statusConfig != null && statusConfig.isProtocolUnderlined()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        // 设置文字颜色
                        ds.setColor(protocoUrltColor);
                        // 去除阴影
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };

            // The span for the third configured name: title entry 2 or thirdProtocolName, with
            // protocolUrl4 and index 3.
            ClickableSpan clickableSpan4 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        String userClause;
                        if (statusConfig.getProtocolTitles() != null && statusConfig.getProtocolTitles().length > 2) {
                            userClause = statusConfig
                                    .getProtocolTitles()[2];
                        } else {
                            userClause = thirdProtocolName;
                        }
                        onProtocolClick(protocolUrl4, userClause, 1, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils2.logException("ExceptionShanYanTask", "clickableSpan4 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (statusConfig != null && statusConfig.isProtocolUnderlined()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        // 设置文字颜色
                        ds.setColor(protocoUrltColor);
                        // 去除阴影
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            //判断协议名是否不加书名号（加书名号时点击范围包含书名号）
            if (!statusConfig.isProtocolNameWithoutBrackets()){

                //判断是否将appName协议放在最后且第一个协议名不为空
                if (statusConfig.isAppProtocolLast() && protocolName1 != null && protocolName1.length() != 0){
                    // Bracket layout with the app last and a first name set, so the first name is
                    // searched from the start of the text. The start steps back one for 《, and the
                    // end adds two for both marks. In 同意《U》和《A》…, indexOf("U") is 3, so the start
                    // is 2 and the end is 2 + 1 + 2 = 5, covering 《U》.
                    privacyUserProtocolNameStartIndex = fullText.indexOf(privacyUserProtocolName) - 1;
                    privacyUserProtocolNameEndIndex = privacyUserProtocolNameStartIndex + privacyUserProtocolName.length() + 2;
                    spannedText.setSpan(clickableSpan2,
                            privacyUserProtocolNameStartIndex,
                            privacyUserProtocolNameEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //查看第二个协议名称是否为空
                    if(protocolName2 != null && protocolName2.length() > 0){
                        // Each later search begins at the previous span's start plus that name's
                        // length, which moves past the earlier name so that it is not matched
                        // again.
                        privacyProtocolNameStartIndex = fullText.indexOf(privacyProtocolName, privacyUserProtocolNameStartIndex + privacyUserProtocolName.length()) - 1;
                        privacyProtocolNameEndIndex = privacyProtocolNameStartIndex + privacyProtocolName.length() + 2;
                        spannedText.setSpan(clickableSpan3,
                                privacyProtocolNameStartIndex,
                                privacyProtocolNameEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //查看第三个协议名称是否为空
                        if(protocolName3 != null && protocolName3.length() > 0){
                            thirdProtocolNameStartIndex = fullText.indexOf(thirdProtocolName, privacyProtocolNameStartIndex + privacyProtocolName.length()) - 1;
                            thirdProtocolNameEndIndex = thirdProtocolNameStartIndex + thirdProtocolName.length() + 2;
                            spannedText.setSpan(clickableSpan4,
                                    thirdProtocolNameStartIndex,
                                    thirdProtocolNameEndIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The app agreement is found last, after the third name. The same -1
                            // and +2 adjustments cover its marks.
                            appNameStartIndex = fullText.indexOf(appName, thirdProtocolNameStartIndex + thirdProtocolName.length()) - 1;
                            spannedText.setSpan(clickableSpan1,
                                    appNameStartIndex,
                                    appNameStartIndex + appName.length() + 2,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else {
                            // Without a third name, the app name is searched after the second
                            // name.
                            appNameStartIndex = fullText.indexOf(appName, privacyProtocolNameStartIndex + privacyProtocolName.length()) - 1;
                            spannedText.setSpan(clickableSpan1,
                                    appNameStartIndex,
                                    appNameStartIndex + appName.length() + 2,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }else{
                        // Without a second name, neither span 3 nor span 4 is placed, and the app
                        // name is searched after the first name.
                        appNameStartIndex = fullText.indexOf(appName, privacyUserProtocolNameStartIndex + privacyUserProtocolName.length()) - 1;
                        spannedText.setSpan(clickableSpan1,
                                appNameStartIndex,
                                appNameStartIndex + appName.length() + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }else{
                    // Covers the app-first layout and also the app-last layout without a first
                    // name. In both, the app name is searched from the start of the text.
                    appNameStartIndex = fullText.indexOf(appName) - 1;
                    spannedText.setSpan(clickableSpan1,
                            appNameStartIndex,
                            appNameStartIndex + appName.length() + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //判断是否第一个协议名称为空
                    if(protocolName1 != null && protocolName1.length() > 0){
                        // The first name is searched after the app name.
                        privacyUserProtocolNameStartIndex = fullText.indexOf(privacyUserProtocolName, appNameStartIndex + appName.length()) - 1;
                        privacyUserProtocolNameEndIndex = privacyUserProtocolNameStartIndex + privacyUserProtocolName.length() + 2;
                        spannedText.setSpan(clickableSpan2,
                                privacyUserProtocolNameStartIndex,
                                privacyUserProtocolNameEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else {
                        // With no first name the start is set to 0, so the search for the second
                        // name begins at the length of privacyUserProtocolName.
                        privacyUserProtocolNameStartIndex = 0;
                    }

                    //查看第二个协议名称是否为空
                    if(protocolName2 != null && protocolName2.length() > 0){
                        // The second name is searched after the first name, or from that fallback
                        // position.
                        privacyProtocolNameStartIndex = fullText.indexOf(privacyProtocolName, privacyUserProtocolNameStartIndex + privacyUserProtocolName.length()) - 1;
                        privacyProtocolNameEndIndex = privacyProtocolNameStartIndex + privacyProtocolName.length() + 2;
                        spannedText.setSpan(clickableSpan3,
                                privacyProtocolNameStartIndex,
                                privacyProtocolNameEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else {
                        // The same fallback applies to the third search when the second name is
                        // unset.
                        privacyProtocolNameStartIndex = 0;
                    }

                    //查看第三个协议名称是否为空
                    if(protocolName3 != null && protocolName3.length() > 0){
                        // The third name is searched after the second name, with the same bracket
                        // adjustments.
                        thirdProtocolNameStartIndex = fullText.indexOf(thirdProtocolName, privacyProtocolNameStartIndex + privacyProtocolName.length()) - 1;
                        thirdProtocolNameEndIndex = thirdProtocolNameStartIndex + thirdProtocolName.length() + 2;
                        spannedText.setSpan(clickableSpan4,
                                thirdProtocolNameStartIndex,
                                thirdProtocolNameEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }

            }else{

                //判断是否将appName协议放在最后且第一个协议名不为空
                if (statusConfig.isAppProtocolLast() && protocolName1 != null && protocolName1.length() != 0){
                    // Bare-name layout, where the offsets are the name's own start and end. In
                    // 同意U和A…, indexOf("U") is 2 and the span covers index 2 only, with the end set
                    // to 3.
                    privacyUserProtocolNameStartIndex = fullText.indexOf(privacyUserProtocolName);
                    privacyUserProtocolNameEndIndex = privacyUserProtocolNameStartIndex + privacyUserProtocolName.length();
                    spannedText.setSpan(clickableSpan2,
                            privacyUserProtocolNameStartIndex,
                            privacyUserProtocolNameEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //查看第二个协议名称是否为空
                    if(protocolName2 != null && protocolName2.length() > 0){
                        // Searched after the first name, with the same chaining as in the bracket
                        // layout.
                        privacyProtocolNameStartIndex = fullText.indexOf(privacyProtocolName, privacyUserProtocolNameStartIndex + privacyUserProtocolName.length());
                        privacyProtocolNameEndIndex = privacyProtocolNameStartIndex + privacyProtocolName.length();
                        spannedText.setSpan(clickableSpan3,
                                privacyProtocolNameStartIndex,
                                privacyProtocolNameEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //查看第三个协议名称是否为空
                        if(protocolName3 != null && protocolName3.length() > 0){
                            thirdProtocolNameStartIndex = fullText.indexOf(thirdProtocolName, privacyProtocolNameStartIndex + privacyProtocolName.length());
                            thirdProtocolNameEndIndex = thirdProtocolNameStartIndex + thirdProtocolName.length();
                            spannedText.setSpan(clickableSpan4,
                                    thirdProtocolNameStartIndex,
                                    thirdProtocolNameEndIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The app name is searched last, after the third name.
                            appNameStartIndex = fullText.indexOf(appName, thirdProtocolNameStartIndex + thirdProtocolName.length());
                            spannedText.setSpan(clickableSpan1,
                                    appNameStartIndex,
                                    appNameStartIndex + appName.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else {
                            appNameStartIndex = fullText.indexOf(appName, privacyProtocolNameStartIndex + privacyProtocolName.length());
                            spannedText.setSpan(clickableSpan1,
                                    appNameStartIndex,
                                    appNameStartIndex + appName.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }else{
                        // Without a second name, the app name is searched after the first name.
                        appNameStartIndex = fullText.indexOf(appName, privacyUserProtocolNameStartIndex + privacyUserProtocolName.length());
                        spannedText.setSpan(clickableSpan1,
                                appNameStartIndex,
                                appNameStartIndex + appName.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }else{


                    // App first, or app last without a first name: the app name is searched from
                    // the start of the text. A name that is not found gives a start of -1 (-2 with
                    // brackets), which makes setSpan throw. The catch then skips the layout and
                    // setText steps.
                    appNameStartIndex = fullText.indexOf(appName);
                    spannedText.setSpan(clickableSpan1,
                            appNameStartIndex,
                            appNameStartIndex + appName.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //判断是否第一个协议名称为空
                    if(protocolName1 != null && protocolName1.length() > 0){
                        privacyUserProtocolNameStartIndex = fullText.indexOf(privacyUserProtocolName, appNameStartIndex + appName.length());
                        privacyUserProtocolNameEndIndex = privacyUserProtocolNameStartIndex + privacyUserProtocolName.length();
                        spannedText.setSpan(clickableSpan2,
                                privacyUserProtocolNameStartIndex,
                                privacyUserProtocolNameEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else {
                        // With no first name, the second search starts at the length of
                        // privacyUserProtocolName.
                        privacyUserProtocolNameStartIndex = 0;
                    }

                    //查看第二个协议名称是否为空
                    if(protocolName2 != null && protocolName2.length() > 0){
                        privacyProtocolNameStartIndex = fullText.indexOf(privacyProtocolName, privacyUserProtocolNameStartIndex + privacyUserProtocolName.length());
                        privacyProtocolNameEndIndex = privacyProtocolNameStartIndex + privacyProtocolName.length();
                        spannedText.setSpan(clickableSpan3,
                                privacyProtocolNameStartIndex,
                                privacyProtocolNameEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else {
                        // The same fallback start applies to the third search.
                        privacyProtocolNameStartIndex = 0;
                    }

                    //查看第三个协议名称是否为空
                    if(protocolName3 != null && protocolName3.length() > 0){
                        thirdProtocolNameStartIndex = fullText.indexOf(thirdProtocolName, privacyProtocolNameStartIndex + privacyProtocolName.length());
                        thirdProtocolNameEndIndex = thirdProtocolNameStartIndex + thirdProtocolName.length();
                        spannedText.setSpan(clickableSpan4,
                                thirdProtocolNameStartIndex,
                                thirdProtocolNameEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }


            // 设置协议相关字体边的各种宽度和位置
            layoutProtocolView(context, protocolView, ct_authPageProtocolMarginTop, ct_authPageProtocolMarginBottom, ct_authPageProtocolMarginLeft, statusConfig);


            // 设置点击事件
            tv_copywriting.setMovementMethod(LinkMovementMethod.getInstance());
            // 设置字体颜色
            tv_copywriting.setTextColor(loginBtnTextColor);

            //设置字体点击时候的变色问题
            tv_copywriting.setHighlightColor(Color.TRANSPARENT);

            //设置隐私协议文本布局
            if (statusConfig.isPrivacyGravityLeft()) {
                //左对齐
                tv_copywriting.setGravity(Gravity.LEFT);
            } else {
                //居中对齐
                tv_copywriting.setGravity(Gravity.CENTER);
            }

            // 设置SpannableStringBuilder给TextView
            tv_copywriting.setText(spannedText);

        } catch (Exception e) {
            // Only prints the exception; the finally block below still runs.
            e.printStackTrace();
        } finally {
            //回收spannedText
            if (spannedText != null) {
                // Runs after both success and failure. It empties the shared builder of text and
                // spans, while fullText and the segment fields keep their values.
                spannedText.clear();
                spannedText.clearSpans();
            }
        }

    }

    /**
     * 点击回调处理
     * @param agreementURL 协议跳转url
     * @param agreementName 协议名
     * @param agreementType 协议单击类型
     * @param index 协议单击区分（0，1，2，3从前往后依次点击）
     */
    public static void dispatchClick(String agreementURL, String agreementName, int agreementType, int index) {
        // Each GlobalState listener is called only when it is set, in this order, before the page
        // may open. This method catches nothing itself, so any exception returns to the calling
        // span's catch, which logs it.
        if (GlobalState.lastGiftCount != null) {
            // Concatenating with "" makes a null name appear as "null".
            GlobalState.lastGiftCount.onProtocolClick(index, agreementName + "", flowId); // 协议单击
        }
        if (GlobalState.svgaImage != null) {
            // The event text joins the name and the flow id with a bar, for example "Terms|F1".
            GlobalState.svgaImage.onEvent(agreementType, index, agreementName + "|" + flowId); // 协议单击
        }
        if (GlobalState.chatInfo != null) {
            // Receives the url and name exactly as the span passed them.
            GlobalState.chatInfo.onProtocolOpen(agreementURL, agreementName); // 点击回调
        }

        // config and context come from the last bindPrivacyText. The built-in page opens only when
        // that config asks for it.
        if (config.isUseDefaultProtocolPage()) {
            AuthUtils.openProtocolPage(context, agreementURL, agreementName);
        }
    }



}
