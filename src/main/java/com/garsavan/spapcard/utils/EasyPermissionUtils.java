/*
 * Static helpers that ask for camera plus external storage access, or for fine and coarse
 * location, through EasyPermissions from either an Activity or a Fragment. They also check whether
 * permissions are already held. Each request group carries its own request code, so the result
 * callback can tell which group was answered. Each request also passes a rationale text that is
 * shown if the user declined before.
 */
package com.garsavan.spapcard.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import pub.devrel.easypermissions.EasyPermissions;

public class EasyPermissionUtils {
    /**
     * These request codes come back in permission results, and callers compare against them to
     * tell the camera-storage request from the location request.
     */
    public static final int REQUEST_CAMERA_STOREAGE = 10001;
    public static final int REQUEST_GPS = 10002;

    public static final String[] CAMERA__STORAGE_PERMISSION = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};// 相机、读写的权限

    public static final String[] GPS_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};// 定位的权限


    public static void requestCameraAndStoragePermission(Activity activity) {

        EasyPermissions.requestPermissions(activity, "\"名片派\"需要获取您的相机权限以正常使用名片拍摄功能",
                REQUEST_CAMERA_STOREAGE, CAMERA__STORAGE_PERMISSION);
    }

    public static void requestCameraAndStoragePermission(Fragment fragment) {

        EasyPermissions.requestPermissions(fragment, "\"名片派\"需要获取您的相机权限以正常使用名片拍摄功能",
                REQUEST_CAMERA_STOREAGE, CAMERA__STORAGE_PERMISSION);
    }

    /**
     * 判断是否已经获取了该权限
     */
    public static boolean hasPermission(Context context, String... perms) {
        // This returns true only when every listed permission is granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void requestGPSPermission(Activity activity) {

        EasyPermissions.requestPermissions(activity, "允许\"名片派\"访问您的位置吗？\n如果不允许，你将无法使用此服务。",
                REQUEST_GPS, GPS_PERMISSION);
    }

    public static void requestGPSPermission(Fragment fragment) {

        EasyPermissions.requestPermissions(fragment, "允许\"名片派\"访问您的位置吗？\n如果不允许，你将无法使用此服务。",
                REQUEST_GPS, GPS_PERMISSION);
    }
}
