/*
 * Offers the same lazily created schedulers as RxSchedulers, but for RxJava 1 types. It keeps its
 * own fields, so its message, contacts and recentSession work runs on threads separate from
 * RxSchedulers' threads of the same name, and its io pool is a separate instance. Getters use
 * double-checked locking on this class over volatile fields.
 */
package com.garsavan.spapcard.subscriber;

import android.os.HandlerThread;

import com.garsavan.spapcard.utils.CachedQueueExecutor;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulersV1 {

    /**
     * volatile makes the unlocked null check in each getter see a fully constructed scheduler.
     */
    private static volatile Scheduler messageScheduler;
    private static volatile Scheduler contactScheduler;
    private static volatile Scheduler recentSessionScheduler;
    private static volatile Scheduler ioScheduler;

    /**
     * 对消息处理的线程处理
     */
    public static Scheduler message() {
        // The second null check inside the lock stops concurrent first callers from starting two
        // HandlerThreads.
        if (messageScheduler == null) {
            synchronized (RxSchedulersV1.class) {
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
            synchronized (RxSchedulersV1.class) {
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
            synchronized (RxSchedulersV1.class) {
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
            synchronized (RxSchedulersV1.class) {
                if (ioScheduler == null) {
                    // Created once and shared by every io() caller and by io_main in this class
                    // only.
                    ioScheduler = Schedulers.from(CachedQueueExecutor.newCachedQueueThreadPool(100));
                }
            }
        }
        return ioScheduler;
    }

    public static <T> Observable.Transformer<T, T> io_main() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // An RxJava 1 Transformer, applied with compose. Subscription and unsubscription
                // happen on io(), and delivery happens on the Android main thread.
                return observable.subscribeOn(io())
                        .unsubscribeOn(io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private static Scheduler createScheduler(String threadName){
        // The thread must be started before getLooper, which returns null for an unstarted thread
        // and otherwise waits for its Looper to be ready.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return AndroidSchedulers.from(thread.getLooper());
    }
}
