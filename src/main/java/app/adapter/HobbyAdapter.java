/*
 * Lists hobby strings with checkboxes and tracks which are selected, up to four, in a list that
 * callers read or replace through getSelected and setSelected. Each checkbox swallows its own
 * touches and forwards a finished tap to the row's click handler. That handler is the only place
 * where selection and checked state change. convert restores each checkbox from the list, so the
 * state survives row reuse.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.profile.R;

import java.util.ArrayList;
import java.util.List;

public class HobbyAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Holds hobby strings in selection order. setSelected may replace it with the caller's list or
     * null, and convert treats null as nothing selected.
     */
    public List<String> selected=new ArrayList<>();
    public HobbyAdapter() {
        super(R.layout.item_multiple_hobby);

    }

    public void clearSelected(){
        if(selected!=null){
            selected.clear();
        }
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title,item);
        CheckBox checkBox=helper.getView(R.id.item_cb);
        // Rebinding restores the checked state from the list, because reused rows would otherwise
        // keep another item's check.
        checkBox.setChecked(selected==null?false:selected.contains(item));
        // Returning true consumes every touch so the checkbox never toggles itself. On ACTION_UP
        // it is unchecked and the tap is sent to the row handler, which sets the real state.
        checkBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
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
                // An item not yet selected is added only while the list has four or fewer entries.
                // For example, with four selected, a fifth tap is refused with a toast and the box
                // stays unchecked.
                if (selected == null ? true : !selected.contains(item)) {
                    if (selected.size() > 3) {
                        checkBox.setChecked(false);
                        ToastUtil.toastShortMessage("最多选择4个");
                    } else {
                        checkBox.setChecked(true);
                        selected.add(item);
                    }

                } else {
                    // Tapping a selected item removes it; List.remove(Object) removes only its
                    // first occurrence.
                    if (selected.contains(item)) {
                        checkBox.setChecked(false);
                        selected.remove(item);
                    }
                }
            }
        });
    }

    public List<String> getSelected() {
        return selected;
    }

    public void setSelected(List<String> selected) {
        // The caller's list is stored as given, not copied, so adding, removing and clearSelected
        // also change that list.
        this.selected = selected;
    }
}
