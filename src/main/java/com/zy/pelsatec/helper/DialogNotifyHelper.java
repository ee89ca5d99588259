/*
 * Queues promotional popup dialogs built from custom chat tip messages and shows them one at a
 * time. enqueue parses the message into a FuTuDialog, adds it to pendingDialogs and calls
 * showNext. showNext hands the head dialog to PopManager only while canShow is true, then closes
 * that gate. When a dialog is dismissed, deleteAndDismiss deletes the chat message, removes the
 * dialog, reopens the gate and shows the next one. The helper observes the activity's lifecycle,
 * and on destroy it clears its queue and drops the singleton.
 */
package com.zy.pelsatec.helper;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.bean.FuTuBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.dialogs.FuTuDialog;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.base.popmanager.PopManager;

import app.log.app.AppLogger;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class DialogNotifyHelper implements LifecycleObserver {

    public static volatile DialogNotifyHelper instance;
    public final int maxDialogs = 3;
    public String cacheKey = "";
    public Activity activity;
    /**
     * The head is the dialog currently shown; it stays in the list until its dismiss callback
     * removes it.
     */
    public LinkedList<FuTuDialog> pendingDialogs = new LinkedList<>();//待展示
    public FuTuDialog currentDialog;

    /**
     * False while a dialog is out; only deleteAndDismiss sets it back to true.
     */
    public boolean canShow = true;
    public String lastMessageKey = "";

    private DialogNotifyHelper() {
    }

    /**
     * 单例初始化。
     */
    public static DialogNotifyHelper getInstance() {
        if (instance == null) {
            synchronized (DialogNotifyHelper.class) {
                if (instance == null) {
                    instance = new DialogNotifyHelper();
                }
            }
        }
        return instance;
    }


    public void showNext(Context context) {
        if (context==null){
            return;
        }
        // The head is shown but not removed, and canShow turning false keeps repeated calls from
        // showing it twice.
        if (canShow && !pendingDialogs.isEmpty()) {
            FuTuDialog dialog = pendingDialogs.get(0);
            if (dialog == null) {
                return;
            }
            canShow = false;

            // Lifecycle binding is possible only for an AppCompatActivity; other contexts show the
            // dialog unbound.
            if (context instanceof AppCompatActivity) {
                dialog.bindLifecycle((AppCompatActivity) context);
            }

            PopManager.Companion.getInstance().addPop("HomeActivity", "", dialog);
        }

    }


    /**
     * 添加到队列中
     */
    public void enqueue(Activity activity, V2TIMMessage message, TipCustomMessage tipCustomMessage) {
        try {
            if (activity != null) {
                // Observing the activity lets onDestroy reset the helper; a lifecycle ignores an
                // observer that is already added, so repeated enqueues register once.
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).getLifecycle().addObserver(this);
                }
            }else {
                return;
            }
            // A null message returns here, after the observer has already been added.
            if (activity==null||message==null){
                return;
            }
            this.activity = activity;

            String name = activity.getClass().getSimpleName();
            // Activities whose simple class name contains either string get no dialog, and the
            // message is neither shown nor deleted.
            if (name.contains("TaskDayActivity")||name.contains("H5PayActivity")){
                return;
            }

            Type type = new TypeToken<List<FuTuBean>>() {
            }.getType();
            // The tip's expand field holds a JSON array parsed into the dialog's list of users.
            List<FuTuBean> userList = GsonUtils.fromJson(tipCustomMessage.getExpand(), type);
            String title = tipCustomMessage.getDescribe();


            FuTuDialog dialog = new FuTuDialog(activity);
            dialog.setList(userList);
            dialog.setTitle(title);
            dialog.setBtnText(tipCustomMessage.getContent());
            dialog.setUrl(tipCustomMessage.getUrl());
            // The callback captures this message and dialog, so each dismissal deletes its own
            // message and frees the queue slot.
            dialog.dismissWith(() -> deleteAndDismiss(message, dialog));
            dialog.setAutoDismissMillis(5 * 1000);
            pendingDialogs.add(dialog);
            showNext(activity);
        }catch (Exception e){
            // A failure, for example a null tip or unparsable JSON before the add, drops this
            // message without affecting the queue.
            e.printStackTrace();
        }

    }


    private void deleteAndDismiss(V2TIMMessage message, FuTuDialog dialog) {
        C2CChatManagerKit.getInstance().deleteMessage(message);
        if (pendingDialogs.size() > 0) {
            // showNext afterwards uses the stored activity, which onDestroy sets to null, in which
            // case nothing further is shown.
            pendingDialogs.remove(dialog);
        }
        canShow=true;
        showNext(activity);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AppLogger.INSTANCE.logDebug(":onDestroy \u8c03\u7528\u4e86");
        TimerManager.getInstance().cancel(cacheKey);
        pendingDialogs.clear();
        activity = null;
        // Clearing the singleton makes the next getInstance build a fresh helper with an empty
        // queue and canShow true.
        instance = null;
        currentDialog = null;
    }


}
