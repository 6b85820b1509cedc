/*
 * Wraps RxPermissions runtime-permission requests so that each one returns an Observable<Boolean>.
 * On denial, it can show a dialog that leads to this app's system settings page. The convenience
 * methods pick a preset permission array and a prompt text, then hand off to the four-argument
 * requestPermission or to the OnDenyAlertListener overload. Every request first checks current
 * grants and emits true at once, with no prompt, when all are already held. Otherwise it asks the
 * system through a RxPermissions bound to the given FragmentActivity, and on a false result it may
 * show PermissionDialog, whose confirm view calls simpleSetting. requestPermission2 differs: when
 * the system would still show a rationale, confirming asks again instead of opening settings.
 */
package com.garsavan.spapcard.subscriber;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garsavan.spapcard.utils.log.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 动态权限申请工具
 */
public class RxPermissionUtil {
    public static final int REQUEST_CODE_APPLICATION_DETAILS_SETTINGS = 1000;
    /**
     * Tag used by requestPermission2 when it logs the rationale check.
     */
    private static final String TAG = "zzx_permission";

    /*读写存储权限*/
    public static final String[] STORAGE_PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    //录音权限，读sd，写sd权限
    public static final String[] RECORD_STORAGE_PERMISSION = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //通讯录权限
    public static final String[] CONTACTS_PERMISSION = new String[]{
            Manifest.permission.READ_CONTACTS
    };

    /*获取手机状态权限*/
    public static final String[] READ_PHONE_STATE = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    //相机，录音，读写存储权限
    public static final String[] CAMERA_AUDIO_STORAGE_PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    //相机，录音权限
    public static final String[] CAMERA_AUDIO_PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    //相机，读写存储权限
    public static final String[] CAMERA__STORAGE_PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * 相机单权限
     */
    public static final String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * 录音单权限
     */
    public static final String[] RECORD_PERMISSION = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    /*精准定位(gps)*/
    public static final String[] LOCATION_PERMISSION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    //发送短信，读取手机状态权限
    public static final String[] SMS_PERMISSION = new String[]{
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_PHONE_STATE
    };

    /*gps定位*/
    public static final String[] GPS_PERMISSION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * 存储权限
     */
    public static Observable<Boolean> requestStoragePermission(FragmentActivity activity) {
        // Alerts on denial, so the dialog uses the storage prompt set in the two-argument overload
        // below.
        return requestStoragePermission(activity, true);
    }

    /**
     * 存储权限，被拒绝时不提示
     */
    public static Observable<Boolean> requestStoragePermissionInLogin(FragmentActivity activity) {
        // isDeniedAlert is false, so the null text is never handed to the dialog; a denial only
        // emits false.
        return requestPermission(activity, STORAGE_PERMISSION, false, null);
    }

    /**
     * 存储权限,是否提示
     *
     * @param isDeniedAlert 是否提示权限被拒绝
     */
    public static Observable<Boolean> requestStoragePermission(FragmentActivity activity, boolean isDeniedAlert) {
        // The prompt text is passed even when isDeniedAlert is false; it is used only if the
        // dialog is actually shown.
        return requestPermission(activity, STORAGE_PERMISSION, isDeniedAlert, "为了保证您正常使用该功能请前往系统设置开启存储访问权限");
    }

    /**
     * 获取手机状态权限
     *
     * @param isDeniedAlert 是否提示权限被拒绝
     */
    public static Observable<Boolean> requestPhoneStatePermission(FragmentActivity activity, boolean isDeniedAlert) {
        // With isDeniedAlert false, a denial emits false with no dialog.
        return requestPermission(activity, READ_PHONE_STATE, isDeniedAlert, "为了保证您正常使用该功能请前往系统设置开启读取手机设置权限");
    }

    /**
     * 获取手机状态权限
     */
    public static Observable<Boolean> requestPhoneStatePermission(FragmentActivity activity) {
        // This overload has its own prompt text, different from the flagged overload's, so it does
        // not simply forward to it.
        return requestPermission(activity, READ_PHONE_STATE, true, "为了保证您正常使用该功能请前往系统设置开启获取设备信息权限");
    }

    /**
     * 存储权限，被拒绝时提示前往设置
     */
    public static Observable<Boolean> requestStoragePermissionInMain(FragmentActivity activity) {
        // Same permissions and alert behaviour as requestStoragePermission(activity), but with a
        // different prompt text.
        return requestPermission(activity, STORAGE_PERMISSION, true, "为了保证你正常使用司派服务，请前往系统设置开启存储访问权限");
    }

    /**
     * 请求权限，使用默认提示文字
     */
    public static Observable<Boolean> requestPermission(FragmentActivity activity, String[] permissionNames) {
        // Shared entry for the camera, audio, location and SMS helpers: it always alerts on denial
        // and uses a general prompt.
        return requestPermission(activity, permissionNames, true, "为了保证您正常使用该功能请前往系统设置开启权限");
    }

    /**
     * 请求权限，自定义提示文字
     */
    public static Observable<Boolean> requestPermission(FragmentActivity activity, String[] permissionNames, String denyText) {
        return requestPermission(activity, permissionNames, true, denyText);
    }


    /**
     * 权限处理，是否提示，文字提示
     */
    public static Observable<Boolean> requestPermission(final FragmentActivity activity, String[] permissionNames,
                                                        final boolean isDeniedAlert, final String denyText) {

        // A new RxPermissions is made on each call, bound to the activity, and used both for the
        // pre-check and for the request.
        final RxPermissions permissions = new RxPermissions(activity);
        // If every listed permission is already granted, no system prompt or dialog appears and
        // the subscriber gets a single true.
        boolean isGranted = isGranted(permissions, permissionNames);
        if (isGranted)
            return Observable.just(true);
        else {
            // rxpermissions2's request emits one Boolean, which is true only if every listed
            // permission is granted after the prompt.
            return permissions.request(permissionNames)
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                return Observable.just(aBoolean);
                            } else if (isDeniedAlert) {
                                // The dialog is shown as a side effect inside flatMap. It appears
                                // only after the stream is subscribed and a denial arrives, so an
                                // unsubscribed Observable shows nothing.
                                final PermissionDialog permissionDialog = PermissionDialog.showDialog(activity, "前往设置", "取消", denyText);
                                TextView confirmTv = permissionDialog.getConfirmTv();
                                // Only the confirm view gets a listener here; what the cancel
                                // label does is left to PermissionDialog.
                                confirmTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The dialog is dismissed before leaving, so it is not
                                        // still over the activity when the user returns from
                                        // settings.
                                        permissionDialog.dismiss();
                                        RxPermissionUtil.simpleSetting(activity);
                                    }
                                });
                            }
                            // A denial emits false whether or not the dialog was shown. A grant
                            // made later in settings is seen only by a new request or an isGranted
                            // check.
                            return Observable.just(false);
                        }
                    });
        }
    }

    /**
     * 拒绝权限回调
     */
    public interface OnDenyAlertListener {
        /**
         * Called only after a denial, to supply the dialog text. Implementations can inspect which
         * permissions are still missing at that moment.
         */
        String onDeny();
    }

    /**
     * 权限处理，被拒绝时提示
     *
     * @param listener 提供被拒绝时的提示文字
     */
    public static Observable<Boolean> requestPermission(final FragmentActivity activity, String[] permissionNames,
                                                        final OnDenyAlertListener listener) {

        // Same flow as the four-argument overload, except that a denial always shows the dialog.
        final RxPermissions permissions = new RxPermissions(activity);
        boolean isGranted = isGranted(permissions, permissionNames);
        if (isGranted)
            return Observable.just(true);
        else {
            return permissions.request(permissionNames)
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                return Observable.just(aBoolean);
                            } else {
                                // A null listener gives an empty dialog text instead of failing.
                                String denyText = listener != null ? listener.onDeny() : "";
                                final PermissionDialog permissionDialog = PermissionDialog.showDialog(activity, "前往设置", "取消", denyText);
                                TextView confirmTv = permissionDialog.getConfirmTv();
                                confirmTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        permissionDialog.dismiss();
                                        RxPermissionUtil.simpleSetting(activity);
                                    }
                                });
                            }
                            // Reached for both branches after a denial, so the subscriber sees
                            // false while the dialog may still be open.
                            return Observable.just(false);
                        }
                    });
        }
    }

    /**
     * 权限处理，被拒绝时提示；确认后若仍可申请则重新申请，否则前往设置
     */
    public static Observable<Boolean> requestPermission2(final FragmentActivity activity, final String[] permissions, final boolean isDeniedAlert, final String denyText) {
        // The pre-check and short-circuit work the same way as in requestPermission.
        RxPermissions rxPermissions = new RxPermissions(activity);
        boolean isGranted = isGranted(rxPermissions, permissions);
        if (isGranted) {
            return Observable.just(true);
        } else {
            return rxPermissions
                    .request(permissions)
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                return Observable.just(aBoolean);
                            } else if (isDeniedAlert) {
                                final PermissionDialog permissionDialog = PermissionDialog.showDialog(activity, "前往设置", "取消", denyText);
                                TextView confirmTv = permissionDialog.getConfirmTv();
                                confirmTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        permissionDialog.dismiss();
                                        // Rationale is false once the user has chosen not to be
                                        // asked again, because a new system prompt would not
                                        // appear; in that case the user is sent to settings. True
                                        // means the system will still prompt, so the request is
                                        // repeated.
                                        boolean shouldShowAlert = shouldShowAlert(activity, permissions);
                                        LogUtil.i(TAG, "shouldShowAlert:" + shouldShowAlert);
                                        if (!shouldShowAlert) {
                                            simpleSetting(activity);
                                        } else {
                                            // The repeat goes through the four-argument
                                            // requestPermission, so a second denial shows the
                                            // plain settings dialog, not this retry dialog. The
                                            // bare subscribe discards the resulting Boolean.
                                            requestPermission(activity, permissions, isDeniedAlert, denyText).subscribe();
                                        }
                                    }
                                });

                            }
                            // The outer subscriber gets false no matter what the confirm click
                            // later does.
                            return Observable.just(false);
                        }
                    });
        }
    }

    public static boolean isGranted(FragmentActivity activity, String permissionName) {
        // Builds a throwaway RxPermissions so callers without one can check a single permission.
        RxPermissions rxPermissions = new RxPermissions(activity);
        return isGranted(rxPermissions, permissionName);
    }

    public static boolean isGranted(FragmentActivity activity, String[] permissionNames) {
        // Used by the deny-text listeners below to see which groups are still missing at the
        // moment of denial.
        RxPermissions rxPermissions = new RxPermissions(activity);
        return isGranted(rxPermissions, permissionNames);
    }

    /**
     * 权限集合是否已全部授予
     */
    public static boolean isGranted(RxPermissions permissions, String[] permissionNames) {
        // Stops at the first permission not granted. An empty array yields true, so a request with
        // an empty array emits true without prompting.
        for (String permission : permissionNames) {
            boolean granted = permissions.isGranted(permission);
            if (!granted)
                return false;
        }
        return true;
    }

    /**
     * 权限集合中是否有一个权限需要显示申请说明
     */
    public static boolean shouldShowAlert(FragmentActivity activity, String[] permissionNames) {
        // Returns true as soon as any listed permission would show a rationale; an empty array
        // yields false.
        for (String permission : permissionNames) {
            if (shouldShowAlert(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断指定权限是否已授予
     */
    public static boolean isGranted(RxPermissions permissions, String permissionName) {
        // RxPermissions.isGranted reports true below Android 6.0, where permissions are granted at
        // install time.
        return permissions.isGranted(permissionName);
    }

    /**
     * 判断指定权限是否需要显示申请说明（6.0以下返回false）
     */
    public static boolean shouldShowAlert(FragmentActivity activity, String permissionName) {
        // shouldShowRequestPermissionRationale exists on Activity only from API 23; earlier
        // versions have no runtime prompt, so the answer is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.shouldShowRequestPermissionRationale(permissionName);
        }
        return false;
    }

    /**
     * 通讯录权限
     */
    public static Observable<Boolean> requestContactsPermission(FragmentActivity activity) {
        return requestContactsPermission(activity, true);
    }

    /**
     * 读取手机联系人权限授权
     */
    public static Observable<Boolean> requestContactsPermission(FragmentActivity activity, boolean isDeniedAlert) {
        // Requests only READ_CONTACTS, with a contacts-specific prompt.
        return requestPermission(activity, CONTACTS_PERMISSION, isDeniedAlert, "为了保证您正常使用该功能请前往系统设置开启通讯录访问权限");
    }

    /**
     * 拍照，录音，读写sd权限
     */
    public static Observable<Boolean> requestCameraAndAudioAndStroragePermission(final FragmentActivity activity) {
        // The text lists only the groups still missing when the denial arrives. Example: camera
        // granted, audio and storage denied gives "使用该功能需要" + "麦克风、" + "访问存储空间、". The trailing 、
        // is then cut and "权限，请前往系统设置开启权限。" is appended, giving
        // "使用该功能需要麦克风、访问存储空间权限，请前往系统设置开启权限。".
        return requestCameraAndAudioAndStroragePermission(activity, new OnDenyAlertListener() {
            @Override
            public String onDeny() {
                boolean cameraGranted = isGranted(activity, CAMERA_PERMISSION);
                boolean audioGranted = isGranted(activity, RECORD_PERMISSION);
                // Storage counts as granted only when both the read and the write permission are
                // granted.
                boolean stroargeGranted = isGranted(activity, STORAGE_PERMISSION);

                String denyText = "使用该功能需要";

                if (!cameraGranted) {
                    denyText += "拍照、";
                }
                if (!audioGranted) {
                    denyText += "麦克风、";
                }
                if (!stroargeGranted) {
                    denyText += "访问存储空间、";
                }
                // Drops the last character, which is the 、 after the last group name added.
                denyText = denyText.substring(0, denyText.length() - 1);
                denyText += "权限，请前往系统设置开启权限。";
                return denyText;
            }
        });
    }

    /**
     * 拍照，录音，读写sd权限
     */
    public static Observable<Boolean> requestCameraAndAudioAndStroragePermission(final FragmentActivity activity, OnDenyAlertListener listener) {
        // Goes through the listener overload, so a denial always shows the dialog, whatever the
        // listener returns.
        return requestPermission(activity, CAMERA_AUDIO_STORAGE_PERMISSION, listener);
    }

    /**
     * 拍照，录音权限
     */
    public static Observable<Boolean> requestCameraAndAudioPermission(final FragmentActivity activity) {
        // A null prefix makes the listener fall back to the default opening through
        // TextUtils.isEmpty.
        return requestCameraAndAudioPermission(activity, null);
    }
    
    /**
     * 拍照，录音权限，自定义文字提示
     */
    public static Observable<Boolean> requestCameraAndAudioPermission(final FragmentActivity activity, String textPre) {
        return requestPermission(activity, CAMERA_AUDIO_PERMISSION, new OnDenyAlertListener() {
            @Override
            public String onDeny() {
                boolean cameraGranted = isGranted(activity, CAMERA_PERMISSION);
                boolean audioGranted = isGranted(activity, RECORD_PERMISSION);

                // A null or empty textPre uses the default opening. Otherwise the missing group
                // names are appended directly after the caller's prefix.
                String denyText = TextUtils.isEmpty(textPre) ? "使用该功能需要" : textPre;

                if (!cameraGranted) {
                    denyText += "拍照、";
                }
                if (!audioGranted) {
                    denyText += "麦克风、";
                }

                // Example: only camera denied and no prefix gives "使用该功能需要拍照、", which is cut to
                // "使用该功能需要拍照" before the closing sentence is added.
                denyText = denyText.substring(0, denyText.length() - 1);
                denyText += "权限，请前往系统设置开启权限。";
                return denyText;
            }
        });
    }

    /**
     * 拍照,前往设置打开相机权限
     */
    public static Observable<Boolean> requestCameraPermission(FragmentActivity activity) {
        // Uses the generic prompt from the two-argument requestPermission.
        return requestPermission(activity, CAMERA_PERMISSION);
    }
    /**
     * 拍照,前往设置打开相机权限  自定义提示语
     */
    public static Observable<Boolean> requestCameraPermission(FragmentActivity activity, String denyText) {
        // Alerts on denial with the caller's text in place of the generic prompt.
        return requestPermission(activity, CAMERA_PERMISSION, denyText);
    }

    /**
     * 拍照，读写sd权限
     */
    public static Observable<Boolean> requestCameraAndStroragePermission(final FragmentActivity activity) {
        // Same text-building pattern as above, limited to the camera and storage groups.
        return requestPermission(activity, CAMERA__STORAGE_PERMISSION, new OnDenyAlertListener() {
            @Override
            public String onDeny() {
                boolean cameraGranted = isGranted(activity, CAMERA_PERMISSION);
                boolean stroargeGranted = isGranted(activity, STORAGE_PERMISSION);

                String denyText = "使用该功能需要";

                if (!cameraGranted) {
                    denyText += "拍照、";
                }
                if (!stroargeGranted) {
                    denyText += "访问存储空间、";
                }
                denyText = denyText.substring(0, denyText.length() - 1);
                denyText += "权限，请前往系统设置开启权限。";
                return denyText;
            }
        });
    }

    /**
     * 录音权限
     */
    public static Observable<Boolean> requestAudioPermission(FragmentActivity activity) {
        // Identical in effect to requestRecordPermission: it asks for the single RECORD_AUDIO
        // permission with the generic prompt.
        return requestPermission(activity, RECORD_PERMISSION);
    }
    /**
     * 录音权限 自定义提示语
     */
    public static Observable<Boolean> requestAudioPermission(FragmentActivity activity, String denyText) {
        // Alerts on denial with the caller's text.
        return requestPermission(activity, RECORD_PERMISSION, denyText);
    }

    /**
     * 录音权限
     */
    public static Observable<Boolean> requestRecordPermission(FragmentActivity activity) {
        return requestPermission(activity, RECORD_PERMISSION);
    }

    /**
     * 录音，读写sd权限
     */
    public static Observable<Boolean> requestRecordAndStoragePermission(final FragmentActivity activity) {
        // A null prefix selects the default opening inside the listener.
        return requestRecordAndStoragePermission(activity, null);
    }
    
    /**
     * 录音，读写sd权限     自定义提示语
     */
    public static Observable<Boolean> requestRecordAndStoragePermission(final FragmentActivity activity, String textPre) {
        return requestPermission(activity, RECORD_STORAGE_PERMISSION, new OnDenyAlertListener() {
            @Override
            public String onDeny() {
                boolean audioGranted = isGranted(activity, RECORD_PERMISSION);
                boolean stroargeGranted = isGranted(activity, STORAGE_PERMISSION);

                // The prefix works as in requestCameraAndAudioPermission; only the microphone and
                // storage names can be appended.
                String denyText = TextUtils.isEmpty(textPre) ? "使用该功能需要" : textPre;

                if (!audioGranted) {
                    denyText += "麦克风、";
                }
                if (!stroargeGranted) {
                    denyText += "访问存储空间、";
                }
                denyText = denyText.substring(0, denyText.length() - 1);
                denyText += "权限，请前往系统设置开启权限。";
                return denyText;
            }
        });
    }


    /**
     * 地理位置权限
     */
    public static Observable<Boolean> requestLocationPermission(FragmentActivity activity) {
        // Asks only for fine location; GPS_PERMISSION below adds coarse location.
        return requestPermission(activity, LOCATION_PERMISSION);
    }

    /**
     * 短信权限
     */
    public static Observable<Boolean> requestSMSPermission(FragmentActivity activity) {
        // SMS_PERMISSION also contains READ_PHONE_STATE, so both must be granted for true.
        return requestPermission(activity, SMS_PERMISSION);
    }

    /**
     * OPPO权限
     */
    public static Observable<Boolean> requestOPPOPermission(FragmentActivity activity) {
        // A vendor permission name, passed to RxPermissions like any other string.
        return requestPermission(activity, new String[]{"oppo.permission.OPPO_COMPONENT_SAFE"});
    }

    /**
     * GPS定位权限
     */
    public static Observable<Boolean> requestGPSPermission(FragmentActivity activity) {
        // Requests both fine and coarse location; true needs both, and a denial shows the location
        // prompt.
        return requestPermission(activity, GPS_PERMISSION, "为了保证您正常使用该功能请前往系统设置开启定位权限");
    }

    /**
     * 跳转到权限设置页
     *
     * @param context 上下文
     */
    public static void simpleSetting(Context context) {
        // Opens this app's details page in system settings so the user can grant permissions by
        // hand.
        Intent localIntent = new Intent();
        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the Context is not an Activity.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 9 the details screen is reached through the APPLICATION_DETAILS_SETTINGS
            // action with a package: URI naming this app.
            if (Build.VERSION.SDK_INT >= 9) {
                Log.e("PermissionSettings", "APPLICATION_DETAILS_SETTINGS");
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                // Older platforms are sent to the settings app's InstalledAppDetails class, with
                // the package name passed as an extra.
                localIntent.setAction(Intent.ACTION_VIEW);
                localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(localIntent);
        } catch (Exception e) {
            Log.e("PermissionSettings", e.getLocalizedMessage());
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }


}
