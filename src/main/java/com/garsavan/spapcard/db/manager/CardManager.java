/*
 * Manages CardBean rows: on top of the shared calls it adds card queries split by the CreateType
 * column (1 for the set queryMyCard returns, 2 for the rest) and keeps two other stores in step on
 * writes. The overridden saveOrUpdate overloads and the single and array delete first change the
 * database, then pass the same cards to SearchManager and CardAndContactsManager. Every other
 * write path, including save, update, deleteAll, delete of a List, deleteByKey, deleteByKeys and
 * all Rx writes, goes to the DAO alone. Queries that return Observables do no work until
 * subscribed.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.greendao.CardBeanDao;
import com.garsavan.spapcard.manager.CardAndContactsManager;
import com.garsavan.spapcard.manager.SearchManager;
import com.garsavan.spapcard.utils.DateUtil;
import com.garsavan.spapcard.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import rx.Observable;
import rx.functions.Func2;

/**
 * 名片bean管理类
 */
public class CardManager extends BaseBeanManager<CardBean, Long> {

    public CardManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * 查询默认名片
     */
    public Observable<List<CardBean>> queryDefaultCardRx() {
        // Limit 1, so at most one IsDefault=1 card is emitted even if several are flagged.
        return queryWhereRx(1, CardBeanDao.Properties.IsDefault.eq(1));
    }

    public CardBean queryDefaultCard() {
        List<CardBean> dataList = queryWhere(1, CardBeanDao.Properties.IsDefault.eq(1));
        // Falls through when no card has IsDefault=1.
        if (dataList != null && dataList.size() > 0 && dataList.get(0) != null) {
            return dataList.get(0);
        }
        //如果默认名片为空，则返回我创建的第一张名片
        List<CardBean> defaultList = queryMyCard();
        // Returns the first CreateType=1 card in query order, or null when there is none; an empty
        // table therefore yields null.
        return defaultList != null && defaultList.size() > 0 ? defaultList.get(0) : null;
    }

    /**
     * 查询我的名片
     */
    public Observable<List<CardBean>> queryMyCardRx() {
        return queryWhereRx(CardBeanDao.Properties.CreateType.eq(1));
    }

    public Observable<List<CardBean>> queryFriendCardRx() {
        return queryWhereRx(CardBeanDao.Properties.CreateType.eq(2));
    }

    public List<CardBean> queryFriendCard() {
        return queryWhere(CardBeanDao.Properties.CreateType.eq(2));
    }

    /**
     * 查询我名片列表
     */
    public List<CardBean> queryMyCard() {
        return queryWhere(CardBeanDao.Properties.CreateType.eq(1));
    }

    /**
     * 查询该手机号的名片
     */
    public Observable<List<CardBean>> queryCardByPhone(final String phone) {
        //保证手机号优先于座机号
        return Observable.zip(queryWhereRx(CardBeanDao.Properties.CreateType.eq(2), CardBeanDao.Properties.Telephone.isNotNull()), queryWhereRx(CardBeanDao.Properties.CreateType.eq(2), CardBeanDao.Properties.Mobile.isNotNull()), new Func2<List<CardBean>, List<CardBean>, List<CardBean>>() {
            // zip waits for both queries and passes the first (Telephone not null) as telList and
            // the second (Mobile not null) as mobileList.
            @Override
            public List<CardBean> call(List<CardBean> telList, List<CardBean> mobileList) {
                // Holds at most one card, because each loop stops at its first match.
                List<CardBean> matchList = new ArrayList<>();
                // Cards with a mobile number are checked first, so a card found here wins over one
                // found only through the landline list.
                if (mobileList != null && mobileList.size() > 0) {
                    for (int i = 0; i < mobileList.size(); i++) {
                        CardBean card = mobileList.get(i);
                        // matchPhone gets both numbers of the card, so a card in this list may
                        // also match on its telephone.
                        if (card != null && StringUtil.matchPhone(card.getMobile(), card.getTelephone(), phone)) {
                            matchList.add(card);
                            break; //找到第一个 就退出
                        }
                    }
                }
                // Landline-list cards are checked only when no mobile-list card matched; the
                // result stays empty if neither list matches.
                if (matchList.size() == 0 && telList != null && telList.size() > 0) {
                    for (int i = 0; i < telList.size(); i++) {
                        CardBean card = telList.get(i);
                        if (card != null && StringUtil.matchPhone(card.getMobile(), card.getTelephone(), phone)) {
                            matchList.add(card);
                            break;
                        }
                    }
                }
                return matchList;
            }
        });
    }

    public Observable<List<CardBean>> queryRecentCardRx() {
        // Creation-time cutoff for CreateType 2 cards, taken from DateUtil.getOldDate2(-7).
        long value = DateUtil.getOldDate2(-7);
        // A non-positive cutoff is replaced by the current time, which leaves only cards whose
        // CreateTime is at or after now.
        value = value <= 0 ? System.currentTimeMillis() : value;
        return queryWhereRx(CardBeanDao.Properties.CreateType.eq(2), CardBeanDao.Properties.CreateTime.ge(value));
    }

    /**
     * 查询未分组名片
     */
    public Observable<List<CardBean>> queryUnGroupCardRx() {
        // CgId 0 marks a CreateType 2 card that belongs to no category.
        return queryWhereRx(CardBeanDao.Properties.CreateType.eq(2), CardBeanDao.Properties.CgId.eq(0));
    }

    public Observable<List<CardBean>> queryCategorySummaryListRx(long categoryid) {
        // -201 routes to the recent-cards query, 0 to uncategorised cards, and any other value is
        // matched against CgId; for example 5 returns CreateType 2 cards with CgId 5.
        if (categoryid == -201L) {
            return queryRecentCardRx();
        } else if (categoryid == 0L) {
            return queryUnGroupCardRx();
        } else {
            return queryWhereRx(CardBeanDao.Properties.CreateType.eq(2), CardBeanDao.Properties.CgId.eq(categoryid));
        }
    }

    public Observable<List<CardBean>> queryContactCard() {
        // CreateType 2 cards whose Source is 4.
        return queryWhereRx(CardBeanDao.Properties.CreateType.eq(2), CardBeanDao.Properties.Source.eq(4));
    }

    @Override
    public void delete(CardBean... t) {
        // Rows are deleted before the search index and contacts are told; if the DAO throws,
        // neither side store is touched.
        super.delete(t);
        SearchManager.getInstance().deleteItem(t);
        CardAndContactsManager.getInstance().cardRelatedDelete(t);
    }

    @Override
    public void delete(CardBean t) {
        super.delete(t);
        SearchManager.getInstance().deleteItem(t);
        CardAndContactsManager.getInstance().cardRelatedDelete(t);
    }

    public void deleteByKeys(Iterable<Long> keys) {
        if (keys == null) {
            return;
        }
        // Batch delete by key in one transaction; it goes straight to mDao, so SearchManager and
        // CardAndContactsManager are not updated.
        mDao.deleteByKeyInTx(keys);
    }

    @Override
    public void saveOrUpdate(List<CardBean> t) {
        // Rows are replaced first, then the same list goes to the search index and to contacts.
        super.saveOrUpdate(t);
        SearchManager.getInstance().insertOrUpdate(t);
        CardAndContactsManager.getInstance().cardSaveToContacts(t);
    }

    @Override
    public void saveOrUpdate(CardBean t) {
        super.saveOrUpdate(t);
        SearchManager.getInstance().insertOrUpdate(t);
        CardAndContactsManager.getInstance().cardSaveToContacts(t);
    }

    @Override
    public void saveOrUpdate(CardBean... t) {
        super.saveOrUpdate(t);
        SearchManager.getInstance().insertOrUpdate(t);
        CardAndContactsManager.getInstance().cardSaveToContacts(t);
    }
}
