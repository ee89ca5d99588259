/*
 * Wires a ViewPager2 to a TabLayout with text-only pill tabs, and turns member activity text into
 * clickable text with nicknames in place of user ids. bind builds each tab's TextView through
 * getTextView, which draws the first tab in its selected style. A selection listener then restyles
 * tabs as they gain or lose selection, so both places must use the same colors, size and
 * background. richText and richTextToString share one substitution rule: numeric user ids in the
 * content are replaced by nicknames. richText also tracks where each nickname lands so it can
 * attach a click handler to it.
 */
package com.tencent.qcloud.tim.uikit.modules.message.ext

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText
import java.lang.reflect.Field

object KtxBridge {

    @JvmStatic
    fun bind(dynamicVp: ViewPager2, tabLayout: TabLayout, tabs: List<String>) {
        // attach() needs the pager's adapter already set, and tabs must have at least as many
        // entries as the adapter has items, since the callback indexes tabs by position.
        TabLayoutMediator(tabLayout, dynamicVp) { tab, position ->
            tab.customView = getTextView(dynamicVp, tabs[position], position == 0)
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs whose custom view is not a TextView are skipped by the safe cast.
                val tabSelectedView = tab.customView as? TextView

                tabSelectedView?.let {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    it.setTextColor(Color.parseColor("#222222"))
                    it.setBackgroundResource(R.drawable.shape_im_card_base_info_text_bg2)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabSelectedView = tab.customView as? TextView

                tabSelectedView?.let {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    it.setTextColor(Color.parseColor("#959BA7"))
                    // Resource id 0 removes the background.
                    it.setBackgroundResource(0)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        dynamicVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })

        // Reads ViewPager2's private mRecyclerView field by reflection; if the field is absent or
        // inaccessible, the exception is only printed and nested scrolling stays as it was.
        try {
            // 获取 RecyclerView 字段并禁用嵌套滚动
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(dynamicVp) as RecyclerView
            recyclerView.isNestedScrollingEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one single-line tab label; isSelected picks dark text with the pill background or
     * grey text with no background, mirroring onTabSelected and onTabUnselected. The 6dp right
     * margin spaces adjacent tabs.
     */
    private fun getTextView(pager: ViewPager2, text: String, isSelected: Boolean): TextView {
        val tabTextView = TextView(pager.context).apply {
            setText(text)
            maxLines = 1
            if (isSelected) {
                setTextColor(Color.parseColor("#222222"))
                setBackgroundResource(R.drawable.shape_im_card_base_info_text_bg2)
            } else {
                setTextColor(Color.parseColor("#959BA7"))
                setBackgroundResource(0)
            }
            // setTextSize(float) uses sp units, so this equals the COMPLEX_UNIT_SP 12 applied by
            // the listener.
            setTextSize(12F)
            setPadding(ConvertUtils.dp2px(8F), ConvertUtils.dp2px(3F), ConvertUtils.dp2px(8F), ConvertUtils.dp2px(3F))
        }
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = ConvertUtils.dp2px(6F)
        }
        tabTextView.layoutParams = lp
        return tabTextView
    }

    /**
     * Returns the content with userId replaced by nickName and, when toUserId is positive,
     * toUserId replaced by toNickName. Each nickname's first occurrence gets a click span:
     * itemOnClick1 for the user, itemOnClick2 for the target. Example: content "123 gave 456 a
     * gift", ids 123/456, names Amy/Bob gives "Amy gave Bob a gift" with spans [0,3) and [9,12). A
     * non-positive userId returns the content unchanged without spans.
     */
    fun richText(
        item: MemberRichText,
        itemOnClick1: View.OnClickListener,
        itemOnClick2: View.OnClickListener
    ): SpannableStringBuilder {
        val content = item.content
        if (item.userId > 0) {
            val s1 = item.userId.toString()
            val s2 = item.nickName
            var toStart = -1
            var contentText = content.replace(s1, s2, false)
            // 起始位置取自原始内容
            var start = content.indexOf(item.userId.toString(), 0, false)
            if (item.toUserId > 0) {
                // toStart is found after the userId replacement and before the toUserId one, so it
                // is already in final coordinates: the next replacement only changes text from
                // toStart onward.
                toStart = contentText.indexOf(item.toUserId.toString(), 0, false)
                // Shifts start by the length change of any toUserId occurrences before it.
                // Example: "456 got 123's gift" gives start 8; the prefix "456 got " becomes "Bob
                // got ", still 8 long, while with toNickName "Bobby" start would become 10.
                if (start >= 0) start = contentText.substring(0, start).replace(item.toUserId.toString(), item.toNickName, false).length
                contentText = contentText.replace(item.toUserId.toString(), item.toNickName, false)
                LogUtils.e("toStart:${toStart}")
            }
            val sp = SpannableStringBuilder(contentText)
            if (start >= 0) {
                val color = Color.parseColor("#487BFF")
                val s = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(color)
                        ds.setUnderlineText(false) //取消下划线
                    }

                    override fun onClick(view: View) {
                        itemOnClick1.onClick(view)
                    }
                }
                // The span covers nickName's length because the id found at start was replaced by
                // nickName.
                sp.setSpan(s, start, start + item.nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (toStart >= 0) {
                val color = Color.parseColor("#487BFF")
                val s = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(color)
                        ds.setUnderlineText(false) //取消下划线
                    }

                    override fun onClick(view: View) {
                        itemOnClick2.onClick(view)
                    }
                }
                sp.setSpan(s, toStart, toStart + item.toNickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return sp
        }
        return SpannableStringBuilder(content)
    }

    /**
     * Plain-text counterpart of richText with the same substitutions and no spans; here the userId
     * replacement runs without the positive-id check.
     */
    fun richTextToString(item: MemberRichText): String {
        var content = item.content
        content = content.replace(item.userId.toString(), item.nickName, false)
        if (item.toUserId > 0) {
            content = content.replace(item.toUserId.toString(), item.toNickName, false)
        }
        return content
    }
}
