/*
 * Downloads one file at a time over HttpURLConnection on a plain thread: downLoadApk cancels any
 * running task, picks a folder, and starts a DownloadTask that streams into a temp file and then
 * renames it to the target name. The task posts progress, finish or failure to the caller's
 * Handler. Those callbacks run on that handler's thread and are dropped once the task is
 * cancelled. mTask is the state shared between the caller's thread and the download thread, and it
 * is cleared by whichever side ends the task.
 */
package com.zentaro.project.ncwx.ningchenwenxue.net;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载 (the update APK): downloads on a background thread and reports progress, the finished
 * file's absolute path, or failure through the given handler. cancelDownload cancels it.
 */
public class DownloadsManager {

    private static final String TAG = "DownloadsManager";
    private static DownloadsManager mInstance;

    /** The running download, or null. */
    private volatile DownloadTask mTask;

    private DownloadsManager() {
    }

    /**
     * Lazy singleton; synchronized so that two first callers cannot create two instances.
     */
    public static synchronized DownloadsManager getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadsManager();
        }
        return mInstance;
    }

    /**
     * Starts a download of url into the app's download folder as fileName. A download still
     * running is cancelled first.
     */
    public void downLoadApk(Handler handler, String url, String fileName, ProgressListener listener) {
        // Cancelling first means at most one task is registered in mTask, so a second call
        // replaces the first download instead of running beside it.
        cancelDownload();
        Context context = AppContext.getInstance().getContext();
        // getExternalFilesDir returns null when shared storage is not available, so the code falls
        // back to a "download" folder in internal storage.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        DownloadTask task = new DownloadTask(handler, url, new File(dir, fileName), listener);
        // Set before the thread starts, so a cancelDownload right after this call already reaches
        // the new task.
        mTask = task;
        new Thread(task, "NC_Download").start();
    }

    /**
     * 取消下载: stops the running download; its partial file is deleted and no callback follows.
     */
    public void cancelDownload() {
        DownloadTask task = mTask;
        // Cleared before cancelling, so a finishing run sees mTask != this and does not clear a
        // newer task.
        mTask = null;
        if (task != null) {
            task.cancel();
        }
    }

    private class DownloadTask implements Runnable {
        private final Handler mHandler;
        private final String mUrl;
        private final File mFile;
        private final ProgressListener mListener;
        private volatile boolean mCancelled;
        private volatile HttpURLConnection mConnection;

        DownloadTask(Handler handler, String url, File file, ProgressListener listener) {
            mHandler = handler;
            mUrl = url;
            mFile = file;
            mListener = listener;
        }

        void cancel() {
            // The flag is set before disconnecting: a read blocked in run then fails with
            // IOException, and the catch block sees mCancelled and posts no failure.
            mCancelled = true;
            HttpURLConnection conn = mConnection;
            if (conn != null) {
                conn.disconnect();
            }
        }

        @Override
        public void run() {
            InputStream in = null;
            OutputStream out = null;
            File tmp = null;
            try {
                File dir = mFile.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
                mConnection = conn;
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                // Any non-2xx code fails the download, e.g. 404 / 100 = 4 throws, and the catch
                // posts downloadFailure.
                if (conn.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                // getContentLength is -1 when the server sends no length, so total becomes 0 and
                // the listener gets 0 as "unknown".
                final long total = Math.max(conn.getContentLength(), 0);
                in = conn.getInputStream();
                // The temp file is made in the target's own folder, so renameTo only moves it
                // within one directory, and a half-written file never carries the final name.
                tmp = File.createTempFile("dl_", ".part", dir);
                out = new FileOutputStream(tmp);
                byte[] buf = new byte[8192];
                long read = 0;
                int n;
                while (!mCancelled && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    read += n;
                    // Copied into a final local so that the posted Runnable sees this chunk's
                    // running total and not a later one.
                    final long hasRead = read;
                    // One post per read; with 8192-byte reads a 4 MB file gives at least 512
                    // progress callbacks, and more when reads return short.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!mCancelled) {
                                mListener.onProgress(hasRead, total);
                            }
                        }
                    });
                }
                // The stream is closed before the rename or delete, and out is nulled so the
                // finally block does not close it a second time.
                out.close();
                out = null;
                if (mCancelled) {
                    tmp.delete();
                    return;
                }
                if (!tmp.renameTo(mFile)) {
                    throw new IOException("rename failed: " + mFile);
                }
                final String path = mFile.getAbsolutePath();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mCancelled) {
                            mListener.downloadFinish(path);
                        }
                    }
                });
            } catch (IOException e) {
                Log.e(TAG, "download failed: " + mUrl, e);
                if (tmp != null) {
                    tmp.delete();
                }
                // A cancelled task ends silently; only a failure that was not cancelled is
                // reported.
                if (!mCancelled) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.downloadFailure();
                        }
                    });
                }
            } finally {
                closeQuietly(in);
                closeQuietly(out);
                if (mConnection != null) {
                    mConnection.disconnect();
                }
                // Only clears mTask if it still points at this task, so a download started in the
                // meantime keeps its entry.
                if (mTask == this) {
                    mTask = null;
                }
            }
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Called on the thread of the Handler passed to downLoadApk; downloadFinish receives the
     * absolute path of the renamed file.
     */
    public interface ProgressListener {
        void onProgress(long hasRead, long totalLength);

        void downloadFinish(String fileName);

        void downloadFailure();
    }
}
