/*
 * Process-wide singleton that lazily creates one manager per greenDAO table, each built around the
 * DAO taken from DaoManager's current session. Every getter is synchronized on the factory. On
 * first call a getter builds its manager, and later calls return that same object until
 * resetManager clears every field. After a reset, the next call builds a fresh manager from
 * whatever session DaoManager then returns. Managers reach each other through getInstance, as
 * LoginDataManager does for users, cards and bindings.
 */
package com.garsavan.spapcard.db.manager;

/**
 * 获取操作生成的manager
 */

public class ManagerFactory {

    /**
     * The cached managers are null until their getter first runs and null again after
     * resetManager. They are package-private, so classes in this package can read them directly,
     * bypassing the lazy creation.
     */
    LoginDataManager loginDataManager;
    UserManager userManager;
    UserCardManager userCardManager;
    BindingManager bindingManager;
    CardManager cardManager;
    VerificationManager verifyManager;
    VerificationCardManager verifyCardManager;
    CardInfoChangeFlagManager cardChangeFlagManager;
    ConversionInfoManager conversionInfoManager;
    ConvertTaskManager convertTaskManager;
    CategoryInfoManager categoryInfoManager;
    TemplateManager templateManager;
    CardRelatedBeanManager cardRelatedManager;
    StatOnlineManager statOnlineManager;
    StatUseCountManager statUseCountManager;

    /**
     * This holds the single factory, created on the first getInstance call.
     */
    private static ManagerFactory mInstance;

    /**
     * Synchronized on the same monitor as the getters, so no getter can rebuild a manager partway
     * through the reset. Each cached manager was built with the DAO of the session current at that
     * time, so a reset is needed for managers to pick up a replaced session.
     */
    public synchronized void resetManager(){
        loginDataManager = null;
        userManager = null;
        bindingManager = null;
        cardManager = null;
        userCardManager = null;
        verifyManager = null;
        verifyCardManager = null;
        cardChangeFlagManager = null;
        conversionInfoManager = null;
        convertTaskManager = null;
        categoryInfoManager = null;
        templateManager = null;
        cardRelatedManager = null;
        statOnlineManager = null;
        statUseCountManager = null;
    }

    public static ManagerFactory getInstance(){
        // The outer check skips locking once the factory exists, and the inner check stops two
        // threads that both saw null from each creating a factory.
        if (mInstance==null){
            synchronized (ManagerFactory.class){
                if (mInstance==null){
                    mInstance = new ManagerFactory();
                }
            }
        }
        return mInstance;
    }

    //获取登录的数据库操作
    public synchronized LoginDataManager getLoginDataManager(){
        if (loginDataManager==null){
            // The DAO session is read only when the manager is first built, not on every call.
            loginDataManager = new LoginDataManager(DaoManager.getInstance().getDaoSession().getLoginBeanDao());
        }
        return loginDataManager;
    }

    //获取用户信息的数据库操作
    public synchronized UserManager getUserManager(){
        if (userManager==null){
            // UserManager is built on UserBeanDao and is used by LoginDataManager to read and save
            // the logged-in user.
            userManager = new UserManager(DaoManager.getInstance().getDaoSession().getUserBeanDao());
        }
        return userManager;
    }

    //获取绑定信息的数据库操作
    public synchronized BindingManager getBindManager(){
        if (bindingManager==null){
            bindingManager = new BindingManager(DaoManager.getInstance().getDaoSession().getBindingBeanDao());
        }
        return bindingManager;
    }

    //获取卡片信息的数据库操作
    public synchronized CardManager getCardManager(){
        if (cardManager==null){
            cardManager = new CardManager(DaoManager.getInstance().getDaoSession().getCardBeanDao());
        }
        return cardManager;
    }

    //获取用户绑定的卡片的数据库操作
    public synchronized UserCardManager getUserCardManager(){
        if (userCardManager==null){
            // UserCardManager is built on UserCardBeanDao, the table LoginDataManager uses for the
            // card carried in a login response.
            userCardManager = new UserCardManager(DaoManager.getInstance().getDaoSession().getUserCardBeanDao());
        }
        return userCardManager;
    }

    public synchronized VerificationManager getVerifyManager() {
        if (verifyManager==null){
            verifyManager = new VerificationManager(DaoManager.getInstance().getDaoSession().getVerificationBeanDao());
        }
        return verifyManager;
    }

    public synchronized VerificationCardManager getVerifyCardManager() {
        if (verifyCardManager==null){
            verifyCardManager = new VerificationCardManager(DaoManager.getInstance().getDaoSession().getVerificationCardBeanDao());
        }
        return verifyCardManager;
    }

    public synchronized CardInfoChangeFlagManager getCardChangeFlagManager() {
        if (cardChangeFlagManager==null){
            cardChangeFlagManager = new CardInfoChangeFlagManager(DaoManager.getInstance().getDaoSession().getCardInfoChangeFlagBeanDao());
        }
        return cardChangeFlagManager;
    }

    public synchronized ConversionInfoManager getConversionInfoManager() {
        if (conversionInfoManager==null){
            conversionInfoManager = new ConversionInfoManager(DaoManager.getInstance().getDaoSession().getConversionInfoBeanDao());
        }
        return conversionInfoManager;
    }

    public synchronized ConvertTaskManager getConvertTaskManager() {
        if (convertTaskManager==null){
            convertTaskManager = new ConvertTaskManager(DaoManager.getInstance().getDaoSession().getConvertTaskBeanDao());
        }
        return convertTaskManager;
    }

    public synchronized CategoryInfoManager getCategoryInfoManager() {
        if (categoryInfoManager==null){
            categoryInfoManager = new CategoryInfoManager(DaoManager.getInstance().getDaoSession().getCategoryInfoBeanDao());
        }
        return categoryInfoManager;
    }

    public synchronized TemplateManager getTemplateManager() {
        if (templateManager==null){
            templateManager = new TemplateManager(DaoManager.getInstance().getDaoSession().getTemplateBeanDao());
        }
        return templateManager;
    }

    public synchronized CardRelatedBeanManager getCardRelatedManager() {
        if (cardRelatedManager==null){
            cardRelatedManager = new CardRelatedBeanManager(DaoManager.getInstance().getDaoSession().getCardRelatedBeanDao());
        }
        return cardRelatedManager;
    }

    public synchronized StatOnlineManager getStatOnlineManager() {
        if (statOnlineManager==null){
            // StatOnlineManager wraps StatOnlineTimeBeanDao; note that the manager's name and the
            // DAO's name differ.
            statOnlineManager = new StatOnlineManager(DaoManager.getInstance().getDaoSession().getStatOnlineTimeBeanDao());
        }
        return statOnlineManager;
    }

    public synchronized StatUseCountManager getStatUseCountManager() {
        if (statUseCountManager==null){
            statUseCountManager = new StatUseCountManager(DaoManager.getInstance().getDaoSession().getStatUseCountBeanDao());
        }
        return statUseCountManager;
    }
}
