/*
 * Robolectric tests of card-photo recognition, the recognition queue and QR scanning, with native
 * graphics so images really decode. The tests click through real screens; next waits for the
 * intent a screen started, checks its target class, builds that activity and keeps its controller
 * in screens. Robolectric starts no services itself, so runService builds one ConversionService
 * and hands it every start intent queued for that class; tests call it after each step that queues
 * work. The camera's next shot is chosen through a system property naming a QR image file. The
 * scanner is fed by turning a decoded image into a preview buffer and passing it to the shadow
 * camera's preview callback.
 */
package com.garsavan.spapcard.ui.takephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.FileTaskManager;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.ui.card.CardDetailAddActivity;
import com.garsavan.spapcard.ui.card.CardDetailFriendActivity;
import com.garsavan.spapcard.ui.main.CameraActivity;
import com.garsavan.spapcard.ui.takephoto.identity.conversion_info.ConversionListActivity;
import com.garsavan.spapcard.ui.takephoto.identity.identityfailed.IdentityFailedActivity;
import com.garsavan.spapcard.ui.takephoto.preview.PreviewAndUpActivity;
import com.garsavan.spapcard.utils.MD5Util;
import com.garsavan.spapcard.widget.CustomNavigatorBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Media;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionJobsTest {
    /**
     * Registered with password "secret1" in setUp; logInWithCard logs in as this user.
     */
    private static final String MOBILE = "13900000013";
    private StubServer server;
    private ServiceController<ConversionService> service;
    /**
     * Controllers of the screens next built, keyed by activity, so a test can later pause a screen
     * it opened, as the scan tests do.
     */
    private final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, "secret1");
        // Granted up front so the camera, album and file steps run without waiting on permission
        // requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Null when the test never called runService.
        if (service != null) {
            service.destroy();
        }
        // System properties belong to the whole JVM, so a picture left set would become the next
        // test's camera shot.
        System.clearProperty("spapcard.camera.picture");
        server.stop();
    }

    /** Logs in with an own card and an empty recognition queue; returns the main screen. */
    private Activity logInWithCard() {
        // The first login is followed by clearing and creating the card; the second login returns
        // a main screen built after the own card exists.
        TestApp.logIn(MOBILE, "secret1");
        TestApp.clearLocalCards();
        // the local store and settings outlive a test (see clearLocalCards)
        ConfigSP.setConversionCount(0);
        TimeStampSp.setConversionTime(0);
        ManagerFactory.getInstance().getConversionInfoManager().deleteAll();
        ManagerFactory.getInstance().getConvertTaskManager().deleteAll();
        ApiFactory.getInstance().createCard(1, "张三", "", "经理", Collections.singletonList(MOBILE), "", "", "",
                "星河科技", "", "", "", 0).blockingFirst();
        return TestApp.logIn(MOBILE, "secret1");
    }

    /** A picture in the phone's storage: a QR code holding that text. */
    private static File qrFile(String text) throws Exception {
        // Written under external storage, where a picture picked from the phone would live.
        File file = File.createTempFile("picked", ".png", Environment.getExternalStorageDirectory());
        Files.write(file.toPath(), Media.qrPng(text, 300));
        return file;
    }

    /** Queues pictures the way a multi-pick does, and lets the service take them. */
    private void queue(Activity from, String... texts) throws Exception {
        ArrayList<String> files = new ArrayList<>();
        for (String text : texts) {
            files.add(qrFile(text).getPath());
        }
        // Only records a start intent; nothing runs until runService hands it to the service.
        ConversionService.start(from, ConversionService.ACTION_ADD, 2, 202, files);
        runService();
    }

    private List<ConversionInfoBean> listRows(ConversionListActivity list) {
        RecyclerView rows = list.findViewById(R.id.identityRecyclerView);
        List<ConversionInfoBean> result = new ArrayList<>();
        // Reads the adapter's data rather than laid-out rows, so no layout pass is needed.
        for (Object row : ((MultiItemTypeAdapter<?>) rows.getAdapter()).getDatas()) {
            result.add((ConversionInfoBean) row);
        }
        return result;
    }

    /** The camera's next picture: a QR code holding the card's fields (null: a blank picture). */
    private static void picture(String json) throws Exception {
        if (json == null) {
            System.clearProperty("spapcard.camera.picture");
            return;
        }
        // Written to the default temp directory; only its path, stored in the property, reaches
        // the camera.
        File file = File.createTempFile("card", ".png");
        Files.write(file.toPath(), Media.qrPng(json, 360));
        System.setProperty("spapcard.camera.picture", file.getPath());
    }

    /** Waits for the screen that activity starts and opens it. */
    private <T extends Activity> T next(Activity activity, Class<T> expected) {
        // A one-element array lets the lambda store the polled intent, since it can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the value must be kept at the
        // moment it is non-null.
        TestApp.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // setup takes the new screen through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(expected, next[0]).setup();
        screens.put(controller.get(), controller);
        return controller.get();
    }

    /** Hands what the screens started to the recognition service (Robolectric runs no service itself). */
    private void runService() {
        // Built once per test and reused, so work queued by earlier calls stays in the same
        // service instance.
        if (service == null) {
            service = Robolectric.buildService(ConversionService.class).create();
        }
        Intent intent;
        // Drains every started-service intent; those aimed at other classes are dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (ConversionService.class.getName().equals(intent.getComponent().getClassName())) {
                service.get().onStartCommand(intent, 0, 0);
            }
        }
    }

    private static void clickDialog(int id) {
        // Runs pending main-thread work first so a dialog posted by the click exists before
        // getLatestDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The scanner's camera shows this picture: one preview frame (its luminance) reaches the scan screen. */
    private static void cameraFrame(Activity scan, byte[] picture) throws Exception {
        SurfaceView surface = scan.findViewById(R.id.preview_view);
        // Firing surfaceCreated by hand lets the scan screen start its camera, which is then read
        // from the static field.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Field field = CaptureFragment.class.getDeclaredField("sCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(null);
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // A YUV 4:2:0 buffer, the size of the camera's default NV21 preview: w*h luminance bytes,
        // then w*h/2 chroma bytes. For a 360x360 picture that is 129600 + 64800 = 194400 bytes.
        byte[] frame = new byte[w * h * 3 / 2];
        // 128 is neutral chroma, so only the luminance bytes written below carry the picture.
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            // For a black-and-white code every channel equals the grey level, so green serves as
            // luminance.
            frame[i] = (byte) Color.green(pixels[i]);
        }
        Camera.Parameters parameters = camera.getParameters();
        // The preview size must match the frame, or the decoder reads the buffer with the wrong
        // width and height.
        parameters.setPreviewSize(w, h);
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The card of that name in the folder's list on the main screen, or null. */
    private static CardBean folderCard(Activity main, String name) {
        RecyclerView list = main.findViewById(R.id.card_rv);
        // Searches the adapter data, so cards are found without laying out the list.
        for (Object item : ((MultiItemTypeAdapter<?>) list.getAdapter()).getDatas()) {
            if (item instanceof CardBean && name.equals(((CardBean) item).getName())) {
                return (CardBean) item;
            }
        }
        return null;
    }

    private Activity openCamera(Activity main) {
        ((ViewGroup) main.findViewById(R.id.navigate_tabbar)).getChildAt(1).performClick();
        return next(main, CameraActivity.class);
    }

    @Test
    public void cardPhotoIsRecognizedEditedAndSaved() throws Exception {
        Activity main = logInWithCard();
        // The JSON is put into the shot's QR code, giving the fields the recognized card should
        // carry.
        picture("{\"name\":\"王五\",\"job\":\"销售经理\",\"company\":\"远山贸易\",\"mobile\":[\"13700001111\"]}");
        Activity camera = openCamera(main);
        camera.findViewById(R.id.takeCameraIv).performClick();
        Activity preview = next(camera, PreviewAndUpActivity.class);
        preview.findViewById(R.id.competeTv).performClick();
        CardDetailAddActivity edit = next(preview, CardDetailAddActivity.class);
        assertEquals("王五", ((TextView) edit.findViewById(R.id.name_et)).getText().toString());
        ((TextView) edit.findViewById(R.id.job_et)).setText("总经理");
        ConfigSP.setShowedSave2ContactAlert(true);
        ((CustomNavigatorBar) edit.findViewById(R.id.title_bar)).getRightText().performClick();
        TestApp.waitUntil(edit::isFinishing);

        TestApp.waitUntil(() -> folderCard(main, "王五") != null);
        // The folder must show the job typed on the edit screen, not the recognized "销售经理".
        assertEquals("总经理", folderCard(main, "王五").getJob());
    }

    @Test
    public void batchShotsAreQueuedAndAFailedOneIsListedAndDeleted() throws Exception {
        Activity main = logInWithCard();
        // Creates the service and drains any start intents left from login, so later calls only
        // handle this test's work.
        runService();
        Activity camera = openCamera(main);
        // Multi-shot mode: the first shot carries card fields, the second, with no picture set, is
        // blank.
        camera.findViewById(R.id.muti_photo).performClick();
        picture("{\"name\":\"赵六\",\"company\":\"北辰物流\"}");
        camera.findViewById(R.id.takeCameraIv).performClick();
        Activity preview = next(camera, PreviewAndUpActivity.class);
        preview.findViewById(R.id.nextPhotoTv).performClick();
        camera = next(preview, CameraActivity.class);
        picture(null);
        camera.findViewById(R.id.takeCameraIv).performClick();
        preview = next(camera, PreviewAndUpActivity.class);
        // The done button counts both shots of the batch.
        assertEquals("完成(2)", ((TextView) preview.findViewById(R.id.competeTv)).getText().toString());
        preview.findViewById(R.id.competeTv).performClick();
        clickDialog(R.id.positive_tv);
        runService();

        TextView banner = main.findViewById(R.id.identingTv);
        TestApp.waitUntil(() -> "1张名片正在识别中".equals(banner.getText().toString()) && banner.isShown());
        main.findViewById(R.id.conversionLayout).performClick();
        clickDialog(R.id.positive_tv);
        Activity list = next(main, ConversionListActivity.class);
        RecyclerView rows = list.findViewById(R.id.identityRecyclerView);
        // the row may first show the task still in progress; its failed state comes with a later answer
        TestApp.waitUntil(() -> {
            // Measuring and laying out on every poll makes the RecyclerView bind rows from the
            // adapter's current data.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 1000);
            return rows.getChildCount() == 1
                    && "识别失败".equals(((TextView) rows.getChildAt(0).findViewById(R.id.statusTv)).getText().toString());
        });
        rows.getChildAt(0).performClick();
        Activity failed = next(list, IdentityFailedActivity.class);
        failed.findViewById(R.id.deleteBtn).performClick();
        // Deleting the only failed task must empty the list and hide the main screen's recognition
        // banner.
        TestApp.waitUntil(() -> failed.isFinishing() && rows.getAdapter().getItemCount() == 0 && !banner.isShown());
    }

    @Test
    public void scannedCardQrOpensTheCard() throws Exception {
        // A second user creates the card to be scanned; logInWithCard below switches back to the
        // test user.
        TestApp.register(server, "13900000014", "secret2");
        TestApp.logIn("13900000014", "secret2");
        CardBean other = ApiFactory.getInstance().createCard(1, "钱七", "", "顾问", Collections.singletonList("13900000014"),
                "", "", "", "南岭设计", "", "", "", 0).blockingFirst().getData();
        byte[] qr;
        // The card's QR image is fetched from the URL the server returned and becomes the
        // scanner's camera frame.
        try (InputStream in = new URL(other.getQrUrl()).openStream()) {
            qr = in.readAllBytes();
        }
        Activity camera = openCamera(logInWithCard());
        camera.findViewById(R.id.qrCodeTv).performClick();
        Activity scan = next(camera, CustomCameraActivity.class);
        cameraFrame(scan, qr);
        CardDetailFriendActivity card = next(scan, CardDetailFriendActivity.class);
        assertEquals("钱七", ((CardBean) card.getIntent().getSerializableExtra("card")).getName());
        // Scanning finishes the scan screen; it is then paused through its stored controller.
        assertTrue(scan.isFinishing());
        screens.get(scan).pause();
    }

    @Test
    public void cardQrPathOnAnotherHostOpensInTheBrowser() throws Exception {
        // The link has the card QR path but a host other than the stub server, so it must go to
        // the browser, not to a card.
        String link = "http://cards.example.net/s330/card/qr/abc";
        Activity camera = openCamera(logInWithCard());
        camera.findViewById(R.id.qrCodeTv).performClick();
        Activity scan = next(camera, CustomCameraActivity.class);
        cameraFrame(scan, Media.qrPng(link, 360));
        Intent[] browser = new Intent[1];
        TestApp.waitUntil(() -> (browser[0] = shadowOf(scan).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertEquals(link, browser[0].getDataString());
        screens.get(scan).pause();
    }

    @Test
    public void pickedPicturesUploadOneByOneAndListNewestFirst() throws Exception {
        Activity camera = openCamera(logInWithCard());
        camera.findViewById(R.id.muti_photo).performClick();
        camera.findViewById(R.id.albumTv).performClick();
        List<LocalMedia> picked = new ArrayList<>();
        List<String> md5s = new ArrayList<>();
        for (String text : new String[]{"first", "second", "third"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(qrFile(text).getPath());
            picked.add(media);
            // Each checksum goes to the front, so md5s ends in reverse pick order: third, second,
            // first.
            md5s.add(0, MD5Util.getStreamMD5(media.getPath()));
        }
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        runService();
        // The list screen is built after the first runService; the second call hands the service
        // whatever the list screen started.
        ConversionListActivity list = Robolectric.buildActivity(ConversionListActivity.class).setup().get();
        runService();
        // The last row holds the first picked picture, so its status is checked once all three are
        // listed.
        TestApp.waitUntil(() -> listRows(list).size() == 3 && listRows(list).get(2).getStatus() == 2);
        List<String> shown = new ArrayList<>();
        for (ConversionInfoBean row : listRows(list)) {
            shown.add(row.getMd5());
        }
        // Rows are compared by checksum, so the list must be newest-first.
        assertEquals(md5s, shown);
    }

    @Test
    public void failedRecognitionIsRetakenUnderItsRecord() throws Exception {
        Activity main = logInWithCard();
        queue(main, "not a card");
        ConversionListActivity list = Robolectric.buildActivity(ConversionListActivity.class).setup().get();
        runService();
        TestApp.waitUntil(() -> listRows(list).size() == 1 && listRows(list).get(0).getStatus() == 2);
        String md5 = listRows(list).get(0).getMd5();
        // Opened directly for the failed record, carrying its md5 so the retake is filed under
        // that record.
        Activity failed = Robolectric.buildActivity(IdentityFailedActivity.class, new Intent()
                .putExtra("url", "").putExtra("md5", md5).putExtra("type", 204).putExtra("cardType", 2)).setup().get();
        failed.findViewById(R.id.reTakePhotoBtn).performClick();
        Activity camera = next(failed, CameraActivity.class);
        picture("{\"name\":\"周九\",\"company\":\"东海船务\"}");
        camera.findViewById(R.id.takeCameraIv).performClick();
        // In retake mode the camera finishes after one shot; its result is handed to the failed
        // screen by hand, since Robolectric delivers no activity results itself.
        assertTrue(camera.isFinishing());
        shadowOf(failed).receiveResult(new Intent(failed, CameraActivity.class), Activity.RESULT_OK,
                shadowOf(camera).getResultIntent());
        runService();
        TestApp.waitUntil(() -> listRows(list).isEmpty());
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        TestApp.waitUntil(() -> folderCard(main, "周九") != null);
        // Exactly one server-side record with the original md5 and status 1: the retake updated
        // the failed record rather than adding one.
        List<ConversionInfoBean> records = ApiFactory.getInstance().getConversionList(0).blockingFirst().getData().getCards();
        assertEquals(1, records.size());
        assertEquals(md5, records.get(0).getMd5());
        assertEquals(1, records.get(0).getStatus());
    }

    @Test
    public void dailyLimitStopsTheQueue() throws Exception {
        Activity main = logInWithCard();
        File other = File.createTempFile("other", ".png");
        // One small image is uploaded 100 times under distinct md5 names, filling the day's quota
        // on the server.
        Files.write(other.toPath(), Media.qrPng("other", 40));
        for (int i = 0; i < 100; i++) {
            ApiFactory.getInstance().conversionUpload(2, "md5-" + i, other.getPath()).blockingFirst();
        }
        try {
            queue(main, "{\"name\":\"孙八\"}");
            // The first queued picture brings the count to 101; the next queue call must be
            // refused with the daily-limit toast.
            TestApp.waitUntil(() -> ConfigSP.getConversionCount() == 101);
            queue(main, "{\"name\":\"吴十\"}");
            assertEquals("一天最多可识别100张图片", ShadowToast.getTextOfLatestToast());
        } finally {
            // the refusal is kept for the life of the process
            Field limit = FileTaskManager.class.getDeclaredField("mMaxLimitOver");
            // Reset in the finally block, so the static flag is cleared even when an assertion
            // above fails.
            limit.setAccessible(true);
            limit.set(null, false);
        }
    }

    @Test
    public void multiShotStopsAtNinePictures() {
        // Nine entries is already the batch limit, so asking for another shot must show the toast
        // and start neither a screen nor a service.
        ArrayList<String> nine = new ArrayList<>(Collections.nCopies(9, "/sdcard/card.jpg"));
        Activity preview = Robolectric.buildActivity(PreviewAndUpActivity.class, new Intent()
                .putStringArrayListExtra("photoes", nine).putExtra("type", 205).putExtra("cardType", 2)).setup().get();
        preview.findViewById(R.id.nextPhotoTv).performClick();
        assertEquals("一次最多拍摄9张", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void scannedLinksOpenTheBrowserAndOtherTextIsShown() throws Exception {
        Activity camera = openCamera(logInWithCard());
        camera.findViewById(R.id.qrCodeTv).performClick();
        Activity scan = next(camera, CustomCameraActivity.class);
        scan.findViewById(R.id.albumTv).performClick();
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(qrFile("https://example.com/spap"))));
        ImageCropActivity crop = next(scan, ImageCropActivity.class);
        crop.findViewById(R.id.confirmTv).performClick();
        TestApp.waitUntil(crop::isFinishing);
        // The crop result is handed back by hand, after which the scan screen must start a browser
        // for the decoded link.
        shadowOf(scan).receiveResult(new Intent(scan, ImageCropActivity.class), Activity.RESULT_OK,
                shadowOf(crop).getResultIntent());
        Intent browser = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/spap", browser.getDataString());

        // A second scan screen is built directly with type 206; text that is no link is shown in a
        // toast and the screen finishes.
        ActivityController<CustomCameraActivity> text = Robolectric.buildActivity(CustomCameraActivity.class,
                new Intent().putExtra("type", 206)).setup();
        cameraFrame(text.get(), Media.qrPng("WIFI:S:office;;", 240));
        TestApp.waitUntil(text.get()::isFinishing);
        assertEquals("扫描内容为：WIFI:S:office;;", ShadowToast.getTextOfLatestToast());
        text.pause();
    }
}
