/*
 * Queues conversion uploads of local files onto one background thread and reports each outcome to
 * a listener supplied by the caller. startUpload records the task's MD5 in a shared static map
 * that acts as an in-flight set, then hands an ImgUploadRunnable to the single-thread executor.
 * The runnable checks the limit flag, the file and the network, then calls ApiFactory's
 * conversionUpload. On a response or an error it removes the MD5 key, updates or deletes the
 * task's database record, and calls the listener. A successful upload also adds one to
 * NoticeManager's notice count and deletes the local file, while shutDownPoll drops the executor
 * and the singleton so the next getInstance builds fresh ones.
 */
package com.garsavan.spapcard.manager;

import android.text.TextUtils;
import android.util.Log;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.db.entity.ConvertTaskBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.utils.FileUtil;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件任务管理器：主要处理上传文件的操作
 */

public class FileTaskManager {
    private static final String TAG = "task";
    private static volatile FileTaskManager mInstance;
    /**
     * Keys are task MD5s and values are local paths. A key present here makes startUpload ignore
     * another submission with the same MD5; the missing-file, mobile-network, response and error
     * paths of a run remove it.
     */
    private static volatile HashMap<String, String> mTasks = new HashMap<>();
    /**
     * Created in the same locked block as the singleton. A single thread means runnables execute
     * one at a time, in submission order.
     */
    private static ExecutorService mExecutor;
    /**
     * Read by each run before uploading; when false and the device is on mobile data, the run
     * stops and reports onUploadNetChange(0).
     */
    public static boolean mAllowMobileNetwork = true;      //允许移动网络处理
    /**
     * Set by a response whose code matches ResponseState.MaxLimitConversionCard; once it is true,
     * later runs return at their start without calling the listener or releasing their MD5 key.
     */
    private static volatile boolean mMaxLimitOver = false;  //达到上传查单最大限制

    private FileTaskManager() {
    }

    /**
     * Double-checked locking on the volatile instance. Because the executor is created inside the
     * same block, a getInstance call after shutDownPoll has nulled the instance also builds a new
     * executor.
     */
    public static FileTaskManager getInstance() {
        if (mInstance == null) {
            synchronized (FileTaskManager.class) {
                if (mInstance == null) {
                    mInstance = new FileTaskManager();
                    mExecutor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return mInstance;
    }

    /**
     * 上传文件
     *
     * @param taskBean ConvertTaskBean
     * @param listener ImgUploadListener
     */
    public void startUpload(final ConvertTaskBean taskBean, final ImgUploadListener listener) {
        if (taskBean == null) {
            return;
        }
        // Duplicate guard: an MD5 already in flight is ignored silently, with no listener call.
        if (mTasks.containsKey(taskBean.getMd5())) {
            return;
        }
        // An empty MD5 is not recorded, so the guard cannot catch repeats of such a task; the
        // runnable generates the MD5 later, before uploading.
        if (!TextUtils.isEmpty(taskBean.getMd5())) {
            mTasks.put(taskBean.getMd5(), taskBean.getLocalUrl());
        }
        ImgUploadRunnable runnable = new ImgUploadRunnable(taskBean, listener);
        mExecutor.execute(runnable);
    }


    /**
     * shutdownNow attempts to interrupt the running task and discards queued runnables. Clearing
     * mTasks forgets their MD5s, so the same files can be submitted again once getInstance has
     * rebuilt the manager.
     */
    public void shutDownPoll() {
        if (null != mExecutor) {
            if (!mExecutor.isShutdown()) {
                try {
                    //销毁线程池
                    mExecutor.shutdownNow();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mExecutor != null) {
                        mExecutor.shutdownNow();
                    }
                    mTasks.clear();
                    mInstance = null;
                }
            }
        }
    }


    /**
     * 上传图片 runnable
     */
    private static class ImgUploadRunnable implements Runnable {
        private ConvertTaskBean mTaskBean;
        private ImgUploadListener mListener = null;

        public ImgUploadRunnable(ConvertTaskBean task, ImgUploadListener listener) {
            mTaskBean = task;
            mListener = listener;
        }

        @Override
        public void run() {
            if (mTaskBean == null) {
                LogUtil.e(TAG, "task is null.");
                return;
            }
            //超出上传限制【查单数达最大限制】
            if (mMaxLimitOver) {
                return;
            }

            //文件已经不存在
            if (!FileUtil.isFileExists(mTaskBean.getLocalUrl())) {
                mTaskBean.setStatus(10002);
                deleteTaskData(mTaskBean);
                if (mListener != null) {
                    mListener.onUploadFailed(mTaskBean);
                }
                return;
            }
            //生成文件MD5
            if (TextUtils.isEmpty(mTaskBean.getMd5())) {
                mTaskBean.setMd5(mTaskBean.generateMd5());
            }
            //处理移动网络
            if (!mAllowMobileNetwork && NetworkUtil.isMobile(SpapApplication.getContext())) {
                // Releasing the key lets the same task be submitted again later; the database
                // record is kept.
                mTasks.remove(mTaskBean.getMd5());
                if (mListener != null) {
                    mListener.onUploadNetChange(0);
                }
                return;
            }



            ApiFactory.getInstance().conversionUpload(mTaskBean.getType(), mTaskBean.getMd5(), mTaskBean.getLocalUrl())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<String> response) {
                            Log.e(TAG, "----------sucdss->" + mTaskBean.getMd5() + "  " + mTaskBean.getLocalUrl());

                            // The key is released before the success check, so a task whose
                            // response failed can be submitted again.
                            mTasks.remove(mTaskBean == null ? "" : mTaskBean.getMd5());
                            if (response != null && response.isSuccess()) {
                                //  更新消息通知数【上传文件成功视为消息】
                                NoticeManager.getInstance().updateNoticeCount(1, System.currentTimeMillis());

                                // On success both the task row and the local file are removed; an
                                // exception while deleting the file is only printed.
                                if (mTaskBean != null) {
                                    mTaskBean.setStatus(0);
                                    deleteTaskData(mTaskBean);
                                    try {
                                        FileUtil.deleteFile(mTaskBean.getLocalUrl());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (mListener != null) {
                                    mListener.onUploadSuccess(mTaskBean);
                                }
                            } else {
                                // The status is set only on the bean passed to the listener; this
                                // branch writes nothing to the database, so the task row stays as
                                // it was.
                                if (mTaskBean != null) {
                                    mTaskBean.setStatus(10001);
                                }
                                //【查单数达最大限制】
                                if (response != null && response.getCode() == ResponseState.MaxLimitConversionCard.state) {
                                    mMaxLimitOver = true;
                                    ConfigSP.setConversionCount(101);
                                }
                                if (mListener != null) {
                                    mListener.onUploadFailed(mTaskBean);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike the failure-response branch, an error keeps the record and
                            // saves the bean with its new status.
                            mTasks.remove(mTaskBean == null ? "" : mTaskBean.getMd5());
                            if (mTaskBean != null) {
                                mTaskBean.setStatus(10004);
                                updateTaskData(mTaskBean);
                            }
                            LogUtil.e(TAG, "--" + (e == null ? " error NULL。" : e.getMessage()));
                            if (mListener != null) {
                                mListener.onUploadFailed(mTaskBean);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }


        /***
         * 更新文件上传任务对象数据
         * @param taskBean
         */
        private void updateTaskData(ConvertTaskBean taskBean) {
            // Insert or update of the task row; within this class only onError calls it.
            ManagerFactory.getInstance().getConvertTaskManager().saveOrUpdate(taskBean);
        }

        /***
         * 删除文件上传任务对象数据
         * @param taskBean
         */
        private void deleteTaskData(ConvertTaskBean taskBean) {
            // Releases the in-flight key as well as deleting the row, so each path that deletes a
            // record also frees its MD5.
            mTasks.remove(taskBean == null ? "" : taskBean.getMd5());
            ManagerFactory.getInstance().getConvertTaskManager().delete(taskBean);
        }
    }


    /**
     * 图片上传监听器
     */
    public interface ImgUploadListener {
        /**
         * 上传失败
         *
         * @param taskBean ConvertTaskBean
         */
        void onUploadFailed(ConvertTaskBean taskBean);

        /**
         * 上传成功
         *
         * @param taskBean ConvertTaskBean
         */
        void onUploadSuccess(ConvertTaskBean taskBean);

        /**
         * 网络变化
         *
         * @param netType 网络类型
         */
        void onUploadNetChange(int netType);
    }
}
