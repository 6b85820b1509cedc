/*
 * Replaces the stored login record with a fresh login response and rebuilds it on read, linking
 * the login, user, card and binding rows through ids copied between the beans. Both save methods
 * clear the login table, copy the user's uid into the login bean as its key, and copy the binding
 * and card ids onto the user. They then write the login, card, user and binding rows through
 * managers obtained from ManagerFactory. saveAndDeleteOld defers this work to subscription on the
 * io scheduler, while syncSaveAndDeleteOld runs it on the calling thread. getCurrentLoginData
 * reads the first login row and reattaches its user, binding and card from their own tables.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.BindingBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.UserBean;
import com.garsavan.spapcard.db.entity.UserCardBean;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 *  登录的中转站
 */

public class LoginDataManager extends BaseBeanManager<LoginBean, Long> {

    public LoginDataManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

    /**
     * 先删除原本的登录信息
     * 然后保存数据库
     */

    public Observable<LoginBean> saveAndDeleteOld(LoginBean loginBean){
        // Because the writes sit in doOnNext, nothing is saved until a subscriber subscribes, and
        // subscribeOn moves them to the io scheduler; the same bean is then emitted. getUser() and
        // its binding must be non-null, or the NullPointerException reaches the subscriber as
        // onError.
        return Observable.just(loginBean)
                .doOnNext(new Action1<LoginBean>() {
                    @Override
                    public void call(LoginBean bean) {
                        mDao.deleteAll();//删除所有数据
                        // The login row is keyed by the user's uid, which is the key
                        // getCurrentLoginData later uses to look the user up.
                        bean.setUid(bean.getUser().getUid());//设置主键
                        bean.getUser().setBindId(bean.getUser().getBinding().getBindId());//设置绑定的关联主键
                        if (bean.getUser().getCard()!=null){
                            bean.getUser().setCardId(bean.getUser().getCard().getCardId());//设置卡片绑定的关联主键,有的情况下登录返回的卡片信息可能为空
                        }
                        // The login row is written before the related rows, so if a later save
                        // throws, the login row stays written while card, user or binding may not
                        // be.
                        saveOrUpdate(bean);

                        if (bean.getUser().getCard()!=null){
                            // Only the login table is cleared first; old card, user and binding
                            // rows are left in place.
                            ManagerFactory.getInstance().getUserCardManager().saveOrUpdate(bean.getUser().getCard());//保存卡片信息
                        }
                        ManagerFactory.getInstance().getUserManager().saveOrUpdate(bean.getUser());//保存用户信息
                        ManagerFactory.getInstance().getBindManager().saveOrUpdate(bean.getUser().getBinding());//保存绑定关系
                    }
                }).subscribeOn(RxSchedulersV1.io());
    }

    /**
     * 同步保存登录的信息
     * 需要在登录的线程里面执行
     */
    public boolean syncSaveAndDeleteOld(LoginBean loginBean){
        // A null argument returns false and changes nothing; a non-null bean whose user or binding
        // is null throws instead.
        if (loginBean!=null){
            mDao.deleteAll();
            loginBean.setUid(loginBean.getUser().getUid());//设置主键
            loginBean.getUser().setBindId(loginBean.getUser().getBinding().getBindId());//设置绑定的关联主键
            if (loginBean.getUser().getCard()!=null){
                loginBean.getUser().setCardId(loginBean.getUser().getCard().getCardId());//设置卡片绑定的关联主键,有的情况下登录返回的卡片信息可能为空
            }
            saveOrUpdate(loginBean);

            if (loginBean.getUser().getCard()!=null){
                ManagerFactory.getInstance().getUserCardManager().saveOrUpdate(loginBean.getUser().getCard());//保存卡片信息
            }
            ManagerFactory.getInstance().getUserManager().saveOrUpdate(loginBean.getUser());//保存用户信息
            ManagerFactory.getInstance().getBindManager().saveOrUpdate(loginBean.getUser().getBinding());//保存绑定关系
            return true;
        }
        return false;
    }

    /**
     * 获取APP内当前的用户信息
     */
    public Observable<LoginBean> getCurrentLoginData(){
        // queryAllRx emits the whole login table as a list, which flatMap turns into one LoginBean
        // or a null item.
        return queryAllRx().flatMap(new Func1<List<LoginBean>, Observable<LoginBean>>() {
            @Override
            public Observable<LoginBean> call(List<LoginBean> loginBeen) {
                // In RxJava 1, Observable.just(null) emits a null item rather than completing
                // empty, so subscribers must check for null.
                if (loginBeen==null || loginBeen.size()==0){
                    LogUtil.w("get login info is null.");
                    return Observable.just(null);
                }else {
                    // Only the first row is used; both save methods clear the table before writing
                    // a single login.
                    LoginBean loginBean = loginBeen.get(0);

                    //获得登录用户信息
                    UserBean userBean = ManagerFactory.getInstance().getUserManager().query(loginBean.getUid());

                    BindingBean bindingBean = null;
                    UserCardBean userCardBean = null;

                    // The ids come from the stored user when it was found and otherwise from the
                    // user the login bean already holds; if neither exists, binding and card stay
                    // null.
                    if (userBean!=null || loginBean.getUser()!=null){
                        bindingBean = ManagerFactory.getInstance().getBindManager().query(userBean==null?loginBean.getUser().getBindId():userBean.getBindId());
                        userCardBean = ManagerFactory.getInstance().getUserCardManager().query(userBean==null?loginBean.getUser().getCardId():userBean.getCardId());
                    }

                    // The binding is attached only when both it and the user were found, but the
                    // card is set even when null, which replaces any card the user bean held.
                    if (bindingBean!=null && userBean!=null)
                        userBean.setBinding(bindingBean);

                    if (userBean!=null)
                        userBean.setCard(userCardBean);

                    // When no user row exists, the login bean keeps whatever user it already held.
                    if (userBean!=null)
                        loginBean.setUser(userBean);

                    return Observable.just(loginBean);
                }
            }
        }).subscribeOn(RxSchedulersV1.io());
    }

}
