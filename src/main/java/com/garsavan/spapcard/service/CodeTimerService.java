package com.garsavan.spapcard.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.AppUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Runs 60-second countdowns keyed by flag. Each tick is broadcast with the flag as action, and the
 * end is broadcast as flag + "_stop".
 */
public class CodeTimerService extends Service {

    private static final String NOTIFICATION_CHANNEL_ID_DEFAULT = "ForegroundServiceChannel";
    private Map<String, CountDownTimer> timeFlags = new HashMap<>();
    private Map<String, String> mobiles = new HashMap<>();

    public static String mLastRegisterPhone = "";

    private String theLastMobile = "";
    private String theLastFlag = "";
    private boolean isEqualLastMobie = false;
    private boolean isEqualLastFlag = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {

            Bundle data = intent.getBundleExtra("data");
            final String flag = data.getString("flag");
            String mobile = data.getString("mobile");

            // These must be computed before theLastMobile and theLastFlag are overwritten below.
            isEqualLastMobie = theLastMobile.equals(mobile);
            isEqualLastFlag = theLastFlag.equals(flag);

            // The first flag seen for a mobile is kept. Later flags for the same mobile do not
            // replace it.
            if (!mobiles.containsKey(mobile)) {
                mobiles.put(mobile, flag);
            }

            //上个和现在不一样 证明是手动更改 两个相同说明当前登录页面未操作
            if (!theLastMobile.isEmpty() && !isEqualLastMobie && isEqualLastFlag) {
                CountDownTimer countDownTimer = timeFlags.get(mobiles.get(theLastMobile));
                // the previous timer may already have finished and been removed
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // Every key starting with the previous flag goes, e.g. flag "reg" also removes
                // "reg_x". Removing through the iterator avoids a ConcurrentModificationException.
                Iterator<String> iterator = timeFlags.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (key.startsWith(mobiles.get(theLastMobile))) {
                        iterator.remove();
                    }
                }
            }

            theLastMobile = mobile;
            theLastFlag = flag;

            // A flag whose timer is still running is not restarted, so repeated starts keep the
            // original countdown.
            if (!timeFlags.containsKey(flag)) {
                // 60000 ms total with a 1000 ms step. The "time" extra is whole seconds left, e.g.
                // 42500 ms sends "42".
                CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        broadcastUpdate(flag, millisUntilFinished / 1000 + "");
                    }

                    @Override
                    public void onFinish() {
                        //开启广播
                        broadcastUpdate(flag + "_stop");
                        // Removed so the same flag can start a fresh countdown next time.
                        timeFlags.remove(flag);
                        if (timeFlags.isEmpty()) {
                            stopService(intent);
                        }
                    }
                }.start();
                timeFlags.put(flag, countDownTimer);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, String time) {
        Intent intent = new Intent(action);
        intent.putExtra("time", time);
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (AppUtil.isAndroidOModeStart()) {
            startForeground(this, getApplicationContext());
        }
    }

    public static void startForeground(Service context, Context application) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID_DEFAULT)
                .setOngoing(false)
                .setSmallIcon(R.drawable.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MIN);

        // Notification channels exist only from Android 8.0 (O), so both the channel and
        // startForeground are limited to it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            // Low importance and no sound keep the foreground notification quiet. Creating an
            // existing channel again leaves it unchanged.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID_DEFAULT, NOTIFICATION_CHANNEL_ID_DEFAULT, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(NOTIFICATION_CHANNEL_ID_DEFAULT);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);

            // The notification id must be non-zero for startForeground.
            context.startForeground(1, notification.build());
        }
    }
}
