/*
 * Lists chat conversations so the user can select them and delete them in bulk. onCreate reads the
 * list type from the intent, and loadConversations sorts a copy of the matching
 * ConversationManagerKit list and passes it to setConversationList. That method deep-copies the
 * list in the background, drops must-show, entry and family-group items, then fills the adapter.
 * Selection lives in each item's select flag: onDeleteClick collects flagged items, and the
 * confirm dialog calls deleteSelected, which splits them into batches of 100. Batches are deleted
 * strictly one after another, each success callback starting the next through completedBatches and
 * totalBatches, and onDeleteFinished closes the run after the last batch or any failure.
 */
package com.zy.pelsatec.ui.chat.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ConversationAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.ActivityConversationManagerBinding;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CollectionUtils2;

import logging.AppLogger;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationManagerActivity extends BaseActivity<ActivityConversationManagerBinding, BasePresenter> {

    /**
     * Intent key written by start and read in onCreate; its value is expected to be typeAll or
     * typeLongTime.
     */
    public static String EXTRA_DATA = "extra_data";
    /**
     * Selects the source list in loadConversations; any value other than typeAll or typeLongTime
     * leaves the screen empty.
     */
    public int conversationType;

    public final int typeAll = 0;
    public final int typeLongTime = 1;
    /**
     * Only the check-all button flips this, so tapping single rows can leave it out of step with
     * the items' own flags.
     */
    public boolean allChecked;
    public ConversationAdapter conversationAdapter;

    public boolean deleting;

    public int deleteCount = 0;

    /**
     * Snapshot of flagged items taken by onDeleteClick; deleteSelected partitions it into batches.
     */
    public List<ConversationInfo> selectedConversations = new ArrayList<>();

    /**
     * Consecutive slices of at most 100 items; deleteBatch walks them by using completedBatches as
     * the index of the next one.
     */
    public List<List<ConversationInfo>> batches;

    public int completedBatches = 0;  // 记录完成的批次数
    public int totalBatches = 0;  // 记录总批次数

    @Override
    public void beforeCreate() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to typeAll when the extra is absent.
            conversationType = intent.getIntExtra(EXTRA_DATA, typeAll);
        }
        initView();
        initListeners();
        loadConversations();
    }

    public final void loadConversations() {
        List<ConversationInfo> conversationList = new ArrayList<>();
        if (conversationType == typeAll) {
            conversationList = ConversationManagerKit.getInstance().getUiShowConversationList();
        } else if (conversationType == typeLongTime) {
            conversationList = ConversationManagerKit.getInstance().getLongTimeConversationList();
        }
        // Sorting a copy leaves the kit's own list in its order; the sort uses ConversationInfo's
        // natural ordering.
        List<ConversationInfo> showConversations = new ArrayList<>(conversationList);
        Collections.sort(showConversations);
        setConversationList(showConversations);
    }

    public final void initView() {
        ToolbarViews.findTitle(binding.title).setText("会话管理");
        conversationAdapter = new ConversationAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 禁用项目预取
        layoutManager.setItemPrefetchEnabled(false);
        binding.conversationRcv.setLayoutManager(layoutManager);
        binding.conversationRcv.setAdapter(conversationAdapter);
    }

    public final void initListeners() {
        ToolbarViews.findBackButton(binding.title).setOnClickListener(this::onBackClick);
        conversationAdapter.setOnItemClickListener(this::toggleItemSelect);
        binding.checkAll.setOnClickListener(this::toggleCheckAll);
        binding.deleteBtn.setOnClickListener(this::onDeleteClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void toggleCheckAll(View view) {
        // Applies the new state to every loaded row, overwriting any per-row choices made before.
        allChecked = !allChecked;
        binding.checkAll.setText(allChecked ? "取消全选" : "全选");
        binding.checkAll.setSelected(allChecked);
        List<ConversationInfo> list = conversationAdapter.getData();
        for (ConversationInfo info : list) {
            info.setSelect(allChecked);
        }
        // A full refresh is needed because every row's check state may have changed.
        conversationAdapter.notifyDataSetChanged();
    }

    public void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(this);
        // Deletion runs only after the user confirms; it works on the snapshot made just before by
        // onDeleteClick.
        deleteDialog.setCallBack(() -> {
            deleteSelected();
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog).show();

    }

    private void onDeleteClick(View view) {
        // Cleared first so items chosen for an earlier delete do not carry over.
        selectedConversations.clear();
        List<ConversationInfo> list = conversationAdapter.getData();
        for (ConversationInfo info : list) {
            if (info.isSelect()) {
                selectedConversations.add(info);
            }
        }
        // With nothing flagged only a toast is shown and the dialog never opens.
        if (selectedConversations.size() == 0) {
            ToastUtil.toastShortMessage("请选择要删除的对话");
            return;
        }
        showDeleteDialog();
    }

    private void toggleItemSelect(BaseQuickAdapter adapter, View view, int position) {
        ConversationInfo conversationInfo = conversationAdapter.getItem(position);
        // The flag lives on the data item, so only this row needs rebinding.
        conversationInfo.setSelect(!conversationInfo.isSelect());
        conversationAdapter.notifyItemChanged(position);
    }

    /**
     * Launch helper; type ends up in conversationType, e.g. 1 opens the long-time list.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ConversationManagerActivity.class);
        starter.putExtra(EXTRA_DATA, type);
        context.startActivity(starter);
    }

    public final void deleteSelected() {
        // An empty selection does nothing, so no loading indicator is left showing.
        if (selectedConversations.size() > 0) {
            showLoading("正在删除中");
            deleteCount = 0;
            deleting = false;
            completedBatches = 0;  // 重置已完成批次数
            totalBatches = 0;  // 重置总批次数
            // For example 250 selected items give batches of 100, 100 and 50, so totalBatches is
            // 3.
            batches = partitionList(selectedConversations, 100);
            totalBatches = batches.size();  // 设置总批次数
            // 开始删除第一批会话
            if (totalBatches > 0 && !batches.isEmpty()) {
                // Only the first batch is started here; each later one is started from the
                // previous batch's success callback.
                deleteBatch(batches.get(0));
            }
        }
    }

    public void deleteBatch(List<ConversationInfo> batch) {
        // The callbacks switch to the UI thread with runOnUiThread before touching the adapter or
        // loading view.
        ConversationManagerKit.getInstance().deleteMarkConversationList(batch, false, new ConversationManagerKit.DeleteConversationCallBack() {
            @Override
            public void fail(int failCount) {
                runOnUiThread(() -> {
                    // Results that arrive after the screen closes are dropped, so no views of a
                    // finishing activity are touched.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // A failure ends the run: later batches are not sent, and rows of this batch
                    // stay in the list because only success removes them.
                    onDeleteFinished();
                    ToastUtil.toastShortMessage("部分会话删除异常，请重新选择删除" + failCount);
                });
            }

            @Override
            public void success() {
                runOnUiThread(() -> {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    AppLogger.log("会话管理----删除成功" + batch.size() + "===" + deleteCount + "===" + completedBatches);
                    // Rows are matched to the deleted items through ConversationInfo's equals.
                    conversationAdapter.getData().removeAll(batch);
                    conversationAdapter.notifyDataSetChanged();
                    // Worked trace with 3 batches: after the first success the count is 1, which
                    // is not 3, so batches.get(1) is sent; after the third success 3 equals 3 and
                    // the run finishes.
                    completedBatches++;  // 当前批次完成，计数加1
                    if (completedBatches == totalBatches) {
                        // 所有批次完成
                        onDeleteFinished();
                    } else {
                        // 删除下一批
                        if (batches.size() > completedBatches) {
                            deleteBatch(batches.get(completedBatches));
                        }
                    }
                });
            }
        });
    }

    public final void onDeleteFinished() {
        hideLoading();
        // After the list changes, the unread count is recomputed and event type 81 is posted to
        // other subscribers.
        ConversationManagerKit.getInstance().updateMarkUnreadMessageCount();
        EventBus.getDefault().post(new EventMessage(81));
        conversationAdapter.notifyDataSetChanged();
    }

    public void setConversationList(List<ConversationInfo> dataSource) {
        // The copy runs in doInBackground, and onSuccess then filters the result and sets it on
        // the adapter.
        ThreadUtils.execute(new ThreadUtils.ThreadTask<List<ConversationInfo>>() {
            @Override
            public List<ConversationInfo> doInBackground() throws Throwable {
                List<ConversationInfo> showConversations = new ArrayList<>();
                try {
                    // 创建复发列表，完成深复制
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    ObjectOutputStream oos = new ObjectOutputStream(bos);
                    // Serialization requires the list and every ConversationInfo to be
                    // serializable; on any exception the empty list is returned and the screen
                    // shows no rows.
                    oos.writeObject(dataSource);
                    ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                    ObjectInputStream ois = new ObjectInputStream(bis);
                    showConversations = (List<ConversationInfo>) ois.readObject();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return showConversations;
            }

            @Override
            public void onSuccess(List<ConversationInfo> result) {
                //先去掉常显的会话再展示
                result.removeAll(ConversationManagerKit.getInstance().getMustShowConversationList());
                if (CollectionUtils2.isNotEmpty(result)) {
                    // Walking from the end means removing index i never shifts an item that has
                    // not been visited yet.
                    for (int i = result.size() - 1; i >= 0; i--) {
                        ConversationInfo conversationInfo = result.get(i);
                        if (conversationInfo.isFamilyEntryItem() || conversationInfo.isChatSquareEntryItem() || conversationInfo.isFamilyGroup()) {
                            result.remove(i);
                            AppLogger.log("移除conversation:" + conversationInfo.getConversationId());
                        }
                    }
                }
                conversationAdapter.setList(result);
            }
        });
    }

    /**
     * Splits list into consecutive slices of partitionSize, the last one shorter; e.g. 5 items
     * with size 2 give [0,1], [2,3], [4]. An empty list gives no slices, and partitionSize must be
     * positive for i to advance.
     */
    public static <T> List<List<T>> partitionList(List<T> list, int partitionSize) {
        List<List<T>> partitionedLists = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i += partitionSize) {
            // 获取子列表的结束位置
            int end = Math.min(size, i + partitionSize);
            // subList is a view of the source list, so it is copied; selectedConversations is
            // cleared on the next delete click while a batch may still be in use.
            List<T> sublist = new ArrayList<>(list.subList(i, end));
            partitionedLists.add(sublist);
        }
        return partitionedLists;
    }
}
