/*
 * Gives one shared instance for keeping local records of card conversions in line with the server
 * and with the local conversion task table. A server request sends the last stored update time
 * and, when cards come back, saves them and stores the new time. Local queries select records by
 * status, and a zipped query joins them with task rows after mapping each task into a conversion
 * record. The delete methods look up records by a list of md5 values and delete the matches. Two
 * mappers copy fields between the task and conversion types.
 */
package com.garsavan.spapcard.manager;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.ConversionResponse;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.entity.ConvertTaskBean;
import com.garsavan.spapcard.db.greendao.ConversionInfoBeanDao;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func2;

public class ConversionManager {

    private static final String TAG = "task";

    /**
     * volatile makes sure that a thread skipping the lock in getInstance sees a fully constructed
     * object.
     */
    private static volatile ConversionManager mInstance;

    private ConversionManager() {
    }

    /**
     * Lazy double-checked creation: the unlocked check avoids locking once the instance exists,
     * and the check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static ConversionManager getInstance() {
        if (mInstance == null) {
            synchronized (FileTaskManager.class) {
                if (mInstance == null) {
                    mInstance = new ConversionManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取卡片兑换列表
     */
    public Observable<BaseResponse<ConversionResponse>> getConversionList() {
        // The last saved update time is sent so the server can return changes made since then.
        long updateTime = TimeStampSp.getConversionTime();
        return ApiFactory.getInstance().getConversionList(updateTime)
                .doOnNext(new Consumer<BaseResponse<ConversionResponse>>() {
                    @Override
                    public void accept(BaseResponse<ConversionResponse> response) throws Exception {
                        // The timestamp is advanced only when at least one card arrives, so an
                        // empty or null reply leaves it unchanged and the next call sends the same
                        // time. This side effect runs only when the Observable is subscribed.
                        if (response != null && response.getData() != null && response.getData().getCards() != null
                                && response.getData().getCards().size()>0) {
                            //保存卡片兑换详情到数据库中
                            ManagerFactory.getInstance().getConversionInfoManager().saveOrUpdate(response.getData().getCards());
                            //更新时间戳
                            TimeStampSp.setConversionTime(response.getData().getUpdateTime());
                        }
                    }
                });
    }

    //获取兑换中和兑换失败的卡片
    public rx.Observable<List<ConversionInfoBean>> queryConvertingOrFailedCard() {
        // Matches status 0 or status 2 and runs the query on the io-to-main schedulers given by
        // RxSchedulersV1.
        return ManagerFactory.getInstance().getConversionInfoManager()
                .queryWhereOrRx(ConversionInfoBeanDao.Properties.Status.eq(0), ConversionInfoBeanDao.Properties.Status.eq(2))
                .compose(RxSchedulersV1.<List<ConversionInfoBean>>io_main());
    }

    //获取兑换中的卡片
    public rx.Observable<List<ConversionInfoBean>> queryConvertingCard() {
        return ManagerFactory.getInstance().getConversionInfoManager()
                .queryWhereRx(ConversionInfoBeanDao.Properties.Status.eq(0))
                .compose(RxSchedulersV1.<List<ConversionInfoBean>>io_main());
    }

    public rx.Observable<List<ConversionInfoBean>> deleteConversionInfo(List<String> md5List) {
        // Emits the records whose md5 is in md5List after deleting them in doOnNext; an empty
        // match emits the empty list and deletes nothing. No scheduler is applied here, so the
        // work runs on the subscriber's thread.
        return ManagerFactory.getInstance().getConversionInfoManager()
                .queryWhereRx(ConversionInfoBeanDao.Properties.Md5.in(md5List))
                .doOnNext(new Action1<List<ConversionInfoBean>>() {
                    @Override
                    public void call(List<ConversionInfoBean> conversions) {
                        if (conversions != null && conversions.size() > 0) {
                            //删除数据
                            ManagerFactory.getInstance().getConversionInfoManager().delete(conversions);
                        }
                    }
                });
    }

    /**
     * Queries and deletes on the calling thread, with no Observable involved.
     */
    public void deleteConversionInfoAsny(List<String> md5List) {
        List<ConversionInfoBean> conversions = ManagerFactory.getInstance().getConversionInfoManager()
                .queryWhere(ConversionInfoBeanDao.Properties.Md5.in(md5List));
        if(conversions != null && conversions.size() > 0) {
            ManagerFactory.getInstance().getConversionInfoManager().delete(conversions);
        }

    }

    /**
     * Returns the deleted records, or null when none matched, so callers must check for null
     * rather than for an empty list.
     */
    public List<ConversionInfoBean> deleteConversion(List<String> md5List) {
        List<ConversionInfoBean> conversions = ManagerFactory.getInstance().getConversionInfoManager()
                .queryWhere(ConversionInfoBeanDao.Properties.Md5.in(md5List));
        if (conversions != null && conversions.size() > 0) {
            //删除数据
            ManagerFactory.getInstance().getConversionInfoManager().delete(conversions);
            return conversions;
        }
        return null;
    }

    /**
     * 获取本地状态为0或2的兑换数据，以及转换任务表中的数据
     */
    public rx.Observable<List<ConversionInfoBean>> queryConversionLocalAndNetData() {
        rx.Observable<List<ConversionInfoBean>> local = ManagerFactory.getInstance().getConversionInfoManager()
                .queryWhereOrRx(ConversionInfoBeanDao.Properties.Status.eq(0), ConversionInfoBeanDao.Properties.Status.eq(2));


        // zip pairs the first emission of each source; the result lists the local status-0 and
        // status-2 records first, then one record per task in task order.
        return rx.Observable.zip(local, ManagerFactory.getInstance().getConvertTaskManager().queryAllRx(), new Func2<List<ConversionInfoBean>, List<ConvertTaskBean>, List<ConversionInfoBean>>() {
            @Override
            public List<ConversionInfoBean> call(List<ConversionInfoBean> conversions, List<ConvertTaskBean> tasks) {
                List<ConversionInfoBean> list = new ArrayList<>();

                if(conversions != null && conversions.size() > 0) {
                    list.addAll(conversions);
                }

                if(tasks != null && tasks.size() > 0) {
                    for (int i = 0; i < tasks.size(); i++) {
                        ConvertTaskBean task = tasks.get(i);
                        ConversionInfoBean conversion = taskToConversion(task);
                        if (conversion != null) {
                            list.add(conversion);
                        }
                    }
                }


                return list;
            }
        });
    }

    /**
     * The task creation time fills both createTime and updateTime, and the task's tId becomes the
     * record id; a null task gives null.
     */
    public ConversionInfoBean taskToConversion(ConvertTaskBean task) {
        if(task == null) {
            return null;
        }

        ConversionInfoBean conversion = new ConversionInfoBean();
        conversion.setConversionUrl(task.getLocalUrl());
        conversion.setCreateTime(task.getCreateTime());
        conversion.setUpdateTime(task.getCreateTime());
        conversion.setMd5(task.getMd5());
        conversion.setStatus(task.getStatus());
        conversion.setId(task.gettId());

        return conversion;
    }

    /**
     * Reverse of taskToConversion; updateTime has no task field and is not copied.
     */
    public ConvertTaskBean conversionToTask(ConversionInfoBean conversion) {
        if(conversion == null) {
            return null;
        }

        ConvertTaskBean task = new ConvertTaskBean();
        task.setLocalUrl(conversion.getConversionUrl());
        task.setCreateTime(conversion.getCreateTime());
        task.setMd5(conversion.getMd5());
        task.setStatus(conversion.getStatus());
        task.settId(conversion.getId());
        return task;
    }

}
