/*
 * Keeps one shared list of tasks and feeds them to a listener one after another. addTask and
 * addFristTast call exNextTask at once only when the list is empty, and store the task either way.
 * When the listener finishes, it calls exOk, which drops that task by msgId and then hands over
 * the new head or calls noTask. The removal methods call equals on msgId, so queued tasks need a
 * non-null msgId.
 */
package com.pridatra.talk.broadcastulltask;

import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;

public class LineUpTaskHelp<T extends BroadcastInFullTask> {
    private LinkedList<T> lineUpBeans = new LinkedList<>();
    private static LineUpTaskHelp lineUpTaskHelp;


    private LineUpTaskHelp() {
    }

    /**
     * Created lazily on first call; every caller shares the same list and the same listener, so a
     * later setOnTaskListener replaces the earlier one.
     */
    public static LineUpTaskHelp getInstance() {
        if (lineUpTaskHelp == null) {
            lineUpTaskHelp = new LineUpTaskHelp();
        }
        return lineUpTaskHelp;
    }

    // 队列为空时立即执行该任务，然后加入队尾
    public void addTask(T t) {
        if (lineUpBeans != null) {
            Log.e("PostTask", "任务加入排队中" + t.msgId);
            // Checked before storing: an empty list means nothing is running, so the task starts
            // now, and it is still stored so exOk can remove it.
            if (!checkTask()) {
                if (onTaskListener != null) {
                    onTaskListener.exNextTask(t);
                }
            }
            lineUpBeans.addLast(t);
        }
    }

    public void addFristTast(T t) {
        if (lineUpBeans != null) {
            Log.e("PostTask", "任务加入第一个任务排队中" + t.msgId);
            if (!checkTask()) {
                if (onTaskListener != null) {
                    onTaskListener.exNextTask(t);
                }
            }
            // Stored at the head even while another task runs: with A running, the list becomes
            // [B, A], so exOk(A) removes A and then hands B over.
            lineUpBeans.addFirst(t);
        }
    }


    //    查询是否有队列
    public boolean checkTask() {
        if (lineUpBeans != null && lineUpBeans.size() > 0) {
            return true;
        }
        return false;
    }

    //    返回第一个队列
    public BroadcastInFullTask getFirst() {
        if (lineUpBeans != null) {
            // On an empty list LinkedList.getFirst throws NoSuchElementException, so call
            // checkTask first.
            return lineUpBeans.getFirst();
        }
        return null;
    }

    //    删除一个队列
    private void deleteTask(T t) {
        if (lineUpBeans != null) {
            for (int i = 0; i < lineUpBeans.size(); i++) {
                T t1 = lineUpBeans.get(i);
                // Matches by msgId, not identity, and stops at the first hit, so other tasks with
                // the same msgId stay queued.
                if (t.msgId.equals(t1.msgId)) {
                    lineUpBeans.remove(t1);
                    return;
                }
            }
        }
    }

    //    重置所有队列
    public void deleteAllTask() {
        // Replaces the list instead of clearing it; no listener callback fires.
        lineUpBeans = new LinkedList<>();
    }

    /**
     * 删除所有指定包含的任务
     */
    public void deletePlanNoAll(String receid) {
        if (lineUpBeans != null) {
            Iterator<T> iterator = lineUpBeans.iterator();
            if (TextUtils.isEmpty(receid)) {
                return;
            }
            while (iterator.hasNext()) {
                T next = iterator.next();
                if (next.msgId.equals(receid)) {
                    // Removing through the iterator avoids ConcurrentModificationException; the
                    // listener is not told, even when the head is removed.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 删除指定包含的任务
     */
    public void deleteTaskNoAll(String receid) {
        if (lineUpBeans != null) {
            Iterator<T> iterator = lineUpBeans.iterator();
            if (TextUtils.isEmpty(receid)) {
                return;
            }
            while (iterator.hasNext()) {
                T next = iterator.next();
                if (next.msgId.equals(receid)) {
                    iterator.remove();
                    return;
                }
            }
        }
    }


    //    任务执行完成
    public void exOk(T t) {
        // Example: with [A, B], exOk(A) leaves [B] and calls exNextTask(B); exOk(B) then leaves []
        // and calls noTask.
        deleteTask(t);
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

    private OnTaskListener onTaskListener;

    public LineUpTaskHelp<T> setOnTaskListener(OnTaskListener<T> onTaskListener) {
        this.onTaskListener = onTaskListener;
        return this;
    }

    public interface OnTaskListener<T extends BroadcastInFullTask> {
        void exNextTask(T t);

        void noTask();
    }
}
