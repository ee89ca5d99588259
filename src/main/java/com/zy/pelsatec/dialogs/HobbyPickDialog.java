/*
 * Shows a bottom popup where the user picks hobbies from a vertical list with dividers. It has a
 * toolbar with a back button and a save menu item. The title, the list and the preselected hobbies
 * must be set before onCreate, because setupToolbar and initView read them only once. Save reports
 * the adapter's selection to the listener, then runs the dismiss callback. Both save and cancel
 * end in dismiss, which clears the adapter's selection.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.DialogHobbyPickBinding;
import com.zy.pelsatec.utils.ToolbarViews;

import app.adapter.HobbyAdapter;

import java.util.ArrayList;
import java.util.List;

import callback.DismissCallback;

public class HobbyPickDialog extends BottomPopupView {

    public final String TAG = HobbyPickDialog.class.getSimpleName();
    public List<String> hobbyList;
    public String title;
    public OnHobbySelectListener hobbyListener;
    /**
     * This list is passed to the adapter in initView as the starting selection. setHasSet replaces
     * its contents but keeps the same list object.
     */
    public List<String> selectedHobbies = new ArrayList<>();
    public DismissCallback dismissCallback;
    public HobbyAdapter hobbyAdapter;
    public DialogHobbyPickBinding binding;

    public HobbyPickDialog(Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<String> list) {
        this.hobbyList = list;
    }

    public void setOnDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    /**
     * A null argument leaves the current preselection unchanged.
     */
    public void setHasSet(List<String> list) {
        if (list != null) {
            selectedHobbies.clear();
            selectedHobbies.addAll(list);
        }
    }


    public void setOnHobbyListener(OnHobbySelectListener hobbyListener) {
        this.hobbyListener = hobbyListener;
    }

    public void cancelSelection() {
        dismiss();
    }

    public final void setupToolbar() {
        // An empty title keeps whatever text the toolbar layout already has.
        if (!TextUtils.isEmpty(title)) {
            ToolbarViews.findTitle(binding.toolBar).setText(title);
        }
        ToolbarViews.findMenuText(binding.toolBar).setText("保存");
        ToolbarViews.findMenuText(binding.toolBar).setTextColor(Color.parseColor("#F7406B"));
    }

    /**
     * The listener gets the selection before clearSelected runs. The dismiss callback fires only
     * here, not on cancel.
     */
    public void confirmSelection() {
        if (hobbyListener != null) {
            hobbyListener.onHobbySelected(hobbyAdapter.getSelected());
        }
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        hobbyAdapter.clearSelected();
        dismiss();
    }

    /**
     * The null check covers a dismiss before onCreate has created the adapter. Clearing here means
     * a cancelled pick leaves no selection behind.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (hobbyAdapter != null) {
            hobbyAdapter.clearSelected();
        }
    }

    public final void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.hobbyRcv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        itemDecorator.setDrawable(getContext().getResources().getDrawable(com.zy.pelsatec.feature.mine.R.drawable.zentetec_bg_divider));
        binding.hobbyRcv.addItemDecoration(itemDecorator);
        hobbyAdapter = new HobbyAdapter();
        // Both lists are read at this point, so setters called after onCreate do not reach the
        // adapter.
        hobbyAdapter.setList(hobbyList);
        hobbyAdapter.setSelected(selectedHobbies);
        binding.hobbyRcv.setAdapter(hobbyAdapter);
        ToolbarViews.findBackButton(binding.toolBar).setOnClickListener(v -> cancelSelection());
        ToolbarViews.findMenuText(binding.toolBar).setOnClickListener(v -> confirmSelection());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must exist before setupToolbar and initView, because both reach views
        // through it.
        binding = DialogHobbyPickBinding.bind(getRootView().findViewById(R.id.container));
        setupToolbar();
        initView();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hobby_pick;
    }

    public interface OnHobbySelectListener {
        void onHobbySelected(List<String> hobbies);
    }
}
