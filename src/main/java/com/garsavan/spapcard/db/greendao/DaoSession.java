/*
 * Builds one database session that owns a data-access object for each of the 21 entity classes and
 * can drop their cached entities in one call. The constructor takes the per-DAO configurations
 * from daoConfigMap and clones each one, so this session gets its own copy. It gives each copy an
 * identity scope of the requested type and builds the DAO on that copy, with this session as its
 * owner. It then registers the DAO under its entity class so the inherited generic session methods
 * can route an entity to it. clear() empties every scope, and the getters hand out the DAOs built
 * in the constructor.
 */
package com.garsavan.spapcard.db.greendao;

import com.garsavan.spapcard.db.entity.AreaBean;
import com.garsavan.spapcard.db.entity.BindingBean;
import com.garsavan.spapcard.db.entity.Book;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CardInfoChangeFlagBean;
import com.garsavan.spapcard.db.entity.CardRelatedBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.db.entity.ContactData;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.entity.ConvertTaskBean;
import com.garsavan.spapcard.db.entity.IndustryBean;
import com.garsavan.spapcard.db.entity.License;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.StatOnlineTimeBean;
import com.garsavan.spapcard.db.entity.StatUseCountBean;
import com.garsavan.spapcard.db.entity.TemplateBean;
import com.garsavan.spapcard.db.entity.TokenInfoBean;
import com.garsavan.spapcard.db.entity.UserBean;
import com.garsavan.spapcard.db.entity.UserCardBean;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.db.entity.VerificationCardBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's configuration. They are kept as fields, not just passed to
     * the DAO constructors, because each holds the identity scope that clear() empties later.
     */
    private final DaoConfig areaBeanDaoConfig;
    private final DaoConfig bindingBeanDaoConfig;
    private final DaoConfig bookDaoConfig;
    private final DaoConfig cardBeanDaoConfig;
    private final DaoConfig cardInfoChangeFlagBeanDaoConfig;
    private final DaoConfig cardRelatedBeanDaoConfig;
    private final DaoConfig categoryInfoBeanDaoConfig;
    private final DaoConfig contactDataDaoConfig;
    private final DaoConfig conversionInfoBeanDaoConfig;
    private final DaoConfig convertTaskBeanDaoConfig;
    private final DaoConfig industryBeanDaoConfig;
    private final DaoConfig licenseDaoConfig;
    private final DaoConfig loginBeanDaoConfig;
    private final DaoConfig statOnlineTimeBeanDaoConfig;
    private final DaoConfig statUseCountBeanDaoConfig;
    private final DaoConfig templateBeanDaoConfig;
    private final DaoConfig tokenInfoBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig userCardBeanDaoConfig;
    private final DaoConfig verificationBeanDaoConfig;
    private final DaoConfig verificationCardBeanDaoConfig;

    /**
     * One DAO per entity, created once in the constructor and returned unchanged by the getters
     * below; each is built on its own config from the block above and shares this session as its
     * owner.
     */
    private final AreaBeanDao areaBeanDao;
    private final BindingBeanDao bindingBeanDao;
    private final BookDao bookDao;
    private final CardBeanDao cardBeanDao;
    private final CardInfoChangeFlagBeanDao cardInfoChangeFlagBeanDao;
    private final CardRelatedBeanDao cardRelatedBeanDao;
    private final CategoryInfoBeanDao categoryInfoBeanDao;
    private final ContactDataDao contactDataDao;
    private final ConversionInfoBeanDao conversionInfoBeanDao;
    private final ConvertTaskBeanDao convertTaskBeanDao;
    private final IndustryBeanDao industryBeanDao;
    private final LicenseDao licenseDao;
    private final LoginBeanDao loginBeanDao;
    private final StatOnlineTimeBeanDao statOnlineTimeBeanDao;
    private final StatUseCountBeanDao statUseCountBeanDao;
    private final TemplateBeanDao templateBeanDao;
    private final TokenInfoBeanDao tokenInfoBeanDao;
    private final UserBeanDao userBeanDao;
    private final UserCardBeanDao userCardBeanDao;
    private final VerificationBeanDao verificationBeanDao;
    private final VerificationCardBeanDao verificationCardBeanDao;

    /**
     * daoConfigMap must hold an entry for every one of the 21 DAO classes: a missing entry makes
     * get return null, the clone call then throws NullPointerException, and no session is
     * returned. The type decides what kind of identity scope every DAO of this session gets, so
     * all 21 behave the same way.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database and the entity-class-to-DAO map that registerDao fills
        // at the end of this constructor.
        super(db);

        // Cloning comes before initIdentityScope so the scope is set up on this session's private
        // copy; scoping the object from the map itself could let sessions built from the same map
        // share one cache. The same clone-then-scope pair repeats unchanged for every DAO below,
        // and a new entity needs both lines plus a field.
        areaBeanDaoConfig = daoConfigMap.get(AreaBeanDao.class).clone();
        areaBeanDaoConfig.initIdentityScope(type);

        bindingBeanDaoConfig = daoConfigMap.get(BindingBeanDao.class).clone();
        bindingBeanDaoConfig.initIdentityScope(type);

        bookDaoConfig = daoConfigMap.get(BookDao.class).clone();
        bookDaoConfig.initIdentityScope(type);

        cardBeanDaoConfig = daoConfigMap.get(CardBeanDao.class).clone();
        cardBeanDaoConfig.initIdentityScope(type);

        cardInfoChangeFlagBeanDaoConfig = daoConfigMap.get(CardInfoChangeFlagBeanDao.class).clone();
        cardInfoChangeFlagBeanDaoConfig.initIdentityScope(type);

        cardRelatedBeanDaoConfig = daoConfigMap.get(CardRelatedBeanDao.class).clone();
        cardRelatedBeanDaoConfig.initIdentityScope(type);

        categoryInfoBeanDaoConfig = daoConfigMap.get(CategoryInfoBeanDao.class).clone();
        categoryInfoBeanDaoConfig.initIdentityScope(type);

        contactDataDaoConfig = daoConfigMap.get(ContactDataDao.class).clone();
        contactDataDaoConfig.initIdentityScope(type);

        conversionInfoBeanDaoConfig = daoConfigMap.get(ConversionInfoBeanDao.class).clone();
        conversionInfoBeanDaoConfig.initIdentityScope(type);

        convertTaskBeanDaoConfig = daoConfigMap.get(ConvertTaskBeanDao.class).clone();
        convertTaskBeanDaoConfig.initIdentityScope(type);

        industryBeanDaoConfig = daoConfigMap.get(IndustryBeanDao.class).clone();
        industryBeanDaoConfig.initIdentityScope(type);

        licenseDaoConfig = daoConfigMap.get(LicenseDao.class).clone();
        licenseDaoConfig.initIdentityScope(type);

        loginBeanDaoConfig = daoConfigMap.get(LoginBeanDao.class).clone();
        loginBeanDaoConfig.initIdentityScope(type);

        statOnlineTimeBeanDaoConfig = daoConfigMap.get(StatOnlineTimeBeanDao.class).clone();
        statOnlineTimeBeanDaoConfig.initIdentityScope(type);

        statUseCountBeanDaoConfig = daoConfigMap.get(StatUseCountBeanDao.class).clone();
        statUseCountBeanDaoConfig.initIdentityScope(type);

        templateBeanDaoConfig = daoConfigMap.get(TemplateBeanDao.class).clone();
        templateBeanDaoConfig.initIdentityScope(type);

        tokenInfoBeanDaoConfig = daoConfigMap.get(TokenInfoBeanDao.class).clone();
        tokenInfoBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        userCardBeanDaoConfig = daoConfigMap.get(UserCardBeanDao.class).clone();
        userCardBeanDaoConfig.initIdentityScope(type);

        verificationBeanDaoConfig = daoConfigMap.get(VerificationBeanDao.class).clone();
        verificationBeanDaoConfig.initIdentityScope(type);

        verificationCardBeanDaoConfig = daoConfigMap.get(VerificationCardBeanDao.class).clone();
        verificationCardBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config carries its scope, because each DAO takes its
        // config, and with it the scope, at construction; passing this ties the DAO to this
        // session.
        areaBeanDao = new AreaBeanDao(areaBeanDaoConfig, this);
        bindingBeanDao = new BindingBeanDao(bindingBeanDaoConfig, this);
        bookDao = new BookDao(bookDaoConfig, this);
        cardBeanDao = new CardBeanDao(cardBeanDaoConfig, this);
        cardInfoChangeFlagBeanDao = new CardInfoChangeFlagBeanDao(cardInfoChangeFlagBeanDaoConfig, this);
        cardRelatedBeanDao = new CardRelatedBeanDao(cardRelatedBeanDaoConfig, this);
        categoryInfoBeanDao = new CategoryInfoBeanDao(categoryInfoBeanDaoConfig, this);
        contactDataDao = new ContactDataDao(contactDataDaoConfig, this);
        conversionInfoBeanDao = new ConversionInfoBeanDao(conversionInfoBeanDaoConfig, this);
        convertTaskBeanDao = new ConvertTaskBeanDao(convertTaskBeanDaoConfig, this);
        industryBeanDao = new IndustryBeanDao(industryBeanDaoConfig, this);
        licenseDao = new LicenseDao(licenseDaoConfig, this);
        loginBeanDao = new LoginBeanDao(loginBeanDaoConfig, this);
        statOnlineTimeBeanDao = new StatOnlineTimeBeanDao(statOnlineTimeBeanDaoConfig, this);
        statUseCountBeanDao = new StatUseCountBeanDao(statUseCountBeanDaoConfig, this);
        templateBeanDao = new TemplateBeanDao(templateBeanDaoConfig, this);
        tokenInfoBeanDao = new TokenInfoBeanDao(tokenInfoBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        userCardBeanDao = new UserCardBeanDao(userCardBeanDaoConfig, this);
        verificationBeanDao = new VerificationBeanDao(verificationBeanDaoConfig, this);
        verificationCardBeanDao = new VerificationCardBeanDao(verificationCardBeanDaoConfig, this);

        // Registration maps each entity class to its DAO, so generic session calls that take an
        // entity or an entity class, such as insert or load, can find the right DAO. An entity
        // class missing from this list could not be resolved by those calls even though its DAO
        // field exists.
        registerDao(AreaBean.class, areaBeanDao);
        registerDao(BindingBean.class, bindingBeanDao);
        registerDao(Book.class, bookDao);
        registerDao(CardBean.class, cardBeanDao);
        registerDao(CardInfoChangeFlagBean.class, cardInfoChangeFlagBeanDao);
        registerDao(CardRelatedBean.class, cardRelatedBeanDao);
        registerDao(CategoryInfoBean.class, categoryInfoBeanDao);
        registerDao(ContactData.class, contactDataDao);
        registerDao(ConversionInfoBean.class, conversionInfoBeanDao);
        registerDao(ConvertTaskBean.class, convertTaskBeanDao);
        registerDao(IndustryBean.class, industryBeanDao);
        registerDao(License.class, licenseDao);
        registerDao(LoginBean.class, loginBeanDao);
        registerDao(StatOnlineTimeBean.class, statOnlineTimeBeanDao);
        registerDao(StatUseCountBean.class, statUseCountBeanDao);
        registerDao(TemplateBean.class, templateBeanDao);
        registerDao(TokenInfoBean.class, tokenInfoBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(UserCardBean.class, userCardBeanDao);
        registerDao(VerificationBean.class, verificationBeanDao);
        registerDao(VerificationCardBean.class, verificationCardBeanDao);
    }
    
    /**
     * Empties the identity scope of every DAO, so later loads build fresh objects from the
     * database rows instead of returning cached instances. Objects already handed out are not
     * changed; they are only no longer the cached copy. All 21 configs are cleared, so a newly
     * added DAO needs its own line here.
     */
    public void clear() {
        areaBeanDaoConfig.clearIdentityScope();
        bindingBeanDaoConfig.clearIdentityScope();
        bookDaoConfig.clearIdentityScope();
        cardBeanDaoConfig.clearIdentityScope();
        cardInfoChangeFlagBeanDaoConfig.clearIdentityScope();
        cardRelatedBeanDaoConfig.clearIdentityScope();
        categoryInfoBeanDaoConfig.clearIdentityScope();
        contactDataDaoConfig.clearIdentityScope();
        conversionInfoBeanDaoConfig.clearIdentityScope();
        convertTaskBeanDaoConfig.clearIdentityScope();
        industryBeanDaoConfig.clearIdentityScope();
        licenseDaoConfig.clearIdentityScope();
        loginBeanDaoConfig.clearIdentityScope();
        statOnlineTimeBeanDaoConfig.clearIdentityScope();
        statUseCountBeanDaoConfig.clearIdentityScope();
        templateBeanDaoConfig.clearIdentityScope();
        tokenInfoBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        userCardBeanDaoConfig.clearIdentityScope();
        verificationBeanDaoConfig.clearIdentityScope();
        verificationCardBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same final instance on every call, bound to this session's identity
     * scope, so objects loaded through it are cached per session and emptied by clear().
     */
    public AreaBeanDao getAreaBeanDao() {
        return areaBeanDao;
    }

    public BindingBeanDao getBindingBeanDao() {
        return bindingBeanDao;
    }

    public BookDao getBookDao() {
        return bookDao;
    }

    public CardBeanDao getCardBeanDao() {
        return cardBeanDao;
    }

    public CardInfoChangeFlagBeanDao getCardInfoChangeFlagBeanDao() {
        return cardInfoChangeFlagBeanDao;
    }

    public CardRelatedBeanDao getCardRelatedBeanDao() {
        return cardRelatedBeanDao;
    }

    public CategoryInfoBeanDao getCategoryInfoBeanDao() {
        return categoryInfoBeanDao;
    }

    public ContactDataDao getContactDataDao() {
        return contactDataDao;
    }

    public ConversionInfoBeanDao getConversionInfoBeanDao() {
        return conversionInfoBeanDao;
    }

    public ConvertTaskBeanDao getConvertTaskBeanDao() {
        return convertTaskBeanDao;
    }

    /**
     * IndustryBean rows are keyed by their code value, which this DAO stores as the _id primary
     * key.
     */
    public IndustryBeanDao getIndustryBeanDao() {
        return industryBeanDao;
    }

    /**
     * License rows are keyed by their expires value, which this DAO stores as the _id primary key.
     */
    public LicenseDao getLicenseDao() {
        return licenseDao;
    }

    public LoginBeanDao getLoginBeanDao() {
        return loginBeanDao;
    }

    public StatOnlineTimeBeanDao getStatOnlineTimeBeanDao() {
        return statOnlineTimeBeanDao;
    }

    public StatUseCountBeanDao getStatUseCountBeanDao() {
        return statUseCountBeanDao;
    }

    public TemplateBeanDao getTemplateBeanDao() {
        return templateBeanDao;
    }

    public TokenInfoBeanDao getTokenInfoBeanDao() {
        return tokenInfoBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public UserCardBeanDao getUserCardBeanDao() {
        return userCardBeanDao;
    }

    public VerificationBeanDao getVerificationBeanDao() {
        return verificationBeanDao;
    }

    /**
     * As with the other getters, no null check is needed: every DAO field is final and assigned in
     * the constructor, which throws rather than finish with a field unset.
     */
    public VerificationCardBeanDao getVerificationCardBeanDao() {
        return verificationCardBeanDao;
    }

}
