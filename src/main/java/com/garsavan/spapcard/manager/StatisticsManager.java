/*
 * Records how long and how often the app is used while a user is signed in, and uploads those
 * records. appStart stamps the start time and, at most once every fifteen minutes, reads both
 * local stat tables and posts them, deleting the sent rows once the server replies. appEnd stamps
 * the end time and splits the session into seconds per hour for each calendar day it touches. It
 * merges those into stored rows with the same day key and records a per-hour open for the start
 * day. Start and end times live in static fields, so appStart must precede appEnd, and appEnd
 * resets both afterwards.
 */
package com.garsavan.spapcard.manager;

import android.text.TextUtils;
import android.util.Log;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.StatOnlineTimeBean;
import com.garsavan.spapcard.db.entity.StatUseCountBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.DateUtil;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * 开启关闭app 时间统计
 */

public class StatisticsManager {
    private static StatisticsManager mInstance;
    private final static String TAG = "stat_m";

    /**
     * 15 * 1000 = 15000 ms; two open counts closer together than this are collapsed into one.
     */
    private static long COUNT_MIN_DURATON = 15 * 1000l;             //两次统计使用次数的最小间隔
    /**
     * 15 * 60 * 1000 = 900000 ms (fifteen minutes) must pass between two uploads; the int product
     * fits without overflow.
     */
    private static final long SYNC_MIN_DURATION = 15 * 60 * 1000;  //同步数据的时间间隔
    /**
     * Set by appStart, read and reset to 0 by appEnd; 0 means no session is open.
     */
    private static long mAppStartTime;                  //app 开始时间
    protected static long mAppEndTime;                    //app 退出时间
    /**
     * Time of the last counted open, compared against COUNT_MIN_DURATON in analysSaveUseCountData.
     */
    private static long mLastCountTime;                  //上次 统计登陆时间, 规避多次登录数据问题

    public static StatisticsManager getInstance() {
        if (mInstance == null) {
            synchronized (StatisticsManager.class) {
                if (mInstance == null) {
                    mInstance = new StatisticsManager();
                }
            }
        }
        return mInstance;
    }

    public void appStart(){
        LogUtil.e(TAG, "--------app start---");
        // When no user is signed in, neither the start time nor a sync is recorded.
        if (isNeedLogin())
            return;
        mAppStartTime = System.currentTimeMillis();

        // A sync is attempted on every start but only goes out when the throttle in syncStatData
        // allows it.
        syncStatData();
    }
    public void appEnd(){
        // A user who signed out during the session gets nothing saved, and the start time is left
        // as it was.
        if (isNeedLogin())
            return;

        mAppEndTime = System.currentTimeMillis();
        Log.e(TAG, " "+" startTime:"+ DateUtil.dateToString(mAppStartTime, "yyyy-MM-dd HH:mm:ss")+"      endTime:"+DateUtil.dateToString(mAppEndTime, "yyyy-MM-dd HH:mm:ss"));
        // Without a prior appStart, or after an earlier appEnd has reset the start time, the start
        // is 0 and nothing is saved.
        if(mAppStartTime <= 0)
            return;

        // Any exception is swallowed here. The finally block still clears both times, so a later
        // appEnd cannot reuse a stale start.
        try {
            saveOnlineTimeData(analysOnlineData(mAppStartTime, mAppEndTime));   //存在线时段
            analysSaveUseCountData(mAppStartTime);                              //打开app 次数
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mAppStartTime = 0;
            mAppEndTime = 0;
        }
    }

    //解析在线时间段数据
    private List<StatOnlineTimeBean> analysOnlineData(long startTime, long endTime) {
        // Missing or reversed times give null, which saveOnlineTimeData ignores.
        if(startTime <= 0 || endTime <= 0 || startTime >= endTime)
            return null;

        // A session from 23:30 to 00:20 ends past this day-end time, so it is split into a
        // 23:30–24:00 slice and a 00:00–00:20 slice.
        long curDayTime = DateUtil.getCurDayLastTime(startTime);            //当天结束的毫秒数
        StatOnlineTimeBean startDayBean, nextDayBean = null;
        if(curDayTime >= endTime){
            startDayBean = sliceTime(startTime, endTime);
        }else{
            startDayBean = sliceTime(startTime, curDayTime);
            nextDayBean = sliceTime(curDayTime, endTime);
        }
        //----------save to list---------------
        List<StatOnlineTimeBean> beanList = new ArrayList<>();
        if(startDayBean != null){
            // The key is the day-end time in seconds, so every session on the same day shares one
            // SId and is merged with the stored row for that day.
            startDayBean.setSId(curDayTime/1000);
            beanList.add(startDayBean);
        }
        if(nextDayBean != null){
            // The second slice is keyed on the end of the current day, taken from the no-argument
            // call, which is the day appEnd runs on.
            nextDayBean.setSId(DateUtil.getCurDayLastTime()/1000);
            beanList.add(nextDayBean);
        }
        return beanList;
    }
    /**
     * Walks from start to end one clock hour at a time and credits each hour with the whole
     * seconds spent in it. For example, 10:40 to 12:15 gives hour 10 1200 s, hour 11 3600 s and
     * hour 12 900 s.
     */
    private StatOnlineTimeBean sliceTime(long startTime, long endTime){
        if(startTime <= 0 || endTime <= 0 || startTime >= endTime)
            return null;
        Calendar calendar = Calendar.getInstance();
        StatOnlineTimeBean bean = new StatOnlineTimeBean();
        while (startTime < endTime){
            calendar.setTimeInMillis(startTime);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Moving one hour ahead and then zeroing the minutes and seconds lands on the next
            // full hour after startTime.
            calendar.add(Calendar.HOUR_OF_DAY,1);               //下一个整点

            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            long nextHour = calendar.getTimeInMillis();
            // When the next full hour is still before the end, the full remainder of this hour is
            // credited; otherwise only the part up to endTime is credited and the loop stops.
            if(nextHour < endTime){
                bean.setDiffTime(hour,(nextHour - startTime)/1000);
                startTime = nextHour;
            }else{
                bean.setDiffTime(hour,(endTime - startTime)/1000);
                startTime = endTime;
            }
        }
        // The bean is stamped with the slice end and the current network name, read at save time.
        bean.setTimeStamp(endTime);
        bean.setNetwork(NetworkUtil.getNetworkName(SpapApplication.getContext()));
        return bean;
    }

    /**
     * Reads the whole online table and merges the new day slices into it before writing. The
     * database work happens in doOnNext, so it runs as part of the subscribed chain.
     */
    private void saveOnlineTimeData(final List<StatOnlineTimeBean> datas){
        if (datas == null || datas.size() <= 0)
            return;

        ManagerFactory.getInstance().getStatOnlineManager()
                .queryAllRx()
                .doOnNext(new Action1<List<StatOnlineTimeBean>>() {
                    @Override
                    public void call(List<StatOnlineTimeBean> beanCs) {
                        if(beanCs != null && beanCs.size() > 0){
                            //更新
                            StatOnlineTimeBean origin,stored;
                            for (int i =0; i < datas.size(); i++){
                                origin = datas.get(i);
                                 for (int j=0; j < beanCs.size(); j++){
                                    stored = beanCs.get(j);
                                    // Rows match by day key. updateDifTime folds the stored row's
                                    // values into the new bean, so the saved bean carries both.
                                    if(stored != null && origin != null && origin.getSId().equals(stored.getSId())){
                                        origin.updateDifTime(stored);
                                    }
                                }
                            }
                            LogUtil.w(TAG, "save online timedata:"+ datas.toString());
                            // When stored rows exist, saveOrUpdate is used so that matched day
                            // keys replace their old rows.
                            ManagerFactory.getInstance().getStatOnlineManager().saveOrUpdate(datas);
                        }else{
                            LogUtil.w(TAG, "save online timedata:"+ datas.toString());
                            // When the table is empty, a plain save writes the new slices.
                            ManagerFactory.getInstance().getStatOnlineManager().save(datas);
                        }
                    }
                }).compose(RxSchedulersV1.<List<StatOnlineTimeBean>>io_main())
                .subscribe(new Subscriber<List<StatOnlineTimeBean>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG,"--save online ."+(e == null?"NULL":e.getMessage()));
                    }
                    @Override
                    public void onNext(List<StatOnlineTimeBean> statOnlineTimeBeanCs) {
                        LogUtil.i(TAG,"save online success.");
                    }
                });
    }

    //保存打开app 次数. 使用次数分析
    private void analysSaveUseCountData(final long startTime){
        long curTime = System.currentTimeMillis();
        // For example, an appEnd 10 s after the last counted open is ignored, while one 20 s later
        // is counted.
        if(startTime <= 0 || curTime - mLastCountTime < COUNT_MIN_DURATON)
            return;
        // The stamp is taken before the asynchronous database work, so a quick second call is
        // rejected even while the first is still running.
        mLastCountTime = curTime;

        ManagerFactory.getInstance().getStatUseCountManager()
                .queryAllRx()
                .doOnNext(new Action1<List<StatUseCountBean>>() {
                    @Override
                    public void call(List<StatUseCountBean> beanCs) {
                        // The day key in seconds follows the same scheme as the online-time SId.
                        long curDayTime = DateUtil.getCurDayLastTime(startTime)/1000;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(startTime);

                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        //update db
                        StatUseCountBean countBean = new StatUseCountBean();
                        // setUseCount(hour, 1) is called with the hour in which the session
                        // started.
                        countBean.setUseCount(hour, 1);
                        countBean.setCId(curDayTime);
                        countBean.setTimeStamp(startTime);
                        countBean.setNetwork(NetworkUtil.getNetworkName(SpapApplication.getContext()));
                        if(beanCs != null && beanCs.size() > 0){
                                StatUseCountBean stored;
                                for (int i = 0; i < beanCs.size(); i++){
                                    stored = beanCs.get(i);
                                    // If a row for the same day already exists, that stored row is
                                    // used instead, and setUseCount(hour, 1) is called on it.
                                    if(stored != null && countBean.getCId().equals(stored.getCId())){
                                        countBean = stored;
                                        countBean.setUseCount(hour, 1);
                                        break;
                                    }
                                }
                        }
                        // Either the new bean or the matched stored row is written back with
                        // saveOrUpdate.
                        ManagerFactory.getInstance().getStatUseCountManager().saveOrUpdate(countBean);
                        LogUtil.w(TAG, "insert stat count："+countBean.toString());
                    }
                }).compose(RxSchedulersV1.<List<StatUseCountBean>>io_main())
                .subscribe(new Subscriber<List<StatUseCountBean>>() {
            @Override
            public void onCompleted() {

            }
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG,"analys count error."+(e == null?" NULL":e.getMessage()));
                    }
                    @Override
                    public void onNext(List<StatUseCountBean> statUseCountBeanCs) {
                        LogUtil.i(TAG, "snalys save count sucdess.");
                    }
                });

    }

    /**
     * 是否未登录(未登录时不统计)
     */
    private boolean isNeedLogin(){
        // Statistics need all three values: a token, a positive user id and a ticket.
        String token = UserSP.getInstance().getToken();
        long userId = UserSP.getInstance().getUserID();
        String ticket = UserSP.getInstance().getTicket();
        // Returns true when any of the three is missing.
        return TextUtils.isEmpty(token) || userId <= 0 || TextUtils.isEmpty(ticket)?true:false;
    }

    /**
     * Saves a made-up session of 60 * 60 * 1000 * 20 = 72,000,000 ms (20 hours) ending now,
     * through the same split-and-save path; the int product fits without overflow.
     */
    public void text(){
        long curTime = System.currentTimeMillis();
        long startTime1 = curTime - (60 * 60 * 1000 * 20);
        saveOnlineTimeData(analysOnlineData(startTime1,curTime));
    }

    //同步数据
    private void syncStatData(){
        // Reads the time of the last upload that was started.
        long statSyncTime = TimeStampSp.getStatSyncTime();
        long curTime = System.currentTimeMillis();
        // Uploads only when at least SYNC_MIN_DURATION has passed since that stored time.
        if(curTime - statSyncTime >= SYNC_MIN_DURATION){
            uploadOnlineTimeData();
            uploadUseCountData();
            // The time is stored as soon as both uploads are started, before either finishes, so
            // the next window is set regardless of their outcome.
            TimeStampSp.setStatSyncTime(curTime);
        }
    }

    //上传在线时间
    private void uploadOnlineTimeData(){
        // Loads every stored online row and passes the list to sendOnlineData on the subscriber
        // side.
        ManagerFactory.getInstance().getStatOnlineManager().queryAllRx()
                .compose(RxSchedulersV1.<List<StatOnlineTimeBean>>io_main())
                .subscribe(new Subscriber<List<StatOnlineTimeBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(TAG, "-uploade online time ."+(e == null?"":e.getMessage()));
                    }

                    @Override
                    public void onNext(List<StatOnlineTimeBean> statOnlineTimeBeanCs) {
                        LogUtil.i(TAG, "--query online count:"+ (statOnlineTimeBeanCs == null?"NULL":statOnlineTimeBeanCs.size()));
                        sendOnlineData(statOnlineTimeBeanCs);  //发送到web接口
                    }
                });
    }
    /**
     * A null or empty list sends nothing.
     */
    private void sendOnlineData(final List<StatOnlineTimeBean> datas){
        if (datas == null || datas.size() == 0)
            return;
        // The try block only catches exceptions raised while building the chain; errors from the
        // request itself go to the error consumer.
        try {
            ApiFactory.getInstance().statOnlineTime(datas)
                    .doOnNext(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            // Local rows are deleted only after the server call emits a response,
                            // and exactly the list that was sent is deleted. Rows added after the
                            // query stay for the next sync.
                            ManagerFactory.getInstance().getStatOnlineManager().delete(datas);
                            LogUtil.i(TAG, "--send online data success.");
                        }
                    }).compose(RxSchedulers.<BaseResponse<String>>io_main())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            LogUtil.e(TAG, "send online data error."+(e == null?"":e.getMessage()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //上传使用次数
    private void uploadUseCountData(){
        // Same pattern as uploadOnlineTimeData, but for the open-count table.
        ManagerFactory.getInstance().getStatUseCountManager().queryAllRx()
                .compose(RxSchedulersV1.<List<StatUseCountBean>>io_main())
                .subscribe(new Subscriber<List<StatUseCountBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "query count error."+(e == null?"NULL":e.getMessage()));
                    }

                    @Override
                    public void onNext(final List<StatUseCountBean> datas) {
                        LogUtil.i(TAG, "query count:"+(datas == null?"-1":datas.size()));
                        sendUseCountData(datas);
                    }
                });
    }
    /**
     * Posts the open counts, and deletes the sent rows after the response arrives. A null or empty
     * list is skipped.
     */
    private void sendUseCountData(final List<StatUseCountBean> datas){
        if(datas != null && datas.size() > 0){
            //发送到web 端
            ApiFactory.getInstance().statStartCount(datas)
                    .doOnNext(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            ManagerFactory.getInstance().getStatUseCountManager().delete(datas);
                        }
                    })
                    .compose(RxSchedulers.<BaseResponse<String>>io_main())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<String> stringBaseResponse) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e(TAG, "send use count error."+ (e == null?"":e.getMessage()));
                        }

                        @Override
                        public void onComplete() {
                            LogUtil.i(TAG, "send use count success.");
                        }
                    });

        }
    }

    /**
     * Sends one event and its parameter straight to the server without storing anything locally.
     * The response is ignored and errors are only logged.
     */
    public void sendOnEvent(String eventId, String param){
        ApiFactory.getInstance().statEvent(eventId, param)
                .compose(RxSchedulers.<BaseResponse<String>>io_main())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "--"+(e == null?"":e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
