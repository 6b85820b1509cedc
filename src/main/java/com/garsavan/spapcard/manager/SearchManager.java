/*
 * Keeps a full-text search index in step with saved cards, and turns search text back into cards.
 * Each card to be written is filtered, converted to a Meta by the shared mapper, and paired with
 * an Index that carries the same cid and content; the pair goes to the FTS repository. Deletes go
 * to the same repository, keyed by cid. Most writes come in a blocking form and an Async form; the
 * Async form runs the same steps inside an RxJava 1 chain composed with RxSchedulersV1.io_main()
 * and only logs the outcome. searchAll asks the repository for matching cids and then loads those
 * cards through the card manager.
 */
package com.garsavan.spapcard.manager;

import com.garsavan.spapcard.data.maper.CardSearchMaper;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.greendao.CardBeanDao;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.midetro.card.ftsengine.model.Index;
import com.midetro.card.ftsengine.model.Meta;
import com.midetro.card.ftsengine.repository.FTSRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Func1;

public class SearchManager {
    private final static String TAG = "search";

    /**
     * Lazily created singleton; getInstance uses double-checked locking on the class, with the
     * field declared volatile.
     */
    private volatile static SearchManager mInstance;
    /**
     * Shared CardBean-to-Meta converter, built inside the same locked block as mInstance; every
     * insert path reads it.
     */
    private volatile static CardSearchMaper mMaper;

    public static SearchManager getInstance() {
        if (mInstance == null) {
            synchronized (SearchManager.class) {
                if (mInstance == null) {
                    mInstance = new SearchManager();
                    mMaper = new CardSearchMaper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Blocking batch write. A null or empty list returns at once and touches nothing.
     */
    public void insertOrUpdate(List<CardBean> cards){
        if (cards == null || cards.size() <= 0)
            return;
        LogUtil.e(TAG,"---insertOrUpdate--"+cards.size());
        List<Meta> metaList = new ArrayList<>();
        List<Index> indexList = new ArrayList<>();

        CardBean bean;
        for (int i = 0; i < cards.size(); i++) {
            bean = cards.get(i);
            // Null cards and cards whose create type is 1 are never indexed. The same filter is
            // repeated in every insert path of this class.
            if(bean != null && bean.getCreateType() != 1){
                Meta meta = mMaper.converToMeta(bean);
                Index index = new Index();
                // The Index copies cid and content from its Meta, so the repository receives the
                // two records tied to the same card id.
                index.content = meta.content;
                index.cid = meta.cid;
                metaList.add(meta);
                indexList.add(index);
            }
        }
        // One repository call covers the whole batch. It is made even when every card was skipped,
        // in which case both lists are empty.
        FTSRepository.getInstance().addOrUpdateMetasWithIndex(metaList, indexList);
    }

    /**
     * Same steps as the blocking batch write, run when the chain subscribes. The chain emits false
     * only for a null or empty list, and otherwise emits true, even if every card was skipped. A
     * mapper or repository exception ends in onError, which only logs it.
     */
    public void insertOrUpdateAsync(List<CardBean> cards){
        Observable.just(cards).flatMap(new Func1<List<CardBean>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(List<CardBean> cards) {
                if (cards == null || cards.size() <= 0)
                    return Observable.just(false);
                LogUtil.e(TAG,"---insertOrUpdate--"+cards.size());
                List<Meta> metaList = new ArrayList<>();
                List<Index> indexList = new ArrayList<>();

                CardBean bean;
                for (int i = 0; i < cards.size(); i++) {
                    bean = cards.get(i);
                    if(bean != null && bean.getCreateType() != 1){
                        Meta meta = mMaper.converToMeta(bean);
                        Index index = new Index();
                        index.content = meta.content;
                        index.cid = meta.cid;
                        metaList.add(meta);
                        indexList.add(index);
                    }
                }
                FTSRepository.getInstance().addOrUpdateMetasWithIndex(metaList, indexList);
                return Observable.just(true);
            }
        }).compose(RxSchedulersV1.<Boolean>io_main())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null Throwable is logged as " error." instead of causing a second
                        // failure while logging.
                        LogUtil.e(TAG,"--"+ (e == null?" error.":e.getMessage()));
                    }

                    @Override
                    public void onNext(Boolean isSucceed) {
                        LogUtil.i(TAG,"--save or update success."+isSucceed);
                    }
                });
    }

    /**
     * Blocking single write. Unlike the batch forms, a null Meta from the mapper skips the
     * repository call.
     */
    public void insertOrUpdate(CardBean bean){
        if(bean != null && bean.getCreateType() != 1){
            Meta meta = mMaper.converToMeta(bean);
            if (meta != null) {
                Index index = new Index();
                index.cid = meta.cid;
                index.content = meta.content;
                FTSRepository.getInstance().addOrUpdateMetasWithIndex(meta, index);
            }
        }
    }

    /**
     * Emits true whenever the card passes the filter, including when the mapper returns null and
     * nothing is written. It emits false for a null card or a card with create type 1.
     */
    public void insertOrUpdateAsync(CardBean bean){
        Observable.just(bean).flatMap(new Func1<CardBean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(CardBean cardBean) {
                if(bean != null && bean.getCreateType() != 1){
                    Meta meta = mMaper.converToMeta(bean);
                    if (meta != null) {
                        Index index = new Index();
                        index.cid = meta.cid;
                        index.content = meta.content;
                        FTSRepository.getInstance().addOrUpdateMetasWithIndex(meta, index);
                    }
                    return Observable.just(true);
                }
                return Observable.just(false);
            }
        })
                .compose(RxSchedulersV1.<Boolean>io_main())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG,"--"+ (e == null?" error.":e.getMessage()));
                    }

                    @Override
                    public void onNext(Boolean isSucceed) {
                        LogUtil.i(TAG,"--save or update success."+isSucceed);
                    }
                });
    }

    /**
     * Copies the varargs into a list and delegates to the list form, so the same filter and the
     * single batched repository call apply.
     */
    public void insertOrUpdate(CardBean ...beans){
        if(beans == null || beans.length <= 0)
            return;
        List<CardBean> cbeans = new ArrayList<>();
        for (CardBean b :
                beans) {
            cbeans.add(b);
        }
        insertOrUpdate(cbeans);
    }

    /**
     * Removes the index entries for one card id without needing the bean.
     */
    public void deleteItem(long cardId){
        FTSRepository.getInstance().deleteAllMetaWithIndexs(cardId);
    }

    /**
     * Null is ignored. Otherwise the card's cid selects what deleteAllMetaWithIndexs removes.
     */
    public void deleteItem(CardBean bean){
        if(bean == null)
            return;
        FTSRepository.getInstance().deleteAllMetaWithIndexs(bean.getCid());
    }

    /**
     * Async form of deleteItem(CardBean). It emits false for null and true once the delete call
     * returns.
     */
    public void deleteItemAync(CardBean bean){
        Observable.just(bean).flatMap(new Func1<CardBean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(CardBean cardBean) {
                if(cardBean == null)
                    return Observable.just(false);
                FTSRepository.getInstance().deleteAllMetaWithIndexs(cardBean.getCid());
                return Observable.just(true);
            }
        })
                .compose(RxSchedulersV1.<Boolean>io_main())
                .subscribe(new Subscriber<Boolean>(){
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG,"--search delete--"+(e == null?"  ":e.getMessage()));
                    }

                    @Override
                    public void onNext(Boolean isSucceed) {
                        LogUtil.i(TAG,"---search delete success--"+isSucceed);

                    }
                });
    }

    /**
     * Collects every card's cid and removes them with one batched deleteMetaWithIndexs call.
     */
    public void deleteItem(CardBean ...beans){
        if(beans == null || beans.length <= 0)
            return;
        List<CardBean> cbeans = new ArrayList<>();
        for (CardBean b :
                beans) {
            cbeans.add(b);
        }

        List<Long> cids = new ArrayList<>();
        for (CardBean card:
             beans) {
            // card.getCid() is read on each element, so every element of the varargs must be
            // non-null.
            cids.add(card.getCid());
        }
        FTSRepository.getInstance().deleteMetaWithIndexs(cids);
    }
    /**
     * Async form of the varargs delete. The beans are copied into a list before the chain starts,
     * and the cids are read when it subscribes.
     */
    public void deleteItemAsync(CardBean ...beans){
        if(beans == null || beans.length <= 0)
            return;
        List<CardBean> cbeans = new ArrayList<>();
        for (CardBean b :
                beans) {
            cbeans.add(b);
        }

        Observable.just(cbeans).flatMap(new Func1<List<CardBean>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(List<CardBean> cardBeens) {
                if(cardBeens == null || cardBeens.size() <= 0)
                    return Observable.just(false);
                List<Long> cids = new ArrayList<>();
                for (CardBean card:
                        cardBeens) {
                    cids.add(card.getCid());
                }
                FTSRepository.getInstance().deleteMetaWithIndexs(cids);
                return Observable.just(true);
            }
        })
                .compose(RxSchedulersV1.<Boolean>io_main())
                .subscribe(new Subscriber<Boolean>(){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG,"--search delete--"+(e == null?"  ":e.getMessage()));
                    }

                    @Override
                    public void onNext(Boolean isSucceed) {
                        LogUtil.i(TAG,"---search delete success--"+isSucceed);
                    }
                });

    }


    /**
     * Returns a cold observable. No search happens until someone subscribes, and the caller picks
     * the thread through its own scheduling.
     */
    public Observable<List<CardBean>> searchAll(final String content){
        // Starting from just(true) and doing the work in flatMap defers both the FTS query and the
        // database query to subscription time.
        return Observable.just(true)
                .flatMap(new Func1<Boolean, Observable<List<CardBean>>>() {
                    @Override
                    public Observable<List<CardBean>> call(Boolean aBoolean) {
                        List<Long> cids;

                        // querySearchResult2 turns the search text into a list of card ids.
                        cids = FTSRepository.getInstance().querySearchResult2(content);     //查找
                        // With no ids, or a null list, the observable emits a single null instead
                        // of an empty list, so subscribers must check for null.
                        if (cids != null&& cids.size() > 0) {
                            // Loads every card whose Cid is in the id list, through an IN query on
                            // the CardBean table. For example, ids [3, 8] yield the cards with cid
                            // 3 and 8.
                            return ManagerFactory.getInstance().getCardManager().queryWhereRx(CardBeanDao.Properties.Cid.in(cids));
                        }return Observable.just(null);

                       }
                });
    }


}
