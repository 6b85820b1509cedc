/*
 * Supplies lazily created, process-wide RxJava 2 schedulers. message, contacts and recentSession
 * each run on their own HandlerThread, so work given to any one of them runs one task at a time in
 * submission order. io() wraps a pool from CachedQueueExecutor. Every getter uses double-checked
 * locking on the class over volatile fields, so concurrent first calls create a single instance.
 * io_main combines io() with the Android main thread for the common load-then-display case.
 */
package com.garsavan.spapcard.subscriber;

import android.os.HandlerThread;

import com.garsavan.spapcard.utils.CachedQueueExecutor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换封装类
 */
public class RxSchedulers {

    /**
     * volatile lets a thread that reads a non-null value outside the lock see a fully built
     * scheduler.
     */
    private static volatile Scheduler messageScheduler;
    private static volatile Scheduler contactScheduler;
    private static volatile Scheduler recentSessionScheduler;
    private static volatile Scheduler ioScheduler;

    /**
     * 对消息处理的线程处理
     */
    public static Scheduler message() {
        // The first null check skips the lock on every call after creation; the second, inside the
        // lock, stops two racing threads from each creating a thread.
        if (messageScheduler == null) {
            synchronized (RxSchedulers.class) {
                if (messageScheduler == null) {
                    messageScheduler = createScheduler("message");
                }
            }
        }
        return messageScheduler;
    }

    /**
     * 对通讯录处理的线程处理
     */
    public static Scheduler contacts() {
        if (contactScheduler == null) {
            synchronized (RxSchedulers.class) {
                if (contactScheduler == null) {
                    contactScheduler = createScheduler("contacts");
                }
            }
        }
        return contactScheduler;
    }

    /**
     * 所有最近会话的处理
     */
    public static Scheduler recentSession() {
        if (recentSessionScheduler == null) {
            synchronized (RxSchedulers.class) {
                if (recentSessionScheduler == null) {
                    recentSessionScheduler = createScheduler("recent_session");
                }
            }
        }
        return recentSessionScheduler;
    }

    /**
     * 长耗时IO操作，如读写文件等
     */
    public static Scheduler io() {
        if (ioScheduler == null) {
            synchronized (RxSchedulers.class) {
                if (ioScheduler == null) {
                    // The pool is created once and then shared by every io() caller and by
                    // io_main.
                    ioScheduler = Schedulers.from(CachedQueueExecutor.newCachedQueueThreadPool(100));
                }
            }
        }
        return ioScheduler;
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The upstream work and its disposal run on io(), and items reach downstream on
                // the main thread. Apply it with compose(RxSchedulers.<T>io_main()).
                return upstream.subscribeOn(io())
                        .unsubscribeOn(io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private static Scheduler createScheduler(String threadName) {
        // HandlerThread.getLooper returns null if the thread has not started, and otherwise waits
        // until its Looper is ready, so start() must come first. The scheduler stays bound to this
        // thread.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return AndroidSchedulers.from(thread.getLooper());
    }
}
