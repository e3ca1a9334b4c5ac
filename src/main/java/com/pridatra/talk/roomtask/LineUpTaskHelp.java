/*
 * Keeps a first-in first-out queue of ConsumptionTask items and hands them one at a time to a
 * registered OnTaskListener. The running task stays at the head of the queue until exOk removes
 * it. exOk then starts the new head or reports that nothing is left. Adding to an empty queue
 * starts the task at once, while adding to a busy queue only queues it. One lazily created
 * instance, with a raw type, holds the queue and the listener for all callers.
 */
package com.pridatra.talk.roomtask;

import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 任务入队 先入先执行
 *
 * @param <T>
 */
public class LineUpTaskHelp<T extends ConsumptionTask> {
    /**
     * While the list is non-empty, its head is the task currently being run.
     */
    private LinkedList<T> lineUpBeans = new LinkedList<>();

    /**
     * When this is null, tasks still queue, but none is started.
     */
    private OnTaskListener onTaskListener;

    public LineUpTaskHelp<T> setOnTaskListener(OnTaskListener<T> onTaskListener) {
        this.onTaskListener = onTaskListener;
        return this;
    }

    private LineUpTaskHelp() {
    }

    private static LineUpTaskHelp lineUpTaskHelp;

    public static LineUpTaskHelp getInstance() {
        if (lineUpTaskHelp == null) {
            lineUpTaskHelp = new LineUpTaskHelp();
        }
        return lineUpTaskHelp;
    }

    /**
     * 添加任务
     *
     * @param bean
     */
    public void addTask(T bean) {
        if (lineUpBeans != null) {
            Log.e("PostTask", "任务加入排队中" + bean.user_id);
            // checkTask runs before the append, so it only sees tasks queued earlier. The listener
            // is called before this task is in the list.
            if (!checkTask()) {  //检查是否有任务  如果队列里没有任务 直接执行
                if (onTaskListener != null) {
                    onTaskListener.exNextTask(bean);
                }
            }
            lineUpBeans.addLast(bean);
        }
    }

    /**
     * 添加任务到队首
     *
     * @param bean
     */
    public void addFristTast(T bean) {
        if (lineUpBeans != null) {
            Log.e("PostTask", "任务加入第一个任务排队中" + bean.user_id);
            if (!checkTask()) {  //检查是否有任务  如果队列里没有任务 直接执行
                if (onTaskListener != null) {
                    onTaskListener.exNextTask(bean);
                }
            }
            // On a busy queue this puts the task ahead of the running one. exOk still finds the
            // running task by reference, and this task then becomes the next to run.
            this.lineUpBeans.addFirst(bean);
        }
    }

    /***
     * 检查队列任务
     *
     * @return
     */
    public boolean checkTask() {
        if (lineUpBeans != null && lineUpBeans.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取队首任务
     */
    public ConsumptionTask getFirst() {
        if (lineUpBeans != null) {
            // LinkedList.getFirst throws NoSuchElementException on an empty list, so check
            // checkTask first.
            return lineUpBeans.getFirst();
        }
        return null;
    }

    /**
     * 删除任务
     */
    private void deleteTask(T bean) {
        if (lineUpBeans == null) {
            return;
        }
        // The first pass matches by reference and removes that exact object.
        for (int i = 0; i < lineUpBeans.size(); i++) {
            if (lineUpBeans.get(i) == bean) {
                lineUpBeans.remove(i);
                return;
            }
        }
        for (int i = 0; i < lineUpBeans.size(); i++) {
            ConsumptionTask task = lineUpBeans.get(i);
            // When this object is not queued, tasks match by user_id, so the first queued task with
            // the same user is removed.
            if (bean.user_id.equals(task.user_id)) {
                lineUpBeans.remove(task);
                break;
            }
        }
    }

    /**
     * 清空全部的队列
     */
    public void deleteAllTask() {
        // The list is replaced, and the listener is neither told nor given a next task.
        lineUpBeans = new LinkedList<>();
    }

    /***
     * 删除所有赠送
     */
    public void deletePlanNoAll(String userId) {
        if (lineUpBeans != null) {
            // Every queued task of the user is removed, the running head included, without
            // notifying the listener.
            Iterator itGiv = lineUpBeans.iterator();
            // A null or empty id returns before anything is removed.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            while (itGiv.hasNext()) {
                ConsumptionTask giv = (ConsumptionTask) itGiv.next();
                if (giv.user_id.equals(userId)) {
                    itGiv.remove();
                }
            }
        }
    }

    /***
     * 删除某个赠送
     */
    public void deleteTaskNoAll(String userId) {
        if (lineUpBeans != null) {
            Iterator itGiv = lineUpBeans.iterator();
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            while (itGiv.hasNext()) {
                ConsumptionTask giv = (ConsumptionTask) itGiv.next();
                if (giv.user_id.equals(userId)) {
                    itGiv.remove();
                    // Only the first match, the one nearest the head, is removed.
                    break;
                }
            }
        }
    }

    /**
     * 执行成功
     */
    public void exOk(T bean) {
        // For example, with queue [A, B], exOk(A) removes A and calls exNextTask(B), and B stays
        // at the head until its own exOk. With only [A], exOk(A) calls noTask.
        deleteTask(bean);
        if (lineUpBeans != null) {
            if (checkTask()) {
                if (onTaskListener != null) {
                    onTaskListener.exNextTask(lineUpBeans.getFirst());
                }
            } else {
                if (onTaskListener != null) {
                    onTaskListener.noTask();
                }
            }
        }
    }

    public interface OnTaskListener<T extends ConsumptionTask> {
        void exNextTask(T task);    //执行下一个任务
        void noTask();  //没有任务可以继续执行
    }
}
