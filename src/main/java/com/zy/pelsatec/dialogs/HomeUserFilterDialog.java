/*
 * Lets the user narrow a list of other users by age, height, job and hometown, each edited as a
 * start/end pair in a two-column picker whose choice is written as text into that row. onClick
 * opens the picker for a row; showPicker seeds the columns from the row's current text through
 * splitRange and computePickerIndexes; onPickerScroll keeps the second column in step with the
 * first. submitFilter turns the four row texts back into a HomeFilterBean, or null when nothing is
 * set, and passes it to the callback. The selected* fields keep the last submitted texts so that
 * show() can put them back.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.ProfileData;
import com.zy.pelsatec.model.requestBean.AgeRange;
import com.zy.pelsatec.model.requestBean.HomeFilterBean;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.widgets.MineItemView;
import com.zy.gamlib.widgets.NumberPickerView;

import java.util.Arrays;
import java.util.List;

public class HomeUserFilterDialog extends BasePopupView implements View.OnClickListener {

    public ImageView backBtn;

    public MineItemView ageItem;

    public MineItemView heightItem;

    public MineItemView jobItem;

    public MineItemView hometownItem;

    public View statusBarView;

    public TextView titleTv;

    public TextView resetBtn,confirmBtn;

    /**
     * Turns a picker result into row text: equal ends show once, different ends become
     * "start-end", and any "不限" part is dropped, so a fully unrestricted pick leaves the row
     * empty. For example, "20岁" and "30岁" give "20岁-30岁", "X" and "不限" give "X", and "不限" with an
     * empty end gives "".
     */
    public static void fillItemText(MineItemView mineItemView, String startText, String endText) {
        if (startText.equals(endText)) {
            mineItemView.setRightText(startText.equals("不限") ? "" : startText);
        } else {
            // An empty end leaves only the start, which covers second columns that have no entry.
            String rangText = !endText.equals("") ? startText + "-" + endText : startText;
            rangText = rangText.replace("-不限", "");
            mineItemView.setRightText(!rangText.equals("不限") ? rangText : "");
        }
    }

    public HomeUserFilterDialog(Context context) {
        super(context);
    }

    /**
     * Binds the views and routes every clickable view to onClick, so new buttons need both a
     * listener here and a branch there.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.toolbar_title);
        resetBtn = findViewById(com.zy.pelsatec.feature.home.R.id.reset_btn);
        confirmBtn = findViewById(com.zy.pelsatec.feature.home.R.id.confirm_btn);
        backBtn = findViewById(R.id.toolbar_back_all);
        ageItem = findViewById(com.zy.pelsatec.feature.home.R.id.age_item);
        heightItem = findViewById(com.zy.pelsatec.feature.home.R.id.height_item);
        jobItem = findViewById(com.zy.pelsatec.feature.home.R.id.job_item);
        hometownItem = findViewById(com.zy.pelsatec.feature.home.R.id.hometown_item);
        statusBarView = findViewById(com.zy.pelsatec.feature.home.R.id.status_bar_view);
        // The spacer is set to the status bar's height so the toolbar sits below it; the cast
        // assumes the spacer's parent is a LinearLayout.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        params.height = statusBarHeight;
        statusBarView.setLayoutParams(params);

        backBtn.setOnClickListener(this);
        resetBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        ageItem.setOnClickListener(this);
        heightItem.setOnClickListener(this);
        jobItem.setOnClickListener(this);
        hometownItem.setOnClickListener(this);
        titleTv.setText("筛选");
        PointReporter.INSTANCE.reportEventAlt("filter_set_page");
    }

  @Override
  public int getInnerLayoutId() {
    return com.zy.pelsatec.feature.home.R.layout.dialog_home_user_filter;
  }

    public interface FilterResultCallback{
        void onFilterResult(HomeFilterBean bean,boolean hasFilter);
    }

    /**
     * Can stay null, in which case submitFilter reads nothing and returns at once.
     */
    public FilterResultCallback callback;

    public void setCallback(FilterResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Texts from the last submit that had a real filter, restored into the rows each time the
     * dialog is shown; they change only in submitFilter and resetSelection, never while picking.
     */
    public String selectedAge = "";
    public String selectedHeight = "";
    public String selectedJob = "";
    public String selectedHometown = "";

    /**
     * Restores the saved texts before showing, so edits that were not submitted do not survive a
     * reopen.
     */
    @Override
    public BasePopupView show() {
        // 恢复选中项显示
        restoreSelection();
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return com.zy.pelsatec.feature.home.R.layout.dialog_home_user_filter;
    }

    /**
     * The buttons are matched by view id, so their ids must stay unique across the two R classes
     * used here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.toolbar_back_all) {
            dismiss();
        } else if (id == com.zy.pelsatec.feature.home.R.id.age_item){
            // The age and height option tables are built again on every click; job and hometown
            // use the shared ProfileData tables.
            String[] ageItems = buildAgeItems();
            String[][] ageSubItems = buildAgeSubItems(ageItems);
            showPicker(ageItems, ageSubItems, ageItem);
        } else if (id == com.zy.pelsatec.feature.home.R.id.height_item) {
            String[] heightItems = buildHeightItems();
            String[][] heightSubItems = buildHeightSubItems(heightItems);
            showPicker(heightItems, heightSubItems, heightItem);
        } else if (id == com.zy.pelsatec.feature.home.R.id.job_item) {
            showPicker(ProfileData.home_filter_jobClassification, ProfileData.home_filter_jobs, jobItem);
        } else if (id == com.zy.pelsatec.feature.home.R.id.hometown_item) {
            showPicker(ProfileData.home_filter_province, ProfileData.home_filter_cities, hometownItem);
        } else if (id == com.zy.pelsatec.feature.home.R.id.reset_btn) {
            // Reset clears everything and then submits, which sends a null bean to the callback
            // but leaves the dialog open.
            resetSelection();
            submitFilter();
        } else if (id == com.zy.pelsatec.feature.home.R.id.confirm_btn) {
            // Confirm submits before dismissing, so the callback sees the row texts while the
            // views are still bound.
            submitFilter();
            dismiss();
        }
    }

    /**
     * Returns -1 for an empty item, 0 when the item is not in the list (so the first option is
     * chosen), and otherwise its position; for example "20岁" in the age list gives 3.
     */
    public int indexOfItem(String[] items, String item) {
        if (TextUtils.isEmpty(item)) return -1;
        List<String> list = Arrays.asList(items);
        int index = list.indexOf(item);
        if (index < 0) return 0;
        return index;
    }

    /**
     * 解析年龄范围文案，起止缺省或为不限时分别取18岁和100岁。
     */
    public final int[] parseAgeRange(String rangeText) {
        // "20岁-30岁" gives {20, 30}, "25岁" gives {25, 25} through splitRange, and an empty text
        // gives the defaults {18, 100}.
        int[] ages = new int[] { 18, 100 };
        if (TextUtils.isEmpty(rangeText)) return ages;
        String start = splitRange(rangeText)[0];
        String end = splitRange(rangeText)[1];

        if (start.endsWith("岁")) {
            start = start.replaceAll("岁", "");
        }
        if (end.endsWith("岁")) {
            end = end.replaceAll("岁", "");
        }
        if (TextUtils.isEmpty(start) || start.contains("不限")) {
            ages[0] = 18;
        } else {
            ages[0] = Integer.parseInt(start);
        }
        if (TextUtils.isEmpty(end) || end.contains("不限")) {
            ages[1] = 100;
        } else {
            ages[1] = Integer.parseInt(end);
        }
        return ages;
    }

    public final String[] buildAgeItems() {
        // Index 0 is "不限" and indexes 1 to 63 hold 18岁 to 80岁, because 17 + 1 = 18 and 17 + 63 =
        // 80.
        String[] ages = new String[64];
        for (int i = 0; i < ages.length; i++) {
            if (i == 0) {
                ages[i] = "不限";
            } else {
                ages[i] = 17 + i + "岁";
            }
        }
        return ages;
    }

    /**
     * 为每个起始年龄生成从80岁递减到该年龄的结束选项
     */
    public final String[][] buildAgeSubItems(String[] ageItems) {
        // Each start option gets its own end list, in the same order as ageItems, so the two
        // columns can be matched by index.
        String[][] ageSubItems = new String[ageItems.length][];
        for (int i = 0; i < ageItems.length; i++) {
            String selectedAge = ageItems[i];
            if (selectedAge.endsWith("不限")) {
                ageSubItems[i] = new String[1];
                ageSubItems[i][0] = "不限";
                continue;
            }
            // Reads the first two characters as the age, which holds because every age built here
            // is two digits.
            int selectedAgeIndex = Integer.parseInt(selectedAge.substring(0, 2));

            // An end list for start age a has 81 - a entries running from 80岁 down to a; for
            // example, 25岁 gives 56 entries, 80岁 to 25岁.
            ageSubItems[i] = new String[81 - selectedAgeIndex];
            for (int j = 0; j <= 80 - selectedAgeIndex; j++) {
                ageSubItems[i][j] = (80 - j) + "岁";
            }
        }
        return ageSubItems;
    }

    public final String[] buildHeightItems() {
        // Index 0 is "不限" and indexes 1 to 51 hold 150cm to 200cm.
        String[] heights = new String[52];
        for (int i = 0; i < heights.length; i++) {
            if (i == 0) {
                heights[0] = "不限";
            } else {
                heights[i] = 149 + i + "cm";
            }
        }

        return heights;
    }

    public final String[][] buildHeightSubItems(String[] heightItems) {
        String[][] heightSubItems = new String[heightItems.length][];
        for (int i = 0; i < heightItems.length; i++) {
            String selectedHeight = heightItems[i];
            if (selectedHeight.endsWith("不限")) {
                heightSubItems[i] = new String[1];
                heightSubItems[i][0] = "不限";
                continue;
            }
            // Reads the first three characters as the height, which holds because every height
            // built here is three digits.
            int selectedHeightIndex = Integer.parseInt(selectedHeight.substring(0, 3));

            // For a start height h there are 201 - h entries from 200cm down to h; for example,
            // 170cm gives 31 entries.
            heightSubItems[i] = new String[201 - selectedHeightIndex];
            for (int j = 0; j <= 200 - selectedHeightIndex; j++) {
                heightSubItems[i][j] = (200 - j) + "cm";
            }
        }
        return heightSubItems;
    }

    /**
     * 按“-”拆分范围文案。
     */
    public final String[] splitRange(String rangeText) {
        // Always returns the start at [0] and the end at [1], except when the text contains "-"
        // and String.split drops an empty trailing part.
        if (TextUtils.isEmpty(rangeText)){
            // 返回空
            return new String[]{"", ""};
        }else {
            if (rangeText.contains("-")) {
                return rangeText.split("-");
            } else {
                // A lone "不限" or "不选" is an open start with no end, while any other single value,
                // such as a job shown without its group, counts as both start and end.
                if (rangeText.equals("不限") || rangeText.equals("不选")) {
                    // 返回开始不限
                    return new String[]{rangeText, ""};
                }else {
                    // 返回范围相同的文案
                    return new String[]{rangeText, rangeText};
                }
            }
        }
    }

    /**
     * Clears both the saved texts and what the rows show, so the next submit sees no filter.
     */
    public final void resetSelection() {
        selectedAge = "";
        selectedHeight = "";
        selectedJob = "";
        selectedHometown = "";
        // 重置所有 itemView
        ageItem.setRightText("");
        heightItem.setRightText("");
        jobItem.setRightText("");
        hometownItem.setRightText("");
    }

    /**
     * The null checks let this run from show() before onCreate has bound the views.
     */
    public final void restoreSelection() {
        // 恢复已保存的选择状态
        if (ageItem != null) ageItem.setRightText(selectedAge);
        if (heightItem != null) heightItem.setRightText(selectedHeight);
        if (jobItem != null) jobItem.setRightText(selectedJob);
        if (hometownItem != null) hometownItem.setRightText(selectedHometown);
    }

    /**
     * Runs when the first column changes. It swaps the second column to the list for the new start
     * and, where it can, reselects the end value that was showing. For example, moving the start
     * from 160cm to 170cm while 185cm is showing puts 185cm back at index 15 of the 200cm-to-170cm
     * list.
     */
    private void onPickerScroll(String[] firstItems, final String[][] secondItems, final NumberPickerView picker, final NumberPickerView secondPicker, int oldFirstIndex, int firstIndex) {
        // The end value is read before the list is refreshed, while it still names the old
        // selection.
        String newSecondValue = secondPicker.getContentByCurrValue();
        String selectedFirstValue = firstItems[firstIndex];

        // Only when both columns hold numeric heights; the "不限" rows and the job and hometown
        // tables fall through to a plain refresh.
        if (selectedFirstValue.endsWith("cm") && newSecondValue.endsWith("cm")) {
            int selectedFirstHeight = Integer.parseInt(selectedFirstValue.substring(0, 3));
            int newSecondHeight = Integer.parseInt(newSecondValue.substring(0, 3));
            int newSecondIndexForSelected = indexOfItem(secondItems[firstIndex], newSecondValue);
            // 结束身高未超过起始身高时，只刷新第二列选项
            if (newSecondHeight <= selectedFirstHeight || newSecondIndexForSelected == -1) {
                secondPicker.refreshDisplayedValues(secondItems[firstIndex]);
                return;
            }
            // The list has to be replaced before setValue so the index points into the new list.
            secondPicker.refreshDisplayedValues(secondItems[firstIndex]);
            secondPicker.setValue(newSecondIndexForSelected);
        } else if (selectedFirstValue.endsWith("岁") && newSecondValue.endsWith("岁")) {
            // Same as the height branch but with two-digit ages; for example, a 25岁 start with 30岁
            // showing reselects index 50 in the 80岁-to-25岁 list.
            int selectedFirstAge = Integer.parseInt(selectedFirstValue.substring(0, 2));
            int newSecondAge = Integer.parseInt(newSecondValue.substring(0, 2));
            int newSecondIndexForSelected = indexOfItem(secondItems[firstIndex], newSecondValue);
            // 结束年龄未超过起始年龄时，只刷新第二列选项
            if (newSecondAge <= selectedFirstAge || newSecondIndexForSelected == 0) {
                secondPicker.refreshDisplayedValues(secondItems[firstIndex]);
                return;
            }

            secondPicker.refreshDisplayedValues(secondItems[firstIndex]);
            secondPicker.setValue(newSecondIndexForSelected);
        } else {
            // Other tables have no ordering to keep, so the new sub-list is simply shown.
            secondPicker.refreshDisplayedValues(secondItems[firstIndex]);
        }
    }

    /**
     * Starts the picker from the row's current text, so a reopened picker lands on the last
     * choice; the choice only changes the row text until submitFilter stores it.
     */
    public void showPicker(final String[] firstItems, final String[][] secondItems, MineItemView mineItemView) {
        DoublePicker doublePicker = new DoublePicker(getContext());
        String itemText = mineItemView.getRightText();
        // The indexes are worked out from the same two tables passed to the picker, so they line
        // up with its columns.
        int[] indexes = computePickerIndexes(firstItems, secondItems, itemText);

        doublePicker = new DoublePicker(getContext());
        doublePicker.setFirstItems(firstItems);
        doublePicker.setSecondItems(secondItems);
        doublePicker.setFirstIndex(indexes[0]);
        doublePicker.setSecondIndex(indexes[1]);
        // The result only updates the row's text; nothing is sent until confirm or reset.
        doublePicker.setOnResultCallback((startText, endText) -> {
            fillItemText(mineItemView, startText, endText);
        });

      // 第一列滚动时联动刷新第二列
      doublePicker.setOnScrollValueChangeListener((firstPicker, secondPicker, oldFirstIndex, newFirstIndex) -> onPickerScroll(firstItems, secondItems, firstPicker, secondPicker, oldFirstIndex, newFirstIndex));

      // The picker is shown as its own popup on top of this dialog.
      new XPopup.Builder(getContext())
        .asCustom(doublePicker).show();
    }

    /**
     * @param items 第一个select options
     * @param subItems 第二个select options
     * @param itemText 结果。输入20-30，20-100，则计算出第一个索引和第二个索引
     */
    public int[] computePickerIndexes(String[] items, String[][] subItems, String itemText) {
        // Defaults to the first option in both columns when the row is empty.
        int[] indexes = new int[] {0, 0};
        if (!TextUtils.isEmpty(itemText)) {
            String[] rangeText = splitRange(itemText);
            // For "20岁-30岁" this gives start index 3, then "30岁" is found at index 50 of
            // subItems[3], returning {3, 50}.
            int startIndex = indexOfItem(items, rangeText[0]);
            // A split result that is not exactly two parts leaves both indexes at 0.
            if (rangeText.length != 2) return indexes;
            String end = rangeText[1];
            int endIndex = 0;
            // An open end, such as the one from a lone "不限", keeps the second column at its first
            // entry.
            if (!TextUtils.isEmpty(end)) {
                endIndex = indexOfItem(subItems[startIndex], end);
            }
            indexes[0] = startIndex;
            indexes[1] = endIndex;
        }
        return indexes;
    }

    /**
     * Builds the filter from what the rows show rather than from the selected* fields, and those
     * fields are updated only here.
     */
    public final void submitFilter() {
      String ageText = ageItem.getRightText();
      String heightText = heightItem.getRightText();
      String jobText = jobItem.getRightText();
      String hometownText = hometownItem.getRightText();
      if (null == callback) return;
      // "不限" and empty rows do not count as filters; anything else does.
      boolean hasOfficialFilter = hasAnyFilter(ageText, heightText, jobText, hometownText);

      // With no real filter, a null bean is sent and the earlier selected* fields are cleared.
      if (!hasOfficialFilter) {
        selectedAge = "";
        selectedHeight = "";
        selectedJob = "";
        selectedHometown = "";
        // 传递空值，表示没有筛选条件
        callback.onFilterResult(null, hasOfficialFilter);
        return;
      }
      // 保存当前选择状态
      selectedAge = ageText;
      selectedHeight = heightText;
      selectedJob = jobText;
      selectedHometown = hometownText;
      // Height ends keep their "cm" suffix, for example "160cm" and "180cm" from "160cm-180cm",
      // and only "不限" turns into an empty string.
      String highlyStart = splitRange(heightText)[0];
      String highlyEnd = splitRange(heightText)[1];
      if (highlyEnd.equals("不限")) {
        highlyEnd = "";
      }
      if (highlyStart.equals("不限")) {
        highlyStart = "";
      }
      // A row with no age becomes the full 18 to 100 range by the defaults in parseAgeRange.
      AgeRange ageRange = new AgeRange(parseAgeRange(ageText)[0], parseAgeRange(ageText)[1]);
      HomeFilterBean filterBean = new HomeFilterBean();
      filterBean.setHomeAddress(hometownText);
      filterBean.setAgeRange(ageRange);
      filterBean.setStartHighly(highlyStart);
      filterBean.setEndHighly(highlyEnd);
      filterBean.setJob(jobText);
      // This point is only reached when a filter exists, so recommend is set to false here.
      filterBean.setRecommend(!hasOfficialFilter);
      callback.onFilterResult(filterBean, hasOfficialFilter);
    }

    /**
     * True as soon as any one of the four texts is neither empty nor exactly "不限".
     */
    public final boolean hasAnyFilter(String ageText, String heightText, String jobText, String hometownText) {
        return (!TextUtils.isEmpty(ageText) && !ageText.equals("不限"))
                || (!TextUtils.isEmpty(heightText) && !heightText.equals("不限"))
                || (!TextUtils.isEmpty(jobText) && !jobText.equals("不限"))
                || (!TextUtils.isEmpty(hometownText) && !hometownText.equals("不限"));
    }

}
