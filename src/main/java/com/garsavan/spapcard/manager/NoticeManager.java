/*
 * Stores, loads and deletes verification notices together with up to three card records that each
 * notice references as applier, receiver and change, and keeps one counter row for the notice
 * count. Saving writes each card that is present and copies its cid into the notice's matching
 * field, using -1L when the card is absent; loading reverses this by querying every card whose
 * stored cid is not -1L. The Observable methods use RxJava 1 and are composed with
 * RxSchedulersV1.io_main(), while deleteItemData2 and saveOrUpdateData2 do their work directly on
 * the caller's thread. The counter row is the notice with vid -100, which updateNoticeCount and
 * updateCardNoticeRead read and rewrite under this object's lock.
 */
package com.garsavan.spapcard.manager;

import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.db.greendao.VerificationBeanDao;
import com.garsavan.spapcard.db.manager.DaoManager;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 消息通知管理
 */

public class NoticeManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static NoticeManager mInstance = new NoticeManager();

    private NoticeManager() {

    }

    public static NoticeManager getInstance() {
        return mInstance;
    }

    /**
     * 审核列表 删除动作条目数据
     * @param delete
     */

    public void deleteItemData2(VerificationBean delete){
        if(delete==null) return;
        // Each card that is present is deleted before the notice row; cards that are null are
        // skipped.
        if(delete.getApplier()!=null)
        {
            ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getApplier());
        }
        if(delete.getReceiver()!=null)
        {
            ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getReceiver());
        }
        if(delete.getChange()!=null)
        {
            ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getChange());
        }
        ManagerFactory.getInstance().getVerifyManager().delete(delete);


    }

    /**
     * Deletes every notice whose vid matches, together with its cards, once subscribed. It emits
     * true whenever the query returns a list, even an empty one, and false only for a null list.
     */
    public Observable<Boolean> deleteItemData(long vid) {
        return ManagerFactory.getInstance().getVerifyManager().queryWhereRx(VerificationBeanDao.Properties.Vid.eq(vid))
                .flatMap(new Func1<List<VerificationBean>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<VerificationBean> verificationBeen) {
                        if (verificationBeen != null) {
                            for (VerificationBean delete : verificationBeen) {
                                if (delete.getApplier() != null) {
                                    ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getApplier());
                                }
                                if (delete.getReceiver() != null) {
                                    ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getReceiver());
                                }
                                if (delete.getChange() != null) {
                                    ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getChange());
                                }
                                ManagerFactory.getInstance().getVerifyManager().delete(delete);
                            }
                            return Observable.just(true);
                        }
                        return Observable.just(false);

                    }


                })
                .compose(RxSchedulersV1.io_main());
    }


    public Observable<Boolean> deleteItemData(VerificationBean data) {
        // Wrapping the bean in just(...).flatMap delays the deletion until subscription; a null
        // bean emits false and deletes nothing.
        return Observable.just(data).flatMap(new Func1<VerificationBean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(VerificationBean delete) {
                if (delete == null) return Observable.just(false);
                if (delete.getApplier() != null) {
                    ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getApplier());
                }
                if (delete.getReceiver() != null) {
                    ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getReceiver());
                }
                if (delete.getChange() != null) {
                    ManagerFactory.getInstance().getVerifyCardManager().delete(delete.getChange());
                }
                ManagerFactory.getInstance().getVerifyManager().delete(delete);
                return Observable.just(true);
            }
        }).compose(RxSchedulersV1.io_main());
    }


    /**
     * 保存身份证消息通知数据
     */
    public void saveOrUpdateData2(List<VerificationBean> data) {
        // A null or empty list does nothing. The loop calls getters on each item, so the items
        // themselves must not be null.
        if (data != null && data.size() > 0) {
            //保存子数据
            for (VerificationBean item : data) {
                // Cards are saved before their notice. The notice itself is written through the
                // DAO's insertOrReplace rather than through VerifyManager.
                if (item.getApplier() != null) {
                    //数据有cid 主键id
                    item.setMApplierCid(item.getApplier().getCid());
                    ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(item.getApplier());
                } else {
                    // -1L marks a card as absent; queryAllData skips the lookup for that value.
                    item.setMApplierCid(-1L);
                }
                if (item.getChange() != null) {
                    item.setMChangeCid(item.getChange().getCid());
                    ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(item.getChange());
                } else {
                    item.setMChangeCid(-1L);
                }

                if (item.getReceiver() != null) {
                    item.setMReceiverCid(item.getReceiver().getCid());
                    ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(item.getReceiver());
                } else {
                    item.setMReceiverCid(-1L);
                }

                //保存主数据
                DaoManager.getInstance().getDaoSession().getVerificationBeanDao().insertOrReplace(item);

            }
        }


    }

    /**
     * verificationBeanList 保存到数据库
     *
     * @param verificationBeanList
     */
    public Observable<List<VerificationBean>> saveOrUpdateData(List<VerificationBean> verificationBeanList) {
        // concatMap saves notices one at a time in list order. A null element is passed through
        // unchanged and then dropped by the filter, so the emitted list holds only the saved
        // notices; for an empty input toList emits an empty list.
        return Observable.from(verificationBeanList)
                .concatMap(new Func1<VerificationBean, Observable<VerificationBean>>() {
                    @Override
                    public Observable<VerificationBean> call(VerificationBean verificationBean) {
                        if (verificationBean == null) return Observable.just(verificationBean);
                        //保存子数据

                        if (verificationBean.getApplier() != null) {
                            //数据有cid 主键id
                            verificationBean.setMApplierCid(verificationBean.getApplier().getCid());
                            ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(verificationBean.getApplier());
                        } else {
                            verificationBean.setMApplierCid(-1L);
                        }
                        if (verificationBean.getChange() != null) {
                            verificationBean.setMChangeCid(verificationBean.getChange().getCid());
                            ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(verificationBean.getChange());
                        } else {
                            verificationBean.setMChangeCid(-1L);
                        }

                        if (verificationBean.getReceiver() != null) {
                            verificationBean.setMReceiverCid(verificationBean.getReceiver().getCid());
                            ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(verificationBean.getReceiver());
                        } else {
                            verificationBean.setMReceiverCid(-1L);
                        }


                        // The notice row is written after its cards and carries the cids copied
                        // above.
                        ManagerFactory.getInstance().getVerifyManager().saveOrUpdate(verificationBean);


                        return Observable.just(verificationBean);
                    }
                })
                .filter(new Func1<VerificationBean, Boolean>() {
                    @Override
                    public Boolean call(VerificationBean verificationBean) {
                        return verificationBean != null;
                    }
                })
                .toList()
                .compose(RxSchedulersV1.io_main());
    }

    public Observable<VerificationBean> saveOrUpdateData(VerificationBean verificationBean) {
        // A null bean is emitted as null straight away, without the scheduler composition that the
        // other path gets.
        if (verificationBean == null) {
            return Observable.just(verificationBean);
        }
        // Runs the same save steps as the list version, for one notice, when subscribed.
        return Observable.just(verificationBean)
                .flatMap(new Func1<VerificationBean, Observable<VerificationBean>>() {
                    @Override
                    public Observable<VerificationBean> call(VerificationBean verificationBean) {
                        if (verificationBean.getApplier() != null) {
                            //数据有cid 主键id
                            verificationBean.setMApplierCid(verificationBean.getApplier().getCid());
                            ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(verificationBean.getApplier());
                        } else {
                            verificationBean.setMApplierCid(-1L);
                        }
                        if (verificationBean.getChange() != null) {
                            verificationBean.setMChangeCid(verificationBean.getChange().getCid());
                            ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(verificationBean.getChange());
                        } else {
                            verificationBean.setMChangeCid(-1L);
                        }

                        if (verificationBean.getReceiver() != null) {
                            verificationBean.setMReceiverCid(verificationBean.getReceiver().getCid());
                            ManagerFactory.getInstance().getVerifyCardManager().saveOrUpdate(verificationBean.getReceiver());
                        } else {
                            verificationBean.setMReceiverCid(-1L);
                        }


                        ManagerFactory.getInstance().getVerifyManager().saveOrUpdate(verificationBean);


                        return Observable.just(verificationBean);
                    }
                })
                .compose(RxSchedulersV1.io_main());
    }


    /**
     * 从数据库读取全部的消息通知
     * 从数据库中读取到的verificationBeanList 需要拆解获取到下面的子数据
     */
    public Observable<List<VerificationBean>> queryAllData() {
        // The query already excludes rows with IsDelete 1; the loop repeats that check on each
        // row.
        return ManagerFactory.getInstance().getVerifyManager().queryWhereRx(VerificationBeanDao.Properties.IsDelete.notEq(1))
                .concatMap(new Func1<List<VerificationBean>, Observable<? extends List<VerificationBean>>>() {
                    @Override
                    public Observable<? extends List<VerificationBean>> call(List<VerificationBean> verificationBeen) {
                        // An empty or null query result emits null rather than an empty list, so
                        // subscribers must handle null.
                        if (verificationBeen != null && verificationBeen.size() > 0) {
                            List<VerificationBean> filter = new ArrayList<VerificationBean>();
                            for (VerificationBean item : verificationBeen) {
                                if (item.getIsDelete() == 1) continue;
                                // Cards are looked up again by the cids stored at save time; -1L
                                // means the notice had no such card.
                                if (item.getMReceiverCid() != -1L) {
                                    item.setReceiver(ManagerFactory.getInstance().getVerifyCardManager().query(item.getMReceiverCid()));
                                }
                                if (item.getMApplierCid() != -1L) {
                                    item.setApplier(ManagerFactory.getInstance().getVerifyCardManager().query(item.getMApplierCid()));
                                }
                                if (item.getMChangeCid() != -1L) {
                                    item.setChange(ManagerFactory.getInstance().getVerifyCardManager().query(item.getMChangeCid()));
                                }
                                //状态为 10、20、40 的数据必须有申请人，否则丢弃
                                if (item.getStatus() == 10 || item.getStatus() == 20 || item.getStatus() == 40) {
                                    if (item.getApplier() == null) {
                                        LogUtil.w("data is invalide,drop");
                                        continue;
                                    }
                                }
                                //过滤自己申请的状态为 10、40 的数据
                                if (item.getStatus() == 10 || item.getStatus() == 40) {
                                    if (item.getApplier() != null && item.getApplier().getUid() == UserSP.getInstance().getUserID()) {
                                        continue;
                                    }
                                }
                                // The counter row written by updateNoticeCount has status -100,
                                // IsDelete 0 and all cids -1L, so it passes every filter and is
                                // included.
                                filter.add(item);

                            }
                            return Observable.just(filter);
                        }
                        return Observable.just(null);
                    }
                }).doOnNext(new Action1<List<VerificationBean>>() {
                    @Override
                    public void call(List<VerificationBean> verificationBeen) {
                        if (verificationBeen != null && verificationBeen.size() > 0) {
                            // Sorts the list in place before it is emitted, so subscribers receive
                            // the notices ordered by updateTime, newest first.
                            Collections.sort(verificationBeen, new Comparator<VerificationBean>() {
                                @Override
                                public int compare(VerificationBean lhs, VerificationBean rhs) {
                                    //  降序排列
                                    int result = 0;
                                    if (null != lhs && null != rhs) {
                                        // The code compares the sign of the long difference
                                        // instead of casting it to int. For example, lhs 100 and
                                        // rhs 200 give def 100 and result 1, so lhs goes after
                                        // rhs. A null element compares equal to anything.
                                        long def = rhs.getUpdateTime() - lhs.getUpdateTime();
                                        result = def > 0 ? 1 : def == 0 ? 0 : -1;
                                    }
                                    return result;
                                }
                            });
                        }
                    }


                })
                .compose(RxSchedulersV1.io_main());
    }

    /***
     * 更新消息通知数
     */
    public synchronized void updateNoticeCount(int number, long time) {
        // Synchronized so two callers cannot read the same count and overwrite each other's
        // increment. updateCardNoticeRead, which writes the same row, takes the same lock.
        try {
            // The counter row is the notice with vid -100; only the first match is used.
            List<VerificationBean> noticeInfos = ManagerFactory.getInstance().getVerifyManager().queryWhere(VerificationBeanDao.Properties.Vid.eq(-100));
            VerificationBean noticeInfo = null;
            if (noticeInfos != null && noticeInfos.size() > 0) {
                noticeInfo = noticeInfos.get(0);
                //  已读：消息数重置为本次数量，未读则累加
                if (noticeInfo != null) {
                    // Example: a read row with count 5 and number 1 becomes count 1 and is marked
                    // unread, while an unread row with count 5 becomes 6.
                    if (noticeInfo.isRead()) {
                        noticeInfo.setMsgCount(number);
                        noticeInfo.setIsRead(0);
                    } else {
                        noticeInfo.setMsgCount(noticeInfo.getMsgCount() + number);
                    }
                    // A time of zero or less falls back to the current clock.
                    noticeInfo.setUpdateTime(time > 0 ? time : System.currentTimeMillis());
                }
            }
            // With no counter row yet, a new one is built with status -100, IsDelete 0 and no
            // cards, so the count starts at number.
            if (noticeInfo == null) {
                noticeInfo = new VerificationBean();
                noticeInfo.setVid(-100L);
                noticeInfo.setStatus(-100);
                noticeInfo.setIsDelete(0);
                noticeInfo.setMsgCount(number);
                noticeInfo.setCreateTime(time > 0 ? time : System.currentTimeMillis());
                noticeInfo.setUpdateTime(time > 0 ? time : System.currentTimeMillis());

                noticeInfo.setMApplierCid(-1L);
                noticeInfo.setMChangeCid(-1L);
                noticeInfo.setMReceiverCid(-1L);
            }

            // Any exception from the query or the save is printed and swallowed, so the caller is
            // never told that an update failed.
            ManagerFactory.getInstance().getVerifyManager().saveOrUpdate(noticeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 更新消息读取状态
     */
    public synchronized void updateCardNoticeRead(boolean isRead) {
        try {
            // Only an existing counter row is changed; if there is no row, nothing is created.
            List<VerificationBean> noticeInfos = ManagerFactory.getInstance().getVerifyManager().queryWhere(VerificationBeanDao.Properties.Vid.eq(-100));
            VerificationBean noticeInfo = null;
            if (noticeInfos != null && noticeInfos.size() > 0) {
                noticeInfo = noticeInfos.get(0);
                if (noticeInfo == null) return;
                // updateNoticeCount reads this row's read state through isRead() to choose between
                // resetting the count and adding to it.
                noticeInfo.setIsRead(isRead ? 1 : 0);
                ManagerFactory.getInstance().getVerifyManager().saveOrUpdate(noticeInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
