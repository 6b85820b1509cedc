/*
 * Tests two jobs: importing phone contacts as collected cards, and writing saved cards into the
 * phone's contacts and keeping them in step. Contacts is an in-memory ContentProvider registered
 * under the contacts authority, so the app's contact reads and writes land in its raw map. The
 * tests check that map through mapped. setUp registers two users, leaves A logged in, and creates
 * A's own card through the API. The tests then drive the screens and compare the provider, the
 * server and the local database.
 */
package com.garsavan.spapcard.ui.addcard.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CardRelatedBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.ui.card.add.AddCardActivity;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.ui.main.fragment.CardFloderFragment;
import com.garsavan.spapcard.ui.mine.setting.general.GeneralActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
    private static final String A = "13900000001", B = "13900000002", PWD = "secret1";
    private StubServer server;
    private Contacts contacts;

    /** The phone's contacts: raw contacts with their data rows, as the app reads and writes them. */
    public static class Contacts extends ContentProvider {
        /**
         * Raw contact id mapped to its data rows. Because this is a LinkedHashMap, query returns
         * rows in the order the contacts were added.
         */
        final Map<Long, List<ContentValues>> raw = new LinkedHashMap<>();
        /**
         * Raw contacts and inserted data rows draw ids from this one counter. For example, after
         * two add calls, inserting a raw contact gives id 3 and its first data row gives id 4.
         */
        private long nextId = 1;

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Creates one raw contact with exactly two data rows, a given-name row and a phone row.
         * Each row is tagged with its MIMETYPE.
         */
        void add(String name, String number) {
            raw.put(nextId++, new ArrayList<>(Arrays.asList(row(StructuredName.CONTENT_ITEM_TYPE, StructuredName.GIVEN_NAME, name),
                    row(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, number))));
        }

        private static ContentValues row(String mimeType, String column, String value) {
            ContentValues v = new ContentValues();
            v.put(ContactsContract.Data.MIMETYPE, mimeType);
            v.put(column, value);
            return v;
        }

        /**
         * Returns the column from the first row of that mime type. It returns null when the raw id
         * is unknown or has no such row. It is synchronized like the provider methods, so the test
         * thread reads the map under the same lock.
         */
        synchronized String value(long id, String mimeType, String column) {
            for (ContentValues v : raw.getOrDefault(id, new ArrayList<>())) {
                if (mimeType.equals(v.getAsString(ContactsContract.Data.MIMETYPE))) {
                    return v.getAsString(column);
                }
            }
            return null;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Contact and raw-contact URIs act as existence checks: the single _id column holds
            // args[0] only when that raw contact is present, and an empty cursor otherwise.
            if (uri.getPath().startsWith("/contacts") || uri.getPath().startsWith("/raw_contacts")) {
                MatrixCursor c = new MatrixCursor(new String[]{"_id"});
                if (raw.containsKey(Long.parseLong(args[0]))) {
                    c.addRow(new Object[]{args[0]});
                }
                return c;
            }
            // Any other URI returns one row per phone row across all raw contacts. DISPLAY_NAME is
            // taken from the same contact's given name, and every other projected column comes
            // from the phone row itself, or null if that row lacks it.
            MatrixCursor c = new MatrixCursor(projection);
            for (long id : raw.keySet()) {
                for (ContentValues v : raw.get(id)) {
                    if (Phone.CONTENT_ITEM_TYPE.equals(v.getAsString(ContactsContract.Data.MIMETYPE))) {
                        String name = value(id, StructuredName.CONTENT_ITEM_TYPE,
                                StructuredName.GIVEN_NAME);
                        Object[] row = new Object[projection.length];
                        for (int i = 0; i < projection.length; i++) {
                            row[i] = ContactsContract.Contacts.DISPLAY_NAME.equals(projection[i]) ? name : v.get(projection[i]);
                        }
                        c.addRow(row);
                    }
                }
            }
            return c;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            // A new raw contact ignores the values it is given and starts with no data rows.
            if (uri.getPath().startsWith("/raw_contacts")) {
                raw.put(nextId, new ArrayList<>());
                return ContentUris.withAppendedId(uri, nextId++);
            }
            // A data row is copied into the list of the raw contact named by RAW_CONTACT_ID. The
            // returned id is taken from the shared counter.
            raw.get(values.getAsLong(ContactsContract.Data.RAW_CONTACT_ID)).add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, nextId++);
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] args) {
            // The URI and selection are ignored. It removes the raw contact whose id is args[0]
            // and returns 1 if it existed, 0 otherwise.
            return raw.remove(Long.parseLong(args[0])) == null ? 0 : 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // Registering under ContactsContract.AUTHORITY routes the app's contact queries, inserts
        // and deletes to this in-memory provider.
        contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Both contact permissions are granted up front so the screens can read and write contacts
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        // B is registered so that one phone contact's number belongs to a user. A is logged in
        // last and owns the card created below.
        TestApp.register(server, B, PWD);
        TestApp.register(server, A, PWD);
        TestApp.logIn(A, PWD);
        // The local data is cleared before A's card is created, so A starts with an empty local
        // store.
        TestApp.clearLocalData();
        ApiFactory.getInstance().createCard(1, "张三", "", "经理", Collections.singletonList(A), "", "", "",
                "星河科技", "", "", "", 0).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the adapter holds count items. It then lays the list out at a large fixed size
     * so that every row has a view holder to look up.
     */
    private static RecyclerView rows(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.contact_rv);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /**
     * The list is laid out again before each lookup because rows can be rebound after data
     * changes, and findViewHolderForAdapterPosition returns only laid-out holders.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.contact_name_tv)).getText().toString();
    }

    /**
     * A row counts as added when its status label is visible.
     */
    private static boolean added(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.addStatusTv).getVisibility() == View.VISIBLE;
    }

    /** Add card → import from contacts, as the app opens it. */
    private static Activity openContacts() {
        Activity add = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        // Robolectric records the activity started by the click instead of opening it, so the
        // contact screen is built from that recorded intent.
        add.findViewById(R.id.card_contact_add_rl).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        return Robolectric.buildActivity(ContactActivity.class, next).setup().get();
    }

    @Test
    public void selectedContactsBecomeCollectedCardsAndShowAsAdded() {
        contacts.add("赵六", "136 0000 3333");
        contacts.add("王五", "+86 137-0000-1111");
        // The third contact's number is B's, the user registered in setUp.
        contacts.add("李四", B);
        TestApp.logIn(A, PWD);

        Activity screen = openContacts();
        RecyclerView list = rows(screen, 3);
        // The rows come out in a different order from the one in which the contacts were added.
        assertEquals("李四 王五 赵六", name(list, 0) + " " + name(list, 1) + " " + name(list, 2));
        // Only the contact whose number belongs to a registered user gets the small logo.
        TestApp.waitUntil(() -> row(list, 0).findViewById(R.id.logo_mini_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.logo_mini_iv).getVisibility());

        row(list, 1).performClick();
        row(list, 2).performClick();
        screen.findViewById(R.id.impart_btn).performClick();
        // The toast carries the number of imported contacts, here 2.
        TestApp.waitUntil(() -> "导入成功2条".equals(ShadowToast.getTextOfLatestToast()));
        List<String> held = new ArrayList<>();
        for (CardBean c : ApiFactory.getInstance().getCardSummarys(0L).blockingFirst().getData().getCards()) {
            // A's own card is skipped, so only the collected cards remain.
            if (!c.isMy()) {
                held.add(c.getName() + c.getMobile());
            }
        }
        Collections.sort(held);
        // The numbers are stored without spaces, dashes or the +86 prefix. For example, "+86
        // 137-0000-1111" becomes 13700001111. The list is sorted so the check does not depend on
        // the server's order.
        assertEquals("[王五[13700001111], 赵六[13600003333]]", held.toString());

        // The test waits until both contact cards are in the local database, so the reopened
        // screen can mark them.
        TestApp.waitUntil(() -> ManagerFactory.getInstance().getCardManager().queryContactCard().toBlocking().first().size() == 2);
        RecyclerView again = rows(openContacts(), 3);
        TestApp.waitUntil(() -> added(again, 1) && added(again, 2));
        // The contact that was not imported stays unmarked.
        assertTrue(!added(again, 0));
    }

    /** A value of the phone contact that the card is linked to. */
    private String mapped(long cid, String mimeType, String column) {
        CardRelatedBean link = related(cid);
        return link == null ? null : contacts.value(link.getRaw_contact_id(), mimeType, column);
    }

    private static CardRelatedBean related(long cid) {
        return ManagerFactory.getInstance().getCardRelatedManager().query(cid);
    }

    @Test
    public void withTheSettingOnSavedCardsGoToContactsAndFollowUpdateAndDelete() {
        Activity general = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        // Clicking the switch turns on saving cards to contacts. The setting is stored
        // asynchronously, so the test waits for a positive value.
        general.findViewById(R.id.contactsSwitchBtn).performClick();
        TestApp.waitUntil(() -> SettingSp.getSaveCardToContacts() > 0);
        long cid = ApiFactory.getInstance().createCard(2, "王五", "", "总监", Collections.singletonList("13700001111"), "", "",
                "", "远山", "", "", "", 0).blockingFirst().getData().getCid();

        TestApp.logIn(A, PWD);
        // The linked contact must carry the card's name, phone number and company in separate data
        // rows.
        TestApp.waitUntil(() -> "王五".equals(mapped(cid, StructuredName.CONTENT_ITEM_TYPE, StructuredName.GIVEN_NAME))
                && "13700001111".equals(mapped(cid, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER))
                && "远山".equals(mapped(cid, Organization.CONTENT_ITEM_TYPE, Organization.COMPANY)));

        // Only the name is changed, and the other fields are passed as null. The next login is
        // followed by a wait for the contact's name to change.
        ApiFactory.getInstance().updataCard(cid, "王小五", null, null, null, null, null, null, null, null, null, null,
                false, 0).blockingFirst();
        MainActivity main = (MainActivity) TestApp.logIn(A, PWD);
        TestApp.waitUntil(() -> "王小五".equals(mapped(cid, StructuredName.CONTENT_ITEM_TYPE, StructuredName.GIVEN_NAME)));

        CardFloderFragment folder = null;
        // The card folder is found among the main screen's fragments so that its delete action can
        // be called directly.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardFloderFragment) {
                folder = (CardFloderFragment) f;
            }
        }
        folder.deleteCard(ManagerFactory.getInstance().getCardManager().query(cid));
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The delete is confirmed by clicking the dialog entry with that text. The link is
        // expected to disappear once the card is gone.
        clickText(items, "删除");
        TestApp.waitUntil(() -> related(cid) == null);
    }

    /**
     * Depth-first search for a clickable TextView with exactly this text. It stops at the first
     * one it clicks and returns false if none is found.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
