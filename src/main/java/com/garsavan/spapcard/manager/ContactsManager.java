/*
 * Reads the device address book and adds or removes contacts through the Android contacts content
 * provider. Two read methods only log what they find: one walks every aggregate contact and runs
 * one query each for its phones, emails, postal addresses and organization, and the other walks
 * the phone table alone. The insert methods first call the raw-contact lookup, which deletes any
 * raw contact with the given id. They then create a new raw contact and attach name, phone, email,
 * address and company rows to its new id. All methods are static, and the only shared state is the
 * constant URIs and selection strings.
 */
package com.garsavan.spapcard.manager;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsManager {

    /**
     * Tag passed to LogUtil by most methods; a few log lines use a separate literal tag instead.
     */
    private static final String TAG = "contacts";

    private static final Uri CONTACT_URL = ContactsContract.Contacts.CONTENT_URI;

    private static final Uri PHONE_URL = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    private static final Uri EMAIL_RUL = ContactsContract.CommonDataKinds.Email.CONTENT_URI;

    /**
     * Selection for rows of one contact; the single "?" is bound to the contact id given as a
     * string, e.g. new String[]{"12"}.
     */
    private static final String PHONE_SECTION = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "= ?";

    private static final String EMAIL_SECTION = ContactsContract.CommonDataKinds.Email.CONTACT_ID + "= ?";

    /**
     * Two placeholders, bound in order to the contact id and then the MIME type, so a Data query
     * returns only rows of one kind for one contact.
     */
    private static final String COMPANY_SECTION = ContactsContract.Data.CONTACT_ID + "= ?"
            + " AND " + ContactsContract.Data.MIMETYPE + " = ?";

    /**
     * Logs one line per aggregate contact: id and display name, then every phone, email and postal
     * address, then the first organization row. Each contact costs four extra queries, so the time
     * grows with the size of the address book. Nothing is returned.
     */
    public static void getAllContacts(Activity activity) {
        LogUtil.i(TAG, "--------------------getAllContacts------------------------------");
        ContentResolver cr = activity.getContentResolver();
        // A null projection, selection and sort order return every column of every contact in the
        // provider's default order; a null cursor ends the method with no output.
        Cursor cursor = cr.query(CONTACT_URL, null, null, null, null);
        if (cursor == null) {
            return;
        }
        // 遍历联系人
        while (cursor.moveToNext()) {
            // getColumnIndex is resolved again on every row; the values are read as strings even
            // though _ID is numeric, because they are later bound as selection arguments.
            String contactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            String name = cursor
                    .getString(cursor
                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            int phoneCount = cursor
                    .getInt(cursor
                            .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

            String[] colums = cursor.getColumnNames();


            StringBuilder sb = new StringBuilder();
            sb.append("id:" + contactId + "    name:" + name + "\n");

            // 电话号码
            Cursor phoneCursor = cr.query(PHONE_URL, null, PHONE_SECTION,
                    new String[]{contactId}, null);

            // A null cursor only skips the phone part; the email, address and company queries
            // still run for this contact.
            if (phoneCursor != null) {


                // 遍历电话号码
                while (phoneCursor.moveToNext()) {
                    String num = phoneCursor
                            .getString(phoneCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    sb.append("  phone:" + num + ";");
                }
                // Each inner cursor is closed inside its own null check before the next query
                // opens, so at most two cursors are open at once.
                phoneCursor.close();
            }


            // 邮箱信息
            Cursor emailCursor = cr.query(EMAIL_RUL, null, EMAIL_SECTION,
                    new String[]{contactId}, null);
            if (emailCursor != null) {
                // 遍历邮箱
                while (emailCursor.moveToNext()) {
                    // 获取邮箱
                    String address = emailCursor.getString(emailCursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    sb.append("  email:" + address);
                }
                emailCursor.close();
            }
            // 获取地址该联系人ID的地址
            Cursor addrCursor = cr
                    .query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID
                                    + "= ?", new String[]{contactId}, null);
            if (addrCursor != null) {
                // 遍历地址
                while (addrCursor.moveToNext()) {
                    // 获取地址
                    String address = addrCursor
                            .getString(addrCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA));
                    sb.append("   address:" + address);
                }
                addrCursor.close();
            }

            // 获取该联系人ID的公司信息
            Cursor compCursor = cr.query(ContactsContract.Data.CONTENT_URI,
                    null, COMPANY_SECTION, new String[]{contactId,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE},
                    null);
            // Only the first matching organization row is read, so with two company entries the
            // second one never reaches the log.
            if (compCursor != null) {
                // 只取第一条公司信息
                if (compCursor.moveToNext()) {
                    String company = compCursor
                            .getString(compCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY));

                    String title = compCursor.getString(compCursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE));
                    String job = compCursor.getString(compCursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Organization.JOB_DESCRIPTION));

                    sb.append("company:" + company + "   title:" + title
                            + "  job:" + job);

                }
                compCursor.close();
            }

            // The log line is built from a fresh StringBuilder per contact, so contacts never mix
            // in one line.
            LogUtil.i(TAG, "-->" + sb.toString());
        }
        // The outer cursor is closed only after every contact has been handled; it is not closed
        // on an exception thrown inside the loop.
        cursor.close();
    }

    /**
     * Logs every row of the phone table, so a contact with three numbers gives three lines. Each
     * line holds the photo id under the label "id", the display name and the number, followed by
     * all column names of the cursor.
     */
    public static void getAllPhones(Activity activity) {
        LogUtil.i(TAG, "-----------------------getAllPhones()----------------");
        // 得到手机通讯录联系人信息
        ContentResolver resolver = activity.getContentResolver();
        Cursor phoneCursor = resolver.query(PHONE_URL, null, null, null, null);
        if (phoneCursor == null) {
            return;
        }
        while (phoneCursor.moveToNext()) {
            // 得到手机号码
            String c_phone_number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            //得到联系人名称
            String c_phone_name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // 得到联系人头像Id
            String c_photoid = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_ID));
            StringBuilder sb = new StringBuilder();
            String[] colums = phoneCursor.getColumnNames();
            sb.append("id:" + c_photoid + "    name:" + c_phone_name + "   number:" + c_phone_number + "\n");
            if (colums != null && colums.length > 0) {
                for (String colum : colums) {
                    sb.append(colum + ";");
                }
            }
            // Logged at error level under a different tag from TAG.
            LogUtil.e("fxz", "-->" + sb.toString());
        }
        phoneCursor.close();
    }

    /**
     * 添加联系人，已存在的同id联系人会先被删除
     *
     * @param ctx 上下文
     * @param id 联系人id
     * @param name 联系人名字
     * @param numbers 联系人电话
     * @param email 联系人邮箱
     * @param address 联系人住址
     * @param company 联系人公司
     * @param title 联系人职位
     * @return 新的rawContactId，ctx为空时返回0
     */

    public static long insertcontact(Context ctx, long id, String name, List<String> numbers,
                                     String email, String address, String company, String title) {
        LogUtil.i(TAG, "------------------------insertcontact--------------------------");
        // A null context returns 0 before any query or delete, so callers can tell this case from
        // a real raw contact id.
        if (ctx == null) {
            return 0l;
        }
        ContentValues values = new ContentValues();
        ContentResolver resolver = ctx.getContentResolver();
        // Runs before the insert, so an existing raw contact whose _ID equals id is removed and
        // the new one replaces it; the new row gets a fresh id from the provider, not the given
        // id. For id <= 0 nothing is looked up or deleted.
        existAndDelete(ctx, id, name);
        // 向RawContacts.CONTENT_URI插入一条关闭聚合的记录，获取系统返回的rawContactId
        values.put(ContactsContract.RawContacts.AGGREGATION_MODE,
                ContactsContract.RawContacts.AGGREGATION_MODE_DISABLED);
        // AGGREGATION_MODE_DISABLED keeps the provider from merging this raw contact with other
        // contacts that look alike.
        Uri rawContactUri = resolver.insert(
                ContactsContract.RawContacts.CONTENT_URI, values);
        // The new raw contact id is taken from the last path segment of the returned Uri, e.g.
        // ".../raw_contacts/57" gives 57; every Data row below must carry this id.
        long rawContactId = ContentUris.parseId(rawContactUri);
        // The same ContentValues object is reused for each data row, so it is cleared after every
        // insert to keep fields from leaking into the next row.
        values.clear();

        // 向联系人Uri添加联系人姓名
        values.put(
                ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                rawContactId);
        values.put(ContactsContract.CommonDataKinds.StructuredName.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        // A null or empty name is stored as an empty given name, so a name row is always written.
        values.put(
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                TextUtils.isEmpty(name) ? "" : name);
        Uri uri = resolver.insert(
                ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        LogUtil.i(TAG, "--insert:" + uri + "   " + rawContactId);
        // A null or empty list writes no phone rows; every element becomes its own mobile row,
        // duplicates included, in list order.
        if (numbers != null && numbers.size() > 0) {
            for (String number : numbers) {
                // 向联系人电话号码Uri添加电话号码
                ContentValues phoneValues = new ContentValues();
                // A new ContentValues per number keeps values clean of the name fields while the
                // loop runs.
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId);
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
                resolver.insert(
                        ContactsContract.Data.CONTENT_URI, phoneValues);
            }
        }
        // 向联系人Email Uri添加email数据
        if (!TextUtils.isEmpty(email)) {
            // An email row is written only when email is non-empty, and always with the work type.
            values.put(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                    rawContactId);
            values.put(ContactsContract.CommonDataKinds.Email.MIMETYPE,
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Email.DATA, email);
            values.put(ContactsContract.CommonDataKinds.Email.TYPE,
                    ContactsContract.CommonDataKinds.Email.TYPE_WORK);

            resolver.insert(
                    ContactsContract.Data.CONTENT_URI,
                    values);
            values.clear();

        }

        // 向联系人地址Uri添加地址
        if (!TextUtils.isEmpty(address)) {
            // The address goes into FORMATTED_ADDRESS as one string with the work type; it is not
            // split into street or city fields.
            values.put(
                    ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,
                    rawContactId);
            values.put(
                    ContactsContract.CommonDataKinds.StructuredPostal.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
            values.put(
                    ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                    address);
            values.put(
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);

            resolver.insert(
                    ContactsContract.Data.CONTENT_URI,
                    values);
            values.clear();

        }

        // 向公司（工作等）Uri添加公司名，职位数据
        if (!TextUtils.isEmpty(company)) {
            // An organization row is written only when company is non-empty; with an empty company
            // the title is dropped as well.
            values.put(
                    ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                    rawContactId);
            values.put(ContactsContract.CommonDataKinds.Organization.MIMETYPE,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
            values.put(
                    ContactsContract.CommonDataKinds.Organization.COMPANY,
                    company);
            // The title is written to both TITLE and JOB_DESCRIPTION, and an empty title gives
            // empty strings in both.
            values.put(
                    ContactsContract.CommonDataKinds.Organization.TITLE,
                    TextUtils.isEmpty(title) ? "" : title);
            values.put(
                    ContactsContract.CommonDataKinds.Organization.JOB_DESCRIPTION,
                    TextUtils.isEmpty(title) ? "" : title);

            resolver.insert(
                    ContactsContract.Data.CONTENT_URI,
                    values);
            values.clear();
        }
        // Returned even when some data inserts give no result, since their return values are not
        // checked.
        return rawContactId;
    }

    /**
     * 添加联系人，已存在的同id联系人会先被删除
     *
     * @param ctx 上下文
     * @param id 联系人id
     * @param name 联系人名字
     * @param numbers 联系人电话
     * @param email 联系人邮箱
     * @param address 联系人住址
     * @param company 联系人公司
     * @param title 联系人职位
     */

    private static void insertcontact2(Context ctx, long id, String name, List<String> numbers,
                                       String email, String address, String company, String title) {
        // Same sequence as insertcontact, but it has no null-context check, returns nothing, and
        // inserts the raw contact with empty values, so the aggregation mode is left at the
        // provider default.
        LogUtil.i(TAG, "------------------------insertcontact--------------------------");
        ContentValues values = new ContentValues();
        // 首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
        ContentResolver resolver = ctx.getContentResolver();
        existAndDelete(ctx, id, name);
        Uri rawContactUri = resolver.insert(
                ContactsContract.RawContacts.CONTENT_URI, values);
        long rawContactId = ContentUris.parseId(rawContactUri);
        values.clear();

        // 向联系人Uri添加联系人姓名
        values.put(
                ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                rawContactId);
        values.put(ContactsContract.CommonDataKinds.StructuredName.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                TextUtils.isEmpty(name) ? "" : name);
        Uri uri = resolver.insert(
                ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        LogUtil.i(TAG, "--insert:" + uri + "   " + rawContactId);
        if (numbers != null && numbers.size() > 0) {
            for (String number : numbers) {
                // 向联系人电话号码Uri添加电话号码
                ContentValues phoneValues = new ContentValues();
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId);
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
                resolver.insert(
                        ContactsContract.Data.CONTENT_URI, phoneValues);
            }
        }
        // 向联系人Email Uri添加email数据
        if (!TextUtils.isEmpty(email)) {
            values.put(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                    rawContactId);
            values.put(ContactsContract.CommonDataKinds.Email.MIMETYPE,
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Email.DATA, email);
            values.put(ContactsContract.CommonDataKinds.Email.TYPE,
                    ContactsContract.CommonDataKinds.Email.TYPE_WORK);

            resolver.insert(
                    ContactsContract.Data.CONTENT_URI,
                    values);
            values.clear();

        }

        // 向联系人地址Uri添加地址
        if (!TextUtils.isEmpty(address)) {
            values.put(
                    ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,
                    rawContactId);
            values.put(
                    ContactsContract.CommonDataKinds.StructuredPostal.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
            values.put(
                    ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                    address);
            values.put(
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);

            resolver.insert(
                    ContactsContract.Data.CONTENT_URI,
                    values);
            values.clear();

        }

        // 向公司（工作等）Uri添加公司名，职位数据
        if (!TextUtils.isEmpty(company)) {
            values.put(
                    ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                    rawContactId);
            values.put(ContactsContract.CommonDataKinds.Organization.MIMETYPE,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
            values.put(
                    ContactsContract.CommonDataKinds.Organization.COMPANY,
                    company);
            values.put(
                    ContactsContract.CommonDataKinds.Organization.TITLE,
                    TextUtils.isEmpty(title) ? "" : title);
            values.put(
                    ContactsContract.CommonDataKinds.Organization.JOB_DESCRIPTION,
                    TextUtils.isEmpty(title) ? "" : title);

            resolver.insert(
                    ContactsContract.Data.CONTENT_URI,
                    values);
            values.clear();
        }
    }

    /**
     * 更新联系人（目前只组装电话号码数据，未写入）
     *
     * @param ctx 上下文
     * @param id 联系人id
     * @param name 联系人名字
     * @param numbers 联系人电话
     * @param email 联系人邮箱
     * @param address 联系人住址
     * @param company 联系人公司
     * @param title 联系人职位
     */

    private static void updateContact(Context ctx, long id, String name, List<String> numbers,
                                      String email, String address, String company, String title) {
        // Builds one phone ContentValues per number with MIME type, mobile type and number, but no
        // raw contact id and no resolver call.
        ContentValues values = new ContentValues();
        ContentResolver cr = ctx.getContentResolver();
        // 组装电话号码数据
        if (numbers != null && numbers.size() > 0) {
            for (String number : numbers) {
                ContentValues phoneValues = new ContentValues();
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                phoneValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            }
        }
    }

    /**
     * Returns id when an aggregate contact with that _ID exists and 0 otherwise; for id <= 0 no
     * query runs and 0 comes back.
     */
    private static long queryIsExist(Context ctx, long id, String name) {
        ContentResolver cr = ctx.getContentResolver();
        long foundId = 0;
        if (id > 0) {
            Cursor cursor = cr.query(CONTACT_URL, null, ContactsContract.Contacts._ID + "= ?",
                    new String[]{String.valueOf(id)}, null);
            if (cursor != null) {
                // moveToNext is true only if the cursor has at least one row, so a match returns
                // the id that was passed in, not a value read from the row.
                foundId = cursor.moveToNext() ? id : 0;
                cursor.close();
            }
        }

        return foundId;
    }

    /**
     * Looks up the id among raw contacts, followed by deletion. Returns the id that was found and
     * deleted, or 0 when nothing matched.
     */
    private static long existAndDelete(Context ctx, long id, String name) {
        ContentResolver cr = ctx.getContentResolver();
        long foundId = 0;

        // Ids of zero or below are never looked up, so with such an id nothing is deleted and 0 is
        // returned.
        if (id > 0) {
            Cursor cursor = cr.query(ContactsContract.RawContacts.CONTENT_URI, null, ContactsContract.RawContacts._ID + "= ?"
                    , new String[]{String.valueOf(id)}, null);
            if (cursor != null) {
                foundId = cursor.moveToNext() ? id : 0;
                if (foundId > 0) {
                    LogUtil.i(TAG, "check exist:" + id);
                }
                cursor.close();
            }
        }

        // The delete uses the same id that was queried, after the cursor is closed.
        if (foundId > 0L) {
            // 存在记录，则删除相应的记录
            Log.e("fxz", "---存在记录，则删除相应的记录");
            deleteRawContact(ctx, id);
        }

        return foundId;
    }

    /**
     * Deletes by _id from the aggregate contacts table, without the sync-adapter parameter used in
     * deleteRawContact.
     */
    private static void deleteContact(Context ctx, long contactId) {
        ContentResolver cr = ctx.getContentResolver();
        String[] whereParams = new String[]{String.valueOf(contactId)};

        // The returned row count is only logged; a count of 0 means no contact had that id.
        int row = cr.delete(CONTACT_URL, "_id = ? ", whereParams);
        LogUtil.i(TAG, "--delete-->" + row);
    }

    // 以同步适配器身份删除，记录会被真正删除而不只是标记
    public static void deleteRawContact(Context ctx, long contactId) {
        ContentResolver cr = ctx.getContentResolver();
        String[] whereParams = new String[]{String.valueOf(contactId)};

        // The caller-is-sync-adapter query parameter is added to the raw contacts Uri before the
        // delete.
        Uri uri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        int row = cr.delete(uri, "_id = ? ", whereParams);
        LogUtil.i(TAG, "--delete-->" + row);
    }

    private static void insertContacts(Context context, long cardid, String name, List<String> phones,
                                       String mail, String addr, String company, String job) {
        List<ContentProviderOperation> opList = new ArrayList<>();
    }
}
