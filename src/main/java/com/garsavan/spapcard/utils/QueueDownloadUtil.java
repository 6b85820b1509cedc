/*
 * Downloads files with OkHttp on a single background thread, so queued runs execute strictly one
 * after another, and relays onStart, onProgress, onFinish and onError to an OkServer
 * DownloadListener on the main thread. Tasks are kept by tag so they can later be resumed from the
 * bytes already on disk or restarted from zero. Each run builds a fresh Progress, sends a Range
 * header when a partial file exists, appends only on a 206 reply and throttles progress callbacks
 * to one per PROGRESS_INTERVAL.
 */
package com.garsavan.spapcard.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载队列：任务按加入顺序逐个下载，回调在主线程
 */
public class QueueDownloadUtil {
    /**
     * Minimum milliseconds between progress callbacks during one transfer.
     */
    private static final long PROGRESS_INTERVAL = 300;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * One worker thread is what makes the queue sequential; a resumed or restarted task goes to
     * the back.
     */
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Keyed by tag; adding a task with an existing tag replaces the entry, but a run already
     * queued for the old task still executes.
     */
    private static final Map<String, Task> TASKS = new ConcurrentHashMap<>();

    /**
     * 加入并开始一个任务；文件名取自 url，已有的同名文件重新下载
     */
    public static void addDownloadTask(String tag, String url, String folder, DownloadListener listener) {
        Task task = new Task(tag, url, folder, listener);
        TASKS.put(tag, task);
        // fromStart true deletes any existing file first, so a newly added task never resumes.
        enqueue(task, true);
    }

    /**
     * 继续下载（断点续传）
     */
    public static void startTask(String tag) {
        // An unknown tag is ignored without any callback.
        Task task = TASKS.get(tag);
        if (task != null) {
            // Keeps the partial file so the run requests only the remaining bytes.
            enqueue(task, false);
        }
    }

    /**
     * 删除已下载的部分后重新下载
     */
    public static void reStartTask(String tag) {
        Task task = TASKS.get(tag);
        if (task != null) {
            enqueue(task, true);
        }
    }

    private static void enqueue(final Task task, final boolean fromStart) {
        QUEUE.execute(new Runnable() {
            @Override
            public void run() {
                download(task, fromStart);
            }
        });
    }

    private static void download(final Task task, boolean fromStart) {
        // New Progress per run, so sizes and errors from an earlier attempt never carry over.
        final Progress progress = new Progress();
        progress.tag = task.tag;
        progress.url = task.url;
        // The file name comes from the last URL path segment; see fileName.
        final File file = new File(task.folder, fileName(task.url));
        progress.filePath = file.getAbsolutePath();
        if (fromStart) {
            // The delete result is ignored; a missing file is fine because length() then reads 0.
            file.delete();
        }
        // onStart is posted before any network work, so the listener gets it even when the request
        // then fails.
        post(new Runnable() {
            @Override
            public void run() {
                task.listener.onStart(progress);
            }
        });
        try {
            // Creates the folder if needed; a null folder makes getParentFile null, and that
            // exception is reported through onError.
            file.getParentFile().mkdirs();
            // Zero for a missing or just-deleted file, in which case no Range header is sent.
            long done = file.length();
            Request.Builder builder = new Request.Builder().url(task.url);
            if (done > 0) {
                // Example: 1000 bytes on disk sends bytes=1000-, asking for everything from offset
                // 1000.
                builder.header("Range", "bytes=" + done + "-");
            }
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // Any non-2xx status, such as 416 for a range past the end, goes to onError
                    // with the code and URL.
                    throw new IOException("HTTP " + response.code() + " " + task.url);
                }
                // Only 206 Partial Content continues the file; a 200 carries the whole file, so it
                // is overwritten from byte 0.
                boolean append = response.code() == 206;
                progress.currentSize = append ? done : 0;
                // Total is bytes kept plus bytes in this reply, e.g. 1000 + 4000 = 5000; an
                // unknown body length gives -1.
                progress.totalSize = body.contentLength() < 0 ? -1 : progress.currentSize + body.contentLength();
                long lastReport = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        progress.currentSize += len;
                        // lastReport starts at 0, so the first chunk is reported at once, then at
                        // most once per 300 ms.
                        if (SystemClock.uptimeMillis() - lastReport >= PROGRESS_INTERVAL) {
                            lastReport = SystemClock.uptimeMillis();
                            reportProgress(task, progress);
                        }
                    }
                }
            }
            // A last report after the loop so the listener sees the final size even when the last
            // chunk fell inside the throttle window.
            reportProgress(task, progress);
            post(new Runnable() {
                @Override
                public void run() {
                    task.listener.onFinish(file, progress);
                }
            });
        } catch (IOException | RuntimeException e) {
            // An exception without a message is wrapped so progress.exception always has one, e.g.
            // a bare NullPointerException becomes an IOException whose message is its toString.
            progress.exception = e.getMessage() == null ? new IOException(e.toString(), e) : e;
            post(new Runnable() {
                @Override
                public void run() {
                    task.listener.onError(progress);
                }
            });
        }
    }

    private static void reportProgress(final Task task, final Progress progress) {
        post(new Runnable() {
            @Override
            public void run() {
                task.listener.onProgress(progress);
            }
        });
    }

    private static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    private static String fileName(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        List<String> segments = httpUrl == null ? null : httpUrl.pathSegments();
        String name = segments == null || segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        // pathSegments are decoded, so %2F can put a slash in a segment; only the part after the
        // last slash is kept.
        name = name.substring(name.lastIndexOf('/') + 1);
        // Empty, . and .. do not name a file within the folder, so they become download.
        return name.isEmpty() || name.equals(".") || name.equals("..") ? "download" : name;
    }

    /**
     * Fixed description of a download; the changing state of each run lives in the Progress that
     * run creates.
     */
    private static class Task {
        final String tag;
        final String url;
        final String folder;
        final DownloadListener listener;

        Task(String tag, String url, String folder, DownloadListener listener) {
            this.tag = tag;
            this.url = url;
            this.folder = folder;
            this.listener = listener;
        }
    }
}
