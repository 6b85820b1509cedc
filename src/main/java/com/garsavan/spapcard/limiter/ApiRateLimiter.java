/*
 * Throttles calls per key, where a key is an api name plus the hash of its parameter. Each key
 * holds a Quota counter of permits for the current second, and doVerify takes one permit with a
 * compare-and-set. A single-thread scheduler calls run() every second on a separate thread. run()
 * refills every counter to quotaPerSecond and forgets the rejection timestamps. The first
 * rejection for a key in a window is stored as a SuspiciousReq, and later ones are only logged.
 * Roughly every thousand ticks, clear() drops idle keys and trims the suspicious list. No checks
 * happen unless isStart is set.
 */
package com.garsavan.spapcard.limiter;

import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 接口限频类
 */
public class ApiRateLimiter implements Limiter, Runnable {

    //单例
    private static final ApiRateLimiter instance = new ApiRateLimiter(1);

    /**
     * Shared limiter built with a quota of 1 per second; building it already started its own
     * one-second timer.
     */
    public static ApiRateLimiter getInstance() {
        return instance;
    }

    //每秒可调用接口的次数（超过这个限制，校验返回false）
    private int quotaPerSecond = 1;
    //操作-限频映射
    private ConcurrentHashMap<String, Quota> actionMap;
    //配额用完后首次超限的时间戳记录
    private ConcurrentHashMap<String, Long> actionTimestampMap;
    //可疑请求记录（配额用完时记录）
    private ArrayList<SuspiciousReq> suspiciousList;
    //数据刷新次数
    private AtomicInteger runningTimes;
    //是否开启api限频
    private boolean isStart = false;

    /**
     * A quota of zero or less becomes 5, so new ApiRateLimiter(0) allows 5 calls a second. Every
     * instance starts its own scheduler thread, which calls run() at once and then every 1000 ms.
     */
    public ApiRateLimiter(int quotaPerSecond) {
        this.quotaPerSecond = quotaPerSecond <= 0 ? 5 : quotaPerSecond;
        this.actionMap = new ConcurrentHashMap<>();
        this.actionTimestampMap = new ConcurrentHashMap<>();
        this.suspiciousList = new ArrayList<>();
        this.runningTimes = new AtomicInteger(0);

        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
        long initialDelay = 0; //延迟0秒再开始执行
        long period = 1000; //一秒
        executorService.scheduleAtFixedRate(this, initialDelay, period, TimeUnit.MILLISECONDS); //间隔1秒一次
    }

    /**
     * No range check. The new value is used for keys created from now on, for the next refill in
     * run(), and for the idle test in clear().
     */
    public void setQuotaPerSecond(int quotaPerSecond) {
        this.quotaPerSecond = quotaPerSecond;
    }

    /**
     * Returns true when the call fits the key's quota for the current second. The rate is keyed on
     * param's hash, so param must not be null.
     */
    @Override
    public boolean doVerify(String api, String param) {
        //如果限频没开启，其它逻辑都不执行
        if (!isStart) {
            return true;
        }

        String key = getKey(api, param);
        Quota quota = this.actionMap.get(key);
        // First call for this key: the new Quota starts full and gives up one permit for this
        // call, so with quota 1 it starts at 0.
        if (quota == null) {
            //该操作从未被记录
            quota = new Quota(quotaPerSecond);
            quota.recordAction(key);
            quota.count.decrementAndGet();

            // Another thread stored a Quota for the key first. Retrying charges this call against
            // that stored Quota instead of the discarded one.
            if (this.actionMap.putIfAbsent(key, quota) != null) {
                return doVerify(api, param);
            }
            return true;
        } else {
            if (tryAcquire(quota)) {
                //配额未用完
                quota.recordAction(key);
                return true;
            } else {
                //配额用完
                Long ts = this.actionTimestampMap.get(key);
                // This key was already rejected in the current second, so only a log line is
                // written and no new SuspiciousReq is added.
                if (ts != null) {
                    LogUtil.e("重复错误请求：" + key + param);
                    return false;
                } else {
                    //记录重复请求时间戳
                    long timestamp = System.currentTimeMillis();
                    // The timestamp marks the first rejection of this window. run() removes it
                    // each second, so the next window's first rejection is recorded again.
                    this.actionTimestampMap.put(key, timestamp);

                    //记录操作
                    SuspiciousReq req = new SuspiciousReq(key, timestamp);
                    // suspiciousList is a plain ArrayList shared with the timer thread and
                    // getSuspiciousList, so every access locks on it.
                    synchronized (this.suspiciousList) {
                        this.suspiciousList.add(req);
                    }

                    LogUtil.e("重复错误请求：" + key + param);
                    return false;
                }
            }

        }

    }

    /**
     * Returns a copy taken under the list lock, so callers can iterate it while the timer keeps
     * trimming the original.
     */
    @Override
    public List<SuspiciousReq> getSuspiciousList() {
        ArrayList<SuspiciousReq> lst = new ArrayList<>();
        synchronized (this.suspiciousList) {
            if (!this.suspiciousList.isEmpty()) {
                lst.addAll(this.suspiciousList);
            }
        }
        return lst;
    }

    @Override
    public void run() {
        Iterator<Map.Entry<String, Quota>> iter = actionMap.entrySet().iterator();
        Map.Entry<String, Quota> entry;
        Quota quota;
        while (iter.hasNext()) {
            entry = iter.next();
            quota = entry.getValue();
            // Refills to the full quota instead of adding to it, so unused permits never carry
            // over. For example, a key left at 1 of 5 goes back to 5, not 6.
            quota.count.set(this.quotaPerSecond);

            this.actionTimestampMap.remove(entry.getKey());
        }

        // clear() runs right after the refill, on the same timer thread.
        clear();
    }

    /**
     * Lock-free take of one permit. If two threads both read 1, only one CAS from 1 to 0 succeeds.
     * The other thread loops, reads 0 and returns false.
     */
    private boolean tryAcquire(Quota quota) {
        int c;
        do {
            c = quota.count.get();
            if (c <= 0) {
                return false;
            }
        } while (!quota.count.compareAndSet(c, c - 1));
        return true;
    }

    // 计算api的唯一key
    private String getKey(String action, String param) {
        // Different params with equal hash codes share one key and therefore one quota.
        return action + ":" + Math.abs(param.hashCode());
    }

    /**
     * 清理长时间内无调用的接口信息
     * 定时任务一秒执行一次，clear变量累加1000后，对数据进行清理
     */
    private void clear() {
        // Counts timer ticks. The cleanup body first runs on the 1001st tick, about 1001 seconds
        // after the count starts.
        this.runningTimes.addAndGet(1);
        if (runningTimes.get() > 1000) {
            //做以下两件事
            //      1、移除当前周期内配额未被占用的quota对象
            //      2、suspiciousList超过100条时只保留最近的100条
            try {
                // Iterator removal on a ConcurrentHashMap is allowed while doVerify runs. run()
                // has just refilled every counter, so any key with no permit taken since that
                // refill equals quotaPerSecond and is dropped.
                Iterator<Map.Entry<String, Quota>> iter = actionMap.entrySet().iterator();
                Map.Entry<String, Quota> entry;
                Quota quota;
                while (iter.hasNext()) {
                    entry = iter.next();
                    quota = entry.getValue();

                    //配额未被占用
                    if (quota.count.get() == quotaPerSecond) {
                        //直接移除
                        iter.remove();
                    }
                }

                // Keeps only the newest 100 entries by removing from the front. For example, 130
                // entries lose their first 30.
                synchronized (suspiciousList) {
                    if (suspiciousList.size() > 100) {
                        //疑似操作超过100条，移除最早的记录
                        do {
                            suspiciousList.remove(0);
                        } while (suspiciousList.size() > 100);
                    }
                }

                // The tick count resets only after a cleanup that did not throw. After an
                // exception the count stays above 1000, so the next tick tries the cleanup again.
                runningTimes.set(0);
            } catch (Exception e) {
                e.printStackTrace();

                LogUtil.e("[限流]定时任务执行clear方法出现异常");
                LogUtil.e(e);
            }
        }
    }

    /**
     * count holds the permits left in the current second; timestamp holds the time of the last
     * permit recorded through recordAction.
     */
    protected class Quota {
        //可用配额数量
        protected AtomicInteger count;
        //最近一次占用的时间戳
        protected long timestamp;

        protected Quota(int n) {
            this.count = new AtomicInteger(n);
        }

        protected void recordAction(String action) {
            this.timestamp = System.currentTimeMillis();
        }
    }
}
