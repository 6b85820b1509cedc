/*
 * Builds an old-version database by hand and opens it with `SpapSQLiteOpenHelper` so that its
 * upgrade path runs. The test then checks that a row in a reduced CARD_BEAN table and rows in
 * three other tables survive the upgrade.
 */
package com.garsavan.spapcard.db.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garsavan.spapcard.db.entity.Book;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ConvertTaskBean;
import com.garsavan.spapcard.db.entity.VerificationCardBean;
import com.garsavan.spapcard.db.greendao.DaoMaster;
import com.garsavan.spapcard.db.greendao.DaoSession;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    @Test
    public void schemaUpgradeKeepsTheRows() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("spapcard_upgrade.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Creates every current table first, so that only CARD_BEAN needs to be replaced with an
        // older shape.
        DaoMaster.createAllTables(new StandardDatabase(old), false);
        // an older CARD_BEAN without most of today's columns
        old.execSQL("DROP TABLE CARD_BEAN");
        old.execSQL("CREATE TABLE CARD_BEAN (_id INTEGER PRIMARY KEY, NAME TEXT, MOBILE TEXT)");
        // MOBILE is stored as JSON array text and is expected to read back as a list with one
        // number.
        old.execSQL("INSERT INTO CARD_BEAN (_id, NAME, MOBILE) VALUES (?, ?, ?)", new Object[]{7, "Ann", "[\"13800000007\"]"});
        DaoSession oldSession = new DaoMaster(old).newSession();
        oldSession.getConvertTaskBeanDao().insert(new ConvertTaskBean(5L, "/sdcard/card.jpg", "md5", 10000, 1, 0, 9L));
        oldSession.getBookDao().insert(new Book(3L));
        oldSession.getVerificationCardBeanDao().insert(new VerificationCardBean(8L, 2L, "Bob", "Bob", null));
        // Setting the version one below `SCHEMA_VERSION` makes the helper treat the file as old
        // and run its upgrade when the file is opened.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // `getWritableDatabase` opens the file, which is where the upgrade runs.
        SQLiteDatabase db = new DaoManager.SpapSQLiteOpenHelper(context, "spapcard_upgrade.db", null).getWritableDatabase();
        DaoSession session = new DaoMaster(db).newSession();

        CardBean card = session.getCardBeanDao().load(7L);
        assertEquals("Ann", card.getName());
        assertEquals(Arrays.asList("13800000007"), card.getMobile());
        // createType did not exist in the old table, so it reads as 0 after the upgrade.
        assertEquals(0, card.getCreateType());
        assertEquals("md5", session.getConvertTaskBeanDao().load(5L).getMd5());
        assertEquals(1, session.getBookDao().count());
        assertEquals("Bob", session.getVerificationCardBeanDao().load(8L).getName());
        db.close();
    }
}
