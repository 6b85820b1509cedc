package com.garsavan.spapcard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Caller ID: turns phone-state and outgoing-call broadcasts into call states for
 * CustomPhoneCallListener, which looks the number up among the saved cards and shows or hides the
 * calling float.
 */
public class PhoneBroadCastReceiver extends BroadcastReceiver {
    private final CustomPhoneCallListener mCallListener = new CustomPhoneCallListener();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            // A dialled number is looked up the same way as a ringing one; the later OFFHOOK
            // keeps the float and IDLE hides it.
            String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            if (number != null) {
                mCallListener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, number);
            }
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // Without the call-log permission the number is missing, and there is nothing to look up.
            if (number != null) {
                mCallListener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, number);
            }
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            mCallListener.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK, number);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            mCallListener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, number);
        }
    }
}
