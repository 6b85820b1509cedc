/*
 * Runs as a started Android service that turns image files into conversion tasks and keeps the
 * server's conversion list refreshed. Callers use the static start helpers to send an action
 * string and extras, and onStartCommand routes each action to its handler. New tasks are saved
 * through the convert task manager, then handed to FileTaskManager for upload. The handler
 * restarts unfinished tasks, deletes a conversion remotely and then locally, and polls the
 * conversion list through a self-rescheduling runnable on mHandler. That loop runs until onDestroy
 * removes its callbacks and sets the handler to null.
 */
package com.garsavan.spapcard.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.ConversionResponse;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.entity.ConvertTaskBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.ConversionManager;
import com.garsavan.spapcard.manager.FileTaskManager;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class ConversionService extends Service {

    private static final String TAG = "c_service";
    /**
     * onStartCommand matches these action strings with equals; an unknown or missing action does
     * nothing beyond the default return.
     */
    public static final String ACTION_CHECK_START = "check_undo_task_and_start";
    public static final String ACTION_ADD = "add_upload_task_action";
    public static final String ACTION_REFRESH_CONVERSION = "refresh_conversion_list";
    public static final String ACTION_DELETE_CONVERSION = "delete_concersion_item";
    public static final String ACTION_UPDATE_ITEM = "update_conversion_item_by_md5";
    public static final String ACTION_STOP = "action_stop_service";

    /**
     * Intent extra keys that the start helpers write and onStartCommand reads back.
     */
    public static final String KEY_ACTION = "action_key";
    public static final String KEY_TYPE = "card_type";
    public static final String KEY_CARD_ADD_TYPE = "card_add_type";
    public static final String KEY_FILES = "files_list";
    public static final String KEY_MD5 = "md5";

    /**
     * Created in onCreate, then cleared and set to null in onDestroy.
     */
    private Map<String, ConvertTaskBean> mTask = null;
    private Handler mHandler = null;
    /**
     * Set to true by addUploadTask, and refreshRunnable reads it to choose a 3 second rather than
     * a 15 second poll interval.
     */
    private boolean mAddNewTask = false;
    /**
     * Daily cap checked in addTask against the stored count plus the new batch; for example, 95
     * stored plus 9 files is 104, so the whole batch is rejected.
     */
    private static final int CONVERSION_MAX_COUNT = 100;
    public static final int SINGLE_MAX_COUNT = 9;
    //是否上传允许使用流量上传
    public static boolean AllowMobileNetwork = true;

    /**
     * Sends only the action, so type and cardAddType arrive as -1; suits the check-start, refresh
     * and stop actions.
     */
    public static void start(Context context, String action) {
        Intent intent = new Intent(context, ConversionService.class);
        intent.putExtra(KEY_ACTION, action);
        context.startService(intent);
    }

    /**
     * The files extra is left out when null, so onStartCommand reads null and ACTION_ADD never
     * reaches addTask.
     */
    public static void start(Context context, String action, int type, int cardAddType, ArrayList<String> files) {
        Intent intent = new Intent(context, ConversionService.class);
        intent.putExtra(KEY_ACTION, action);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_CARD_ADD_TYPE, cardAddType);
        if (files != null)
            intent.putStringArrayListExtra(KEY_FILES, files);
        context.startService(intent);
    }

    /**
     * The md5 extra is written only when non-empty; an empty md5 arrives as null, and addTask then
     * treats the files as new tasks with generated md5 values.
     */
    public static void start(Context context, String action, int type, int cardAddType, String md5, ArrayList<String> files) {
        Intent intent = new Intent(context, ConversionService.class);
        intent.putExtra(KEY_ACTION, action);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_CARD_ADD_TYPE, cardAddType);
        if (!TextUtils.isEmpty(md5))
            intent.putExtra(KEY_MD5, md5);
        if (files != null)
            intent.putStringArrayListExtra(KEY_FILES, files);
        context.startService(intent);
    }

    /**
     * The md5 argument comes before the action here, unlike the other helpers;
     * ACTION_DELETE_CONVERSION reads this md5.
     */
    public static void start(Context context, String md5, String action) {
        Intent intent = new Intent(context, ConversionService.class);
        intent.putExtra(KEY_MD5, md5);
        intent.putExtra(KEY_ACTION, action);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        // Creates the map and the Handler only if they are absent; the Handler binds to the looper
        // of the thread running onCreate.
        super.onCreate();
        if (mTask == null)
            mTask = new HashMap<>();
        if (mHandler == null)
            mHandler = new Handler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gets the default return value with no action handled.
        if (intent == null)
            return super.onStartCommand(intent, flags, startId);
        // Creates the handler again if it is null, so that startRefresh can post.
        if (mHandler == null)
            mHandler = new Handler();
        // Copies the static mobile-network flag into FileTaskManager on every start command, so a
        // change made before the next start takes effect for later uploads.
        FileTaskManager.mAllowMobileNetwork = AllowMobileNetwork;
        String action = intent.getStringExtra(KEY_ACTION);
        ArrayList<String> files = intent.getStringArrayListExtra(KEY_FILES);
        // Defaults of -1 matter because addTask throws IllegalArgumentException for any type of 0
        // or less, and that exception propagates out of onStartCommand.
        int type = intent.getIntExtra(KEY_TYPE, -1);
        int cardAddType = intent.getIntExtra(KEY_CARD_ADD_TYPE, -1);
        LogUtil.e(TAG, "==action:" + action + "   files:" + (files == null ? " files is null." : files.toString()));

        if (ACTION_ADD.equals(action)) {
            if (files != null && files.size() > 0)
                addTask(type, cardAddType, "", files);
        } else if (ACTION_CHECK_START.equals(action)) {
            // Both calls are asynchronous, so restarting local tasks and checking for cards still
            // converting can finish in either order.
            checkAndStartTask(action);
            checkConversion();
        } else if (ACTION_REFRESH_CONVERSION.equals(action)) {
            refreshConversionList();
        } else if (ACTION_DELETE_CONVERSION.equals(action)) {
            deleteConversion(intent.getStringExtra(KEY_MD5));
        } else if (ACTION_UPDATE_ITEM.equals(action)) {
            String md5 = intent.getStringExtra(KEY_MD5);
            LogUtil.e(TAG, "md5:" + md5);
            // Files are not checked here; addTask returns early when the list is null or empty.
            addTask(type, cardAddType, md5, files);
        } else if (ACTION_STOP.equals(action)) {
            try {
                // stopSelf leads to onDestroy, which stops the refresh loop and shuts down the
                // FileTaskManager pool.
                stopSelf();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTask != null) {
            mTask.clear();
            mTask = null;
        }
        if (mHandler != null) {
            // Passing null removes every pending message, including any scheduled refreshRunnable;
            // setting the handler to null afterwards makes run() and startRefresh skip
            // rescheduling.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        FileTaskManager.getInstance().shutDownPoll();
    }

    /**
     * 异步添加转换任务
     */
    private void addTask(int type, int cardAddType, String md5, final ArrayList<String> files) {
        if (type <= 0) {
            LogUtil.e(TAG, "card type must be set.");
            throw new IllegalArgumentException("card type must be set。current is" + type);
        }
        // The count is reserved before any task is saved. It counts every list entry, including
        // empty URIs that the loop skips later.
        if (files == null || files.size() <= 0)return;
            long count = ConfigSP.getConversionCount();

           count +=files.size();
            // For example, 91 stored plus 9 files is 100, which is accepted and stored as 100; 92
            // plus 9 shows the toast and leaves the count unchanged.
            if (count > CONVERSION_MAX_COUNT) {
                LogUtil.e(TAG, "达到一天最大可识别张数");
                ToastUtil.showToast("一天最多可识别100张图片");
                return;
            } else
                ConfigSP.setConversionCount((int) count);
            // The save-and-upload loop runs inside doOnNext of a single-item Observable, so it
            // executes when subscribe() is called with the io_main transform applied.
            Observable.just(files).doOnNext(new Consumer<ArrayList<String>>() {
                @Override
                public void accept(ArrayList<String> strings) throws Exception {
                    // With an md5 given, only files.get(0) becomes a task and it keeps that md5;
                    // with three files and an md5, just one task is created.
                    int size = TextUtils.isEmpty(md5) ? files.size() : 1;
                    for (int i = 0; i < size; i++) {
                        String uri = files.get(i);
                        // Empty URIs are skipped but were already counted toward the daily total.
                        if (TextUtils.isEmpty(uri))
                            continue;
                        ConvertTaskBean task = new ConvertTaskBean();
                        task.setLocalUrl(uri);
                        task.setCreateTime(System.currentTimeMillis());
                        task.setType(type);
                        // Starts at status 10000, one of the statuses that checkAndStartTask picks
                        // up again.
                        task.setStatus(10000);
                        // Only a cardAddType of 205 sets imgFrom to 1; other values leave the
                        // bean's default.
                        if (cardAddType == 205)
                            task.setImgFrom(1);
                        task.setMd5(TextUtils.isEmpty(md5) ? task.generateMd5() : md5);
                        LogUtil.e(TAG, "md5:" + task.getMd5() + "  url:" + task.getLocalUrl());
                        // The task is saved before the upload starts, so the persisted record
                        // exists for checkAndStartTask if the service is started again.
                        ManagerFactory.getInstance().getConvertTaskManager().saveOrUpdate(task);
                        addUploadTask(task, ACTION_ADD);
                    }
                    // Called once after the loop, even when every URI was empty.
                    startRefresh();
                }
            }).compose(RxSchedulers.<ArrayList<String>>io_main())
                    .subscribe();
    }


    /**
     * 重新加入未完成的上传任务，只处理状态为10000、10001、10004的任务
     */
    private void checkAndStartTask(final String action) {
        // Reads every stored task and keeps those with status 10000, 10001 or 10004; other
        // statuses are not uploaded again.
        ManagerFactory.getInstance().getConvertTaskManager().queryAllRx()
                .flatMap(new Func1<List<ConvertTaskBean>, rx.Observable<List<ConvertTaskBean>>>() {
                    @Override
                    public rx.Observable<List<ConvertTaskBean>> call(List<ConvertTaskBean> convertTaskBeen) {
                        LogUtil.e(TAG, "----checkAndStartTask-- " + (convertTaskBeen == null ? " NULL" : "size:" + convertTaskBeen.size()));
                        if (convertTaskBeen == null || convertTaskBeen.size() <= 0)
                            return rx.Observable.just(null);
                        List<ConvertTaskBean> tasks = new ArrayList<>();
                        for (ConvertTaskBean task : convertTaskBeen) {
                            if ((task.getStatus() == 10000
                                    || task.getStatus() == 10001
                                    || task.getStatus() == 10004)) {
                                tasks.add(task);
                            }
                        }
                        return rx.Observable.just(tasks);
                    }
                }).doOnNext(new Action1<List<ConvertTaskBean>>() {
            @Override
            public void call(List<ConvertTaskBean> convertTaskBeen) {
                // The refresh loop is started only when at least one task was queued again.
                if (convertTaskBeen != null && convertTaskBeen.size() > 0) {
                    for (ConvertTaskBean task : convertTaskBeen) {
                        addUploadTask(task, action);
                    }
                    startRefresh();
                }
            }
        }).compose(RxSchedulersV1.<List<ConvertTaskBean>>io_main())
                .subscribe();
    }

    private void addUploadTask(ConvertTaskBean task, String action) {
        if (task == null)return;
        // Set before the upload starts, which switches the poll interval to 3 seconds.
        mAddNewTask = true;
        // The listener callbacks are empty, so upload success, failure and network changes produce
        // no action in this class.
        FileTaskManager.getInstance().startUpload(task, new FileTaskManager.ImgUploadListener() {
            @Override
            public void onUploadSuccess(ConvertTaskBean task) {
            }

            @Override
            public void onUploadFailed(ConvertTaskBean task) {
            }

            @Override
            public void onUploadNetChange(int syncStatus) {

            }
        });
    }

    private void startRefresh() {
        Handler handler = mHandler;
        if (handler != null) {
            // Removing before posting keeps a single refresh chain, because each run posts itself
            // again and repeated calls would otherwise stack parallel loops.
            handler.removeCallbacks(refreshRunnable);
            handler.post(refreshRunnable);
        }
    }

    /**
     * Refreshes, then schedules itself again on mHandler; the loop ends only when mHandler is null
     * or its callbacks are removed.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshConversionList();
            if (mHandler != null) {
                // Delay of 3000 ms once any upload has been queued, otherwise 15000 ms.
                mHandler.postDelayed(refreshRunnable, mAddNewTask ? 3 * 1000 : 15 * 1000);
            }
        }
    };

    private void refreshConversionList() {
        // Fetches the list and posts events 1006 and 1007 only for a successful response whose
        // card list is non-empty; errors are ignored.
        ConversionManager.getInstance().getConversionList()
                .compose(RxSchedulers.<BaseResponse<ConversionResponse>>io_main())
                .subscribe(new Observer<BaseResponse<ConversionResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ConversionResponse> response) {
                        if (response != null && response.isSuccess() && response.getData() != null) {
                            ConversionResponse conversionResponse = response.getData();
                            List<ConversionInfoBean> cards = conversionResponse.getCards();
                            if (cards != null && cards.size() > 0) {
                                EventBusUtil.sendEvent(new Event<>(1006));
                                EventBusUtil.sendEvent(new Event<>(1007));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void checkConversion() {
        // The query is subscribed directly with no scheduler transform, and errors are ignored.
        ConversionManager.getInstance().queryConvertingCard()
                .subscribe(new Subscriber<List<ConversionInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ConversionInfoBean> converting) {
                        // Triggers a single list refresh when some cards are still converting; it
                        // does not start the polling loop.
                        if (converting != null && converting.size() > 0) {
                            refreshConversionList();
                        }
                    }
                });

    }


    private void deleteConversion(final String md5) {
        if (TextUtils.isEmpty(md5))
            return;
        // Wraps the single md5 in a list for the local delete call, which takes a list.
        final List<String> md5List = new ArrayList<>();
        md5List.add(md5);
        // The local delete runs in doOnNext only on a successful server response, so local data
        // stays unchanged when the server call fails.
        ApiFactory.getInstance().conversionDelete(md5)
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response != null && response.isSuccess()) {
                            ConversionManager.getInstance().deleteConversion(md5List);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse<String>>io_main())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Refreshes, then posts 1007 before 1006, the reverse of the order used in
                        // refreshConversionList.
                        refreshConversionList();
                        EventBusUtil.sendEvent(new Event<>(1007));
                        EventBusUtil.sendEvent(new Event<>(1006));
                    }

                    @Override
                    protected void onFailure(int code, String message, boolean showToast) {
                        // Passes the failure to ApiObserver's own handling with the same
                        // arguments.
                        super.onFailure(code, message, showToast);
                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is used only through startService.
        return null;
    }
}
