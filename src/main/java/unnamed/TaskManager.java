/*
 * Keeps one shared manager that maps each task's b() key to an f object built from that task and
 * passes those objects to an executor taken from q2. addTask creates an entry once per key and
 * passes it to the executor on every call. finishTask and removeTask call b() or a() on the entry
 * and drop it. destroy calls a() on every entry, empties the map, calls e() on the executor and
 * clears the shared instance, so the next getInstance builds a new manager.
 */
package unnamed;

import android.content.Context;

import com.amap.api.col._3sl.f;
import com.amap.api.col._3sl.q2;
import com.amap.api.col._3sl.r2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TaskManager {

    /**
     * 实例
     */
    private static TaskManager instance;

    /**
     * 保存下载 任务
     */
    private LinkedHashMap<String, r2> tasks;

    private q2 executor;

    /**
     * 下载管理是否可用
     */
    private boolean enabled = true;

    /**
     * 获取单例
     */
    public static TaskManager getInstance() {
        return obtainInstance();
    }

    /**
     * Synchronized so only one instance is built; an existing instance without an executor gets
     * one from q2.b(), while the constructor uses q2.c(). Throwables are printed, not rethrown.
     */
    private static synchronized TaskManager obtainInstance() {
        try {
            if (instance == null) {
                instance = new TaskManager();
            } else {
                if (instance.executor == null) {
                    instance.executor = q2.b();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return instance;
    }

    private TaskManager() {
        tasks = new LinkedHashMap<String, r2>();
        try {
            if (this.executor == null) {
                this.executor = q2.c();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止所有的任务
     */
    private void stopAll() {
        synchronized (tasks) {
            if (tasks.size() <= 0) {
                return;
            }

            for (Map.Entry<String, r2> download : tasks.entrySet()) {
                download.getKey();
                f c = (f) download.getValue();
                c.a();
            }
            tasks.clear();
        }
    }

    /**
     * 添加下载任务
     */
    public final void addTask(Task task, Context context) throws TaskException {
        // A repeated key reuses the stored entry, so adding the same task twice builds one f
        // object but passes it to the executor twice.
        if (!tasks.containsKey(task.b())) {
            f download = new f((DownloadTask) task, context.getApplicationContext(), (byte) 0);
            synchronized (tasks) {
                tasks.put(task.b(), download);
            }
        }
        executor.a(tasks.get(task.b()));
    }

    /**
     * 完成任务下载
     */
    public final void finishTask(Task task) {
        // Unknown keys are ignored; here b() is called on the entry, unlike removeTask and
        // stopAll, which call a().
        f download = (f) tasks.get(task.b());
        if (download != null) {
            synchronized (tasks) {
                download.b();
                tasks.remove(task.b());
            }
        }
    }

    /**
     * 移除下载任务
     */
    public final void removeTask(Task task) {
        synchronized (tasks) {
            f download = (f) tasks.get(task.b());
            if (null == download) return;

            download.a();
            tasks.remove(task.b());
        }
    }

    /**
     * 清除下载管理
     */
    private static void clearInstance() {
        instance = null;
    }

    /**
     * 销毁下载管理
     */
    public final void destroy() {
        stopAll();
        // Entries are stopped before e() runs on the executor; clearing the instance afterwards
        // makes the next getInstance start with an empty map.
        this.executor.e();
        this.executor = null;
        clearInstance();
    }

}
