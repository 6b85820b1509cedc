package com.garsavan.spapcard.ui.mine.setting.accont;

import com.garsavan.spapcard.data.api.ApiFactory;

/**
 * Presenter for the account screen. AccountAndSafeActivity calls queryUserInfo() on every resume.
 */
public class AccountAndSafePresenter extends AccountAndSafeContract.Presenter{

    /**
     * The ApiFactory singleton is taken when the presenter is created.
     */
    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public AccountAndSafePresenter(AccountAndSafeContract.View view) {
        super(view);
    }

    @Override
    public void queryUserInfo() {
    }
}
