/*
 * Background loop that shows at most two gift entries at a time from a shared list. Each round,
 * which waits one second when it reaches the end, drops tasks older than 4000 ms and reports them
 * through CallBack.remove. If fewer than two are showing, it reads the list head, skips it when
 * the same "giftId_userId" key is already showing with the same giftNumber, and otherwise records
 * a task and reports CallBack.add. updateRemoveTime restarts a task's timer, setMyModel evicts the
 * earlier-started of two tasks, and setStop(true) ends the loop.
 */
package com.tencent.qcloud.tuikit.tuigift.presenter;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TUIGiftRunnable implements Runnable {
    /**
     * Held by reference, not copied; the loop reads its head, and setList swaps in another list.
     */
    private LinkedList<TUIGiftModel> mList;
    private CallBack callBack;
    private boolean isStop;
    /**
     * Running tasks keyed "giftId_userId"; run() adds to it only while it holds fewer than two.
     */
    private ConcurrentHashMap<String, TUIGiftRunnable.RunningTask> taskMap = new ConcurrentHashMap<>();
    private boolean isRunning;

    public TUIGiftRunnable(LinkedList<TUIGiftModel> models, CallBack callBack) {
        mList = models;
        this.callBack = callBack;
    }

    /**
     * A task expires 4000 ms after its start time or its last updateRemoveTime refresh.
     */
    public void remove() {
        Iterator<Map.Entry<String, RunningTask>> iterator = taskMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RunningTask> entry = iterator.next();
            RunningTask value = entry.getValue();
            if ((System.currentTimeMillis() - value.getStartTime()) >= 4000) {
                //超过了时间移除
                sendRemoveMessage(value.getModel());
                iterator.remove();
            }
        }
    }


    /**
     * 任务数已满时，移除开始时间较早的礼物
     */
    public void setMyModel(TUIGiftModel myModel) {
        if (taskMap.size() < 2) return;
        RunningTask model1 = null;
        RunningTask model2 = null;
        Set<Map.Entry<String, RunningTask>> entries = taskMap.entrySet();
        Iterator<Map.Entry<String, RunningTask>> iterator = entries.iterator();
        TUIGiftModel model = null;
        //取第一个和最后一个任务
        while (iterator.hasNext()) {
            Map.Entry<String, RunningTask> entry = iterator.next();
            if (model1 == null) {
                model1 = entry.getValue();
            } else {
                model2 = entry.getValue();
            }
        }
        long time = model2.getStartTime() - model1.getStartTime();
        if (time >= 0) {
            model = model1.getModel();
        } else {
            model = model2.getModel();
        }
        taskMap.remove(model.giftId + "_" + model.userId);
        sendRemoveMessage(model);
        mList.remove(model);
    }

    /**
     * Also clears the tasks; setting false after the loop has exited does not restart it.
     */
    public void setStop(boolean stop) {
        isStop = stop;
        taskMap.clear();
    }

    /**
     * Refreshes an existing task's timer, or adds a new task without sending an add callback,
     * which can leave the map holding more than two tasks.
     */
    public void updateRemoveTime(TUIGiftModel tmpModel) {

        if (taskMap.get(tmpModel.giftId + "_" + tmpModel.userId) != null) {
            taskMap.get(tmpModel.giftId + "_" + tmpModel.userId).setStartTime(System.currentTimeMillis());
        } else {
            RunningTask task = new RunningTask();
            task.setStartTime(System.currentTimeMillis());
            task.setModel(tmpModel);
            taskMap.put(tmpModel.giftId + "_" + tmpModel.userId, task);
        }
    }

    public void clearTask() {
        taskMap.clear();
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void run() {
        while (true) {
            if (isStop) break;
            isRunning = true;
            remove();
            //最多添加两个
            if (taskMap.size() < 2) {
                if (mList.isEmpty()) continue;
                TUIGiftModel model = mList.get(0);
                //获取数据
                if (model == null) continue;
                RunningTask task = new RunningTask();
                task.setStartTime(System.currentTimeMillis());
                task.setModel(model);
                //判断是否包含这一条数据
                RunningTask runningTask = taskMap.get(model.giftId + "_" + model.userId);
                if (runningTask != null) {
                    //通过数量辨别礼物，数量相同则跳过
                    if (runningTask.getModel().giftNumber == model.giftNumber) {
                        continue;
                    }
                }
                //放入缓存
                taskMap.put(model.giftId + "_" + model.userId, task);
                sendAddMessage(model);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        isRunning = false;
    }

    public void sendAddMessage(TUIGiftModel model) {
        if (callBack != null) {
            callBack.add(model);
        }
    }

    public void sendRemoveMessage(TUIGiftModel model) {
        if (callBack != null) {
            callBack.remove(model);
        }
    }

    public void setList(LinkedList<TUIGiftModel> list) {
        mList = list;
    }

    public class RunningTask {
        private TUIGiftModel model;

        private long startTime;

        public TUIGiftModel getModel() {
            return model;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setModel(TUIGiftModel model) {
            this.model = model;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }

    public interface CallBack {
        void add(TUIGiftModel model);

        void remove(TUIGiftModel model);

        void removeAll();
    }
}
