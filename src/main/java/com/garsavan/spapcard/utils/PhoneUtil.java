/*
 * Reads every phone-number row from the contacts provider into a list of PhoneInfo holding display
 * name and number, so a contact with several numbers appears once per number.
 */
package com.garsavan.spapcard.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.garsavan.spapcard.ui.addcard.contact.PhoneInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录
 */
public class PhoneUtil {
    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER};

    private final Context mContext;

    public PhoneUtil(Context context) {
        // Keeps the application context so the helper holds no Activity reference.
        mContext = context.getApplicationContext();
    }

    /**
     * 每个号码一条
     */
    public List<PhoneInfo> getPhone() {
        List<PhoneInfo> list = new ArrayList<>();
        try (Cursor cursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PROJECTION, null, null, null)) {
            // A null cursor, which query may return, yields an empty list; the cursor is closed by
            // try-with-resources.
            while (cursor != null && cursor.moveToNext()) {
                // Indexes 0 and 1 follow PROJECTION order: name, then number.
                list.add(new PhoneInfo(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }
}
