package com.garsavan.spapcard.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.CategoryListResponse;
import com.garsavan.spapcard.data.response.TemplateResponse;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.CategoryManager;
import com.garsavan.spapcard.receiver.PhoneBroadCastReceiver;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Started service that dispatches on the "action_key" extra. It runs the start-up syncs and owns
 * the phone-state receiver until it is destroyed.
 */
public class AppService extends Service {

    private static final String TAG = "a_service";
    public static final String START_SYNC_DATE = "sync_data_when_app_start";
    public static final String ACTION_STOP = "action_stop_service";
    public static final String ACTION_REGISTER_CALL = "action_register_phone_state_listener";
    private PhoneBroadCastReceiver mPhoneBroadcastReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * startFlag should be START_SYNC_DATE, ACTION_STOP or ACTION_REGISTER_CALL. Any other value
     * starts the service but does nothing.
     */
    public static void start(Context context, String startFlag) {
        Intent intent = new Intent(context, AppService.class);
        intent.putExtra("action_key", startFlag);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a service it killed. There is no action
        // to read then.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getStringExtra("action_key");
        if (START_SYNC_DATE.equals(action)) {
            //app启动的时候做的操作
            //同步一下商品分类数据
            syncCategoryData();
            //同步会话模板数据
            syncTemplateData();
            //注册电话监听
            registerPhoneStateListener();
            //获取IP信息
            getIpAddress();
        } else if (ACTION_STOP.equals(action)) {
            try {
                stopSelf();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ACTION_REGISTER_CALL.equals(action)) {
            registerPhoneStateListener();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver field stays null when the setting is off or overlay permission is missing,
        // and nothing is unregistered then.
        unRegisterBroadCastReceiver();
    }

    /**
     * 同步一下商品数据
     */
    private void syncCategoryData() {
        // All callbacks are empty. The request is fired only for its side effects, and any failure
        // is dropped silently.
        CategoryManager.getInstance().getCategoryList()
                .compose(RxSchedulers.<BaseResponse<CategoryListResponse>>io_main())
                .subscribe(new Observer<BaseResponse<CategoryListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CategoryListResponse> categoryListResponseBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取会话模板数据
     */
    private void syncTemplateData() {
        // doOnNext sits before the compose, so the table is rewritten before onNext reaches the
        // observer.
        ApiFactory.getInstance().templateList()
                .doOnNext(new Consumer<BaseResponse<TemplateResponse>>() {
                    @Override
                    public void accept(BaseResponse<TemplateResponse> templateResponse) throws Exception {
                        //接口返回数据成功，才往数据库中写数据
                        if (templateResponse.isSuccess() && templateResponse.getData() != null
                                && templateResponse.getData().getTemplates() != null) {
                            //每次同步数据前，都清空数据表
                            ManagerFactory.getInstance().getTemplateManager().deleteAll();
                            ManagerFactory.getInstance().getTemplateManager().saveOrUpdate(templateResponse.getData().getTemplates());
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse<TemplateResponse>>io_main())
                .subscribe(new Observer<BaseResponse<TemplateResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<TemplateResponse> templateResponseBaseResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 注册一下电话监听
     */
    private void registerPhoneStateListener() {
        //是否显示名片信息，未开启的情况下，不需要注册了
        boolean showNameWhenCalling = SettingSp.getShowNameWhenCalling();
        // With the setting off, no receiver is created. Turning it on later needs a start with
        // ACTION_REGISTER_CALL.
        if (!showNameWhenCalling) {
            return;
        }
        // Overlay permission is a runtime switch only from Android 6.0 (M), so the check is
        // skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //没有打开悬浮窗开关，也不需要注册
            if (!Settings.canDrawOverlays(SpapApplication.getContext())) {
                return;
            }
        }
        if (mPhoneBroadcastReceiver != null) {
            return;
        }
        try {
            mPhoneBroadcastReceiver = new PhoneBroadCastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            // Outgoing-call broadcasts are added so the receiver hears dialled calls as well as
            // incoming ones.
            intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
            registerReceiver(mPhoneBroadcastReceiver, intentFilter);
            LogUtil.e(TAG, "--register call service success.");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 取消监听
     */
    private void unRegisterBroadCastReceiver() {
        if (mPhoneBroadcastReceiver != null) {
            unregisterReceiver(mPhoneBroadcastReceiver);
            LogUtil.e(TAG, "--cancel register---");
        }
    }

    /**
     * NetworkUtil.getNetIp blocks, so it runs on its own thread to keep the main thread free.
     */
    private void getIpAddress() {
        // 1）获取本机公网IP
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 阻塞式方法
                String netIp = NetworkUtil.getNetIp();
                ConfigSP.setNetIp(netIp);
                // 2）打印一下IP
                LogUtil.i(TAG, "IP-->" + netIp);
            }
        }).start();
    }
}
