/*
 * Manager for user rows keyed by Long, which LoginDataManager uses to save and load the logged-in
 * user and which adds a reactive query for all users.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.UserBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import rx.Observable;
import rx.functions.Func1;

/**
 * 用户信息操作类
 */

public class UserManager extends BaseBeanManager<UserBean, Long> {

    public UserManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

    /**
     * 查询本地数据库所有用户信息
     */
    public Observable<List<UserBean>> queryAllUserInfo(){
        // flatMap re-emits the list unchanged, so the result is the same as queryAllRx. No
        // subscribeOn is added here, unlike getCurrentLoginData.
        return queryAllRx().flatMap(new Func1<List<UserBean>, Observable<List<UserBean>>>() {
            @Override
            public Observable<List<UserBean>> call(List<UserBean> userBeen) {
                return Observable.just(userBeen);
            }
        });

    }
}
