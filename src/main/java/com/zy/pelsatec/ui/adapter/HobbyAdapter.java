/*
 * Shows hobby strings as checkable rows and keeps the chosen ones in selectedHobbies, up to four.
 * Touches on the checkbox are consumed and passed on as a row click, so every toggle goes through
 * one handler that updates both the list and the check mark. Items are matched by string equality,
 * so two equal strings toggle together.
 */
package com.zy.pelsatec.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HobbyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public List<String> selectedHobbies;

    public HobbyAdapter() {
        super(R.layout.item_multiple_hobby);
        selectedHobbies = new ArrayList<>();
    }

    public void clearSelection() {
        if (selectedHobbies != null) {
            selectedHobbies.clear();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final String item) {
        helper.setText(R.id.item_title, item);
        CheckBox checkBox = helper.getView(R.id.item_cb);
        // The check state is read from the list at each bind, so a recycled row does not keep the
        // previous item's mark.
        checkBox.setChecked(selectedHobbies == null ? false : selectedHobbies.contains(item));
        // Returning true consumes every touch, so the checkbox never toggles on its own. On
        // release it is cleared, and the row click sets the final state.
        checkBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    checkBox.setChecked(false);
                    helper.itemView.performClick();
                }
                return true;
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedHobbies == null ? true : !selectedHobbies.contains(item)) {
                    // With four already chosen the size is 4, which is above 3, so a fifth choice
                    // is refused with a toast. This keeps the limit at four.
                    if (selectedHobbies.size() > 3) {
                        checkBox.setChecked(false);
                        ToastUtil.toastShortMessage("最多选择4个");
                    } else {
                        checkBox.setChecked(true);
                        selectedHobbies.add(item);
                    }
                } else {
                    // A tap on a chosen hobby clears its mark and removes it from the list.
                    if (selectedHobbies.contains(item)) {
                        checkBox.setChecked(false);
                        selectedHobbies.remove(item);
                    }
                }
            }
        });
    }

    /**
     * Returns the live list itself, so callers see later changes and can change the selection.
     */
    public List<String> getSelectedHobbies() {
        return selectedHobbies;
    }

    public void setSelectedHobbies(List<String> selectedHobbies) {
        this.selectedHobbies = selectedHobbies;
    }
}
