/*
 * Builds the tappable consent sentence for a list of agreements and places the view that shows it.
 * bindPrivacyList merges the app's own agreement with the configured PrivacyListItem list and
 * joins their names into one string between an opening and a closing phrase. It then calls
 * setClickSpan once per item to attach a ProtocolClickableSpan and a colour span where that name
 * first occurs. Each tap reports to the listeners held in GlobalState and may open the agreement
 * page. layoutProtocolView swaps the view's layout params for RelativeLayout ones chosen from the
 * margin settings, and the static spannedText and textBuilder are replaced on every bind.
 */
package app.privacy;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import getContext.GlobalState;
import getFragments.AuthUtils;
import getFragments.DeviceUtils2;
import getFragments.DimensionUtils;
import getFragments.ErrorUtils;
import getFragments.LogUtils2;

public class PrivacyListHelper {
    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before the int cast truncates, which rounds positive values to the nearest
        // pixel: 15 dp at density 1.5 is 22.5 + 0.5 = 23, giving 23. The -1 "unset" margin still
        // converts (at density 3, -3 + 0.5 = -2.5, giving -2), but layoutProtocolView uses such
        // results only for margins that are set.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Forwards each tap to a supplied listener, and underlining is chosen per span. Its own draw
     * state makes the text colour transparent, so setClickSpan always adds a ForegroundColorSpan
     * over the same range, which also sets a colour.
     */
    public static class ProtocolClickableSpan extends ClickableSpan {

        public Context context ;
        public boolean underlined;
        /**
         * Receives every tap and must be non-null, because onClick calls it without a check.
         */
        public View.OnClickListener listener;

        public ProtocolClickableSpan(Context context, boolean underlined,View.OnClickListener listener)
        {
            this.context = context;
            this.underlined = underlined;
            this.listener = listener;

        }
        @Override
        public void onClick(View widget) {
            // The listener runs first, and only then is the highlight colour cleared, so a pressed
            // link shows no tinted background.
            listener.onClick(widget);
            if(widget instanceof TextView){
                ((TextView)widget).setHighlightColor(Color.TRANSPARENT);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The base call applies the default link styling, and the lines below then override
            // the underline and the colour.
            super.updateDrawState(ds);
            // Any exception while styling is only printed, and drawing continues with whatever the
            // paint already holds.
            try {
                if(underlined){
                    ds.setUnderlineText(true);
                }else {
                    ds.setUnderlineText(false);
                }
                // 设置文字颜色
                ds.setColor(Color.TRANSPARENT);
                // 去除阴影
                ds.clearShadowLayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 协议相关view布局
     * @param context
     * @param protocolView 协议view
     * @param marginTop 上边距(dp)，-1表示未设置
     * @param marginBottom 下边距(dp)
     * @param marginLeft 左边距(dp)，-1表示未设置
     */
    public static void layoutProtocolView(Context context, View protocolView, float marginTop, float marginBottom, float marginLeft,StickerSaveResult statusConfig) {

        ViewGroup.MarginLayoutParams marginLayoutParams = null;

        // 根据copywritingView的原有layoutParams创建新的LayoutParams
        ViewGroup.LayoutParams layoutParams = protocolView.getLayoutParams();
        // The existing params object is edited in place, so the view must already have layout
        // params. For a view without them, getLayoutParams returns null and this line throws.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 创建一个ViewGroup.MarginLayoutParams对象，用于设置margin
        marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        // All three margins are converted up front, even when one holds the -1 "unset" marker. The
        // branches below use only the converted values of margins that are set.
        int marginTopPx = dpToPx(context, marginTop);
        int marginBottomPx = dpToPx(context, marginBottom);
        int marginLeftPx = dpToPx(context, marginLeft);
        // There are four cases, depending on which of left and top is -1. Neither set keeps only
        // the bottom margin. Left only adds the left margin. Top only uses the top margin and
        // drops the bottom one. Both set use left and top.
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

        // RelativeLayout.LayoutParams copies the margins from marginLayoutParams. Every branch
        // below overwrites left and right, so only the top and bottom values chosen above survive.
        RelativeLayout.LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        if ((marginLeft != -1 || marginTop != -1)) {
            if ((marginLeft != -1 && marginTop == -1)) {
                newLayoutParams.leftMargin = DimensionUtils.dpToPx(context, marginLeft);
                // The right margin repeats the left value, which keeps the side spacing symmetric:
                // a left margin of 20 dp puts 20 dp on both sides.
                newLayoutParams.rightMargin = DimensionUtils.dpToPx(context, marginLeft);
                // With left set and top unset, the view is anchored to the parent's bottom. It is
                // centred horizontally when the config asks for that, and pinned to the left edge
                // otherwise.
                newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (statusConfig != null && statusConfig.isProtocolCenterHorizontal()) {
                    newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else {
                    newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
            } else if ((marginLeft == -1 && marginTop != -1)) {
                // With only top given, fixed side margins of 40 dp left and 60 dp right apply, and
                // the view is centred at the top.
                newLayoutParams.leftMargin = DimensionUtils.dpToPx(context, 40);
                newLayoutParams.rightMargin = DimensionUtils.dpToPx(context, 60);
                newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if ((marginLeft != -1 && marginTop != -1)) {
                //Left+top
                newLayoutParams.leftMargin = DimensionUtils.dpToPx(context, marginLeft);
                newLayoutParams.rightMargin = DimensionUtils.dpToPx(context, marginLeft);
                // With both left and top given, the view is anchored to the top and uses the same
                // horizontal choice as the left-only case.
                newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (statusConfig != null && statusConfig.isProtocolCenterHorizontal()) {
                    newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else {
                    newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
            }
        } else {
            // With neither given, the fallback is the same 40 dp and 60 dp sides, centred and
            // anchored to the bottom, while the bottom margin from marginBottom is kept.
            newLayoutParams.leftMargin = DimensionUtils.dpToPx(context, 40);
            newLayoutParams.rightMargin = DimensionUtils.dpToPx(context, 60);
            newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // A protocol width of -1 keeps the WRAP_CONTENT set above. Any other value becomes a fixed
        // width in dp, converted by DimensionUtils.
        if (statusConfig!=null&&statusConfig.getProtocolWidth()!=-1){
            newLayoutParams.width = DimensionUtils.dpToPx(context, statusConfig.getProtocolWidth());
        }

        // The alignment rules added above take effect only when the view's parent is a
        // RelativeLayout.
        protocolView.setLayoutParams(newLayoutParams);
    }




    /**
     * Shared by every call and rebuilt by each bindPrivacyList. The finally block leaves it empty
     * after each bind.
     */
    public static SpannableStringBuilder spannedText;
    /**
     * Holds the plain sentence of the latest bind and is not cleared afterwards.
     */
    public static StringBuilder textBuilder;
    /**
     * statusConfig must be non-null. It is read without a check, so a null value throws at the
     * first step, the catch only prints the exception, and nothing on the view changes. The
     * margins use -1 for "unset", as layoutProtocolView expects.
     */
    public static void bindPrivacyList(StickerSaveResult statusConfig,
                                       Context context,
                                       TextView tv_copywriting,
                                       String appName,
                                       String protocolUrl,
                                       int protoColor, int loginBtnTextColor, View protocolView, int ct_authPageProtocolMarginTop, int ct_authPageProtocolMarginBottom, int ct_authPageProtocolMarginLeft, String flowId) {
        try {
            // Order matters here. The app's own entry comes first unless isAppProtocolLast, then
            // the configured list follows, and otherwise the app entry comes last. In first place
            // it carries separator 1; in last place its separator is empty, so the closing phrase
            // follows it directly.
            List<PrivacyListItem> privacyListEntities = new ArrayList<>();
            //先设置多协议需要设置的应用
            if (!statusConfig.isAppProtocolLast()){
                PrivacyListItem appModel = new PrivacyListItem(appName, protocolUrl, protoColor,statusConfig.getProtocolSeparator1());
                privacyListEntities.add(appModel);
            }
            // A null list leaves only the app entry, which gives a sentence with a single
            // agreement.
            if (statusConfig.getPrivacyList() != null) {
                privacyListEntities.addAll(statusConfig.getPrivacyList());
            }
            if (statusConfig.isAppProtocolLast()){
                PrivacyListItem appModel = new PrivacyListItem(appName, protocolUrl, protoColor,"");
                privacyListEntities.add(appModel);
            }
            //判断同意与并授权是否为空
            String agree;
            String and;
            // The defaults apply only when the opening and closing phrases are both empty. If
            // either one is set, both configured values are used as they are.
            if (ErrorUtils.isEmpty(statusConfig.getPrivacyTextStart())&&ErrorUtils.isEmpty(statusConfig.getPrivacyTextEnd())){
                //使用默认值设置agree和and
                 agree = "同意";
                 // The default ending names the running app through DeviceUtils2, not through the
                 // appName parameter.
                 and =  "并授权"+ DeviceUtils2.getAppName(context) + "获取本机号码";
            }else{
                String prefix = statusConfig.getPrivacyTextStart();
                String suffix = statusConfig.getPrivacyTextEnd();
                 agree = prefix;
                 and = suffix;
            }
            textBuilder = new StringBuilder();
            // The sentence is the opening phrase, then each item's name (wrapped in 《》 unless
            // brackets are off) followed by its own separator, then the closing phrase. For
            // example, with default phrases, app "A" first with separator 1 set to 和, and one item
            // "B" with an empty separator, the text is 同意《A》和《B》并授权…获取本机号码.
            textBuilder.append(agree);

            for (int i = 0;i<privacyListEntities.size();i++){
                String appNameProtoType;
                if (statusConfig.isProtocolNameWithoutBrackets()){
                    appNameProtoType = privacyListEntities.get(i).getName();
                }else {
                    appNameProtoType = "《" + privacyListEntities.get(i).getName() + "》";
                }
                String appNameProto = appNameProtoType;
                textBuilder.append(appNameProto);
                String tint = privacyListEntities.get(i).getSeparator();
                textBuilder.append(tint);
            }

            //增加结尾
            textBuilder.append(and);

            // 创建SpannableStringBuilder对象
            spannedText = new SpannableStringBuilder(textBuilder.toString());

            // This second pass rebuilds each display name exactly as the first loop did, so that
            // setClickSpan can find it in the finished text. The two loops must stay in step.
            for (int i =0;i<privacyListEntities.size();i++){
                String appNameProtoType;
                if (statusConfig.isProtocolNameWithoutBrackets()){
                    appNameProtoType = privacyListEntities.get(i).getName();
                }else {
                    appNameProtoType = "《" + privacyListEntities.get(i).getName() + "》";
                }
                String appNameProto = appNameProtoType;  //显示的协议名
                // An item colour of 0 means unset and falls back to protoColor.
                int protoCol = privacyListEntities.get(i).getColor(); //文本颜色
                // Values are copied into effectively final locals for the anonymous listener.
                // finalI is the position in the merged list, so the app entry is 0 when it comes
                // first and the last index when it comes last.
                int finalI = i;
                String itemUrl = privacyListEntities.get(i).getUrl(); // url
                String userName = privacyListEntities.get(i).getTitle(); // 协议名称
                // Spans attach at the first occurrence of the display name. If two items share a
                // name, or a name also appears in the opening phrase, both spans land on that
                // earlier text.
                setClickSpan(context, spannedText, appNameProto, protoCol == 0 ? protoColor : protoCol, statusConfig.isProtocolUnderlined(),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Each GlobalState listener is called only when it is non-null.
                            // Concatenating with "" turns a null title into the text "null".
                            if (GlobalState.lastGiftCount != null) {
                                GlobalState.lastGiftCount.onProtocolClick(finalI, userName + "", flowId); // 协议单击
                            }
                            if (GlobalState.svgaImage != null) {
                                // The event text joins the title and the flow id with a bar, for
                                // example "Terms|F1".
                                GlobalState.svgaImage.onEvent(1, finalI, userName + "|" + flowId); // 协议单击
                            }
                            if (GlobalState.chatInfo != null) {
                                GlobalState.chatInfo.onProtocolOpen(itemUrl, userName);
                            }

                            // The built-in page opens only when the config asks for it, and the
                            // listeners above are told first in either case.
                            if (statusConfig.isUseDefaultProtocolPage()) {
                                //打开协议页面
                                AuthUtils.openProtocolPage(context, itemUrl, userName);
                            }
                        } catch (Exception e) {
                            // An exception in any listener is printed and logged here, and it also
                            // stops the remaining callbacks and the page for that tap.
                            e.printStackTrace();
                            LogUtils2.logException("ExceptionShanYanTask", "clickableSpan1 Exception_e=", e);
                        }
                    }
                });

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
            e.printStackTrace();
        } finally {
            //回收spannedText
            if (spannedText != null) {
                // Runs after both success and failure. It empties the shared builder of text and
                // spans, so later reads of spannedText see an empty builder.
                spannedText.clear();
                spannedText.clearSpans();
            }
        }

    }


    /**
     * 设置选择的文字并且可以点击事件
     */

    public static void setClickSpan(Context context, SpannableStringBuilder spannableStringBuilder, String spannableString, int textColor, boolean isUnLine, View.OnClickListener listener) {

        // Returns without adding a span when the builder or the target is empty. A null target
        // throws.
        if (TextUtils.isEmpty(spannableStringBuilder) || spannableString.isEmpty()) return;
        // indexOf finds only the first occurrence. A missing name gives a start of -1, which
        // setSpan rejects with an exception. bindPrivacyList's catch absorbs it, and the remaining
        // steps of that bind are skipped.
        int start = spannableStringBuilder.toString().indexOf(spannableString);
        // The end is exclusive: a 4-character name found at index 2 covers indices 2 to 5, with
        // the end set to 6.
        int end = spannableString.length() + start;
        // The click span and the colour span share the same range and flags. INCLUSIVE_EXCLUSIVE
        // means text inserted at the start would join the span, while text inserted at the end
        // would not.
        spannableStringBuilder.setSpan(new ProtocolClickableSpan(context, isUnLine,listener), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }



}
