/*
 * Downloads through QueueDownloadUtil from a local HTTP server. The server serves 300 KB of seeded
 * random bytes at one path and 404 at every other. A Recorder listener notes each callback, and
 * its await polls the main looper until onFinish or onError sets done. One test expects the file
 * under its URL's last segment, with the served bytes and progress up to the total. The other
 * expects an error whose message names 404 and no file.
 */
package com.garsavan.spapcard.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueueDownloadUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] apk = new byte[300 * 1024];
    private HttpServer server;
    private String root;

    @Before
    public void serve() throws Exception {
        // A fixed seed gives the same bytes each run; only their equality with the saved file is
        // checked.
        new Random(7).nextBytes(apk);
        // Port 0 lets the system pick a free port, read back below to build root; backlog 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/app/spapcard_v2.apk");
            // A length of -1 tells the JDK server no body follows, as for the 404; the 200 gives
            // the exact length, which the test expects as totalSize.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
            if (found) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(apk);
                }
            }
            exchange.close();
        });
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void downloadCompletesIntoTheFolderWithProgressUpToTheTotal() throws Exception {
        String url = root + "app/spapcard_v2.apk";
        Recorder recorder = new Recorder(url);

        QueueDownloadUtil.addDownloadTask(url, url, folder.getRoot().getPath(), recorder);
        recorder.await();

        assertTrue(recorder.started);
        assertNull(recorder.error);
        assertEquals(new File(folder.getRoot(), "spapcard_v2.apk"), recorder.file);
        assertArrayEquals(apk, Files.readAllBytes(recorder.file.toPath()));
        assertEquals(apk.length, recorder.lastProgress.totalSize);
        assertEquals(apk.length, recorder.lastProgress.currentSize);
    }

    @Test
    public void aMissingFileIsReportedAsAnErrorWithoutFinishing() throws Exception {
        String url = root + "app/gone.apk";
        Recorder recorder = new Recorder(url);

        QueueDownloadUtil.addDownloadTask(url, url, folder.getRoot().getPath(), recorder);
        recorder.await();

        assertNull(recorder.file);
        assertTrue(recorder.error.exception.getMessage(), recorder.error.exception.getMessage().contains("404"));
    }

    private static class Recorder extends DownloadListener {
        boolean started;
        Progress lastProgress;
        Progress error;
        File file;
        /**
         * Set by onError as well as onFinish, so a missing file also ends the wait in await.
         */
        boolean done;

        Recorder(Object tag) {
            super(tag);
        }

        void await() throws InterruptedException {
            // Gives up after 10 s, so a hung download fails with "download did not end" instead of
            // blocking the run.
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                // Robolectric does not run queued main-looper tasks by itself, so a callback
                // posted there would otherwise never arrive.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("download did not end", done);
        }

        @Override
        public void onStart(Progress progress) {
            started = true;
        }

        @Override
        public void onProgress(Progress progress) {
            lastProgress = progress;
        }

        @Override
        public void onError(Progress progress) {
            error = progress;
            done = true;
        }

        @Override
        public void onFinish(File file, Progress progress) {
            this.file = file;
            done = true;
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }
}
