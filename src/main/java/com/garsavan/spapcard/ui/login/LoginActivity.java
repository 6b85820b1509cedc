/*
 * Runs the password login screen: a gallery of saved accounts above the account and password
 * fields, swipe-up removal of saved accounts, notices for ended sessions, and the hand-off to
 * LoginAnimationActivity. setData loads the saved accounts into mUserFaces and appends one blank
 * entry, and the gallery pages line up with that list by index. Typing an account picks the
 * matching saved page and fills its password. Picking a page in onPageSelected fills both fields,
 * and the isClickAvatarFor flags make the text watchers skip those filled-in values. The login
 * button goes through showPermissionDialog to loginAct, and the result comes back through
 * onActivityResult with request code 100.
 */
package com.garsavan.spapcard.ui.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;
import com.garsavan.spapcard.db.entity.UserFaceBean;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.garsavan.spapcard.subscriber.RxPermissionUtil;
import com.garsavan.spapcard.ui.login.forgetpwd.ForgetPwdActivity;
import com.garsavan.spapcard.ui.login.register.RegisterActivity;
import com.garsavan.spapcard.ui.login.smslogin.SmsLoginActivity;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.utils.CollectionUtil;
import com.garsavan.spapcard.utils.InputUtil;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.bottomPopupDialog.BottomPopupDialog;
import com.garsavan.spapcard.widget.diaog.CommonDialog;
import com.garsavan.spapcard.widget.xgallery.XGallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, ViewPager.OnPageChangeListener {


    @BindView(R.id.account_clear_iv)
    ImageView mAccountClearIv;
    @BindView(R.id.account_et)
    EditText mAccountEt;
    @BindView(R.id.password_et)
    EditText mPwdEt;
    @BindView(R.id.password_clear)
    ImageView mPwdClearIv;
    @BindView(R.id.password_look_iv)
    ImageView mPwdLookIv;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.xGallery)
    XGallery mGallery;
    @BindView(R.id.headimgIv)
    ImageView mHeadimgIv;

    private RefreshTokenBean mTokenData;

    private boolean mIsPwdHidden = true;
    private String mAccount, mPassword, mLface;
    private List<UserFaceBean> mUserFaces = new ArrayList<>();
    private String mMatchingAccount;
    private LoginAvatarAdapter mAdapter;
    private int downY;
    private BottomPopupDialog mBottomPopupDialog;
    private List<String> mBottomDialogAccounts = new ArrayList<>();
    private View mAccountView; //上滑删除账号时执行动画的头像View
    private boolean isClickAvatarForName;//判断是否是切换头像方式填写的用户名
    private boolean isClickAvatarForPwd;//判断是否是切换头像方式填写的密码
    private boolean isRegister = true;//判断用户是否注册
    private static int ACCOUNT = 1;//判断是账号输入框获得焦点
    private static int PASSWORD = 2;//判断是密码输入框获得焦点
    private int focusableType = -1;
    private String mNickName;
    private int mPosition;
    private boolean mFirstInit = false;

    /**
     * Clears the whole task, so this screen becomes its only activity, with no token data or type
     * extra; getData then asks the presenter to refresh the token.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Keeps the task but clears any activities above an existing instance. When one exists, the
     * new extras reach it through onNewIntent. Type 1 shows the password-changed dialog and type 3
     * the account-disabled dialog, but only when data is null.
     */
    public static void start(Context context, RefreshTokenBean data, int type) {
        LogUtil.e("LoginActivity==start:::Type==" + type);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            intent.putExtra("token_data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * The adapter and the bottom dialog must exist before initListener, which attaches listeners
     * to both. getData comes last, so the saved accounts are filled in after the text watchers are
     * in place.
     */
    @Override
    protected void initView() {
        mAdapter = new LoginAvatarAdapter(this, mGallery);
        mGallery.setAdapter(mAdapter);
        mBottomPopupDialog = new BottomPopupDialog(this, mBottomDialogAccounts);
        mBottomPopupDialog.showCancelBtn(true);
        mGallery.addOnPageChangeListener(this);
        initListener();
        getData();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    private void initListener() {
        // On losing focus with text, asks the presenter to look up the typed account; the answer
        // comes back in loadHeadSucceed. With an empty field, the current gallery page goes back
        // to the default image.
        mAccountEt.setOnFocusChangeListener((v, hasFocus) -> {
            String account = mAccountEt.getText().toString().trim();
            if (hasFocus) {
                focusableType = ACCOUNT;
                mAccountClearIv.setVisibility(account.length() > 0 ? View.VISIBLE : View.GONE);
                mPwdLookIv.setVisibility(View.GONE);
                KeyBoardUtil.openKeyboard(LoginActivity.this, mAccountEt);
            } else {
                mAccountClearIv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(account)) {
                    mPresenter.updateHeadByMobile(account);
                } else {
                    // Gallery pages are tagged with their Integer position, so the current item's
                    // index finds its page view.
                    RelativeLayout relativeLayout = mGallery.mViewPager.findViewWithTag(mGallery.getCurrentItem());
                    if (relativeLayout != null) {
                        ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
                        GlideUtils.loadRoundImage(LoginActivity.this, "", imageView, R.drawable.ic_login);
                    }
                }
            }
        });
        mAccountEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears an earlier "account does not exist" result from showTips.
                isRegister = true;
                // A value set by setData or onPageSelected is not treated as typing: the flag is
                // cleared once and the rest is skipped.
                if (isClickAvatarForName) {
                    isClickAvatarForName = false;
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    int currentIndex = 0;
                    boolean noSavedMatch = true;
                    // The typed text is checked against each saved entry's spapId (as text) and
                    // then its mobile. The first hit fills the password and moves the gallery to
                    // that entry. mMatchingAccount keeps the typed form, so onPageSelected writes
                    // it back instead of the entry's account.
                    for (UserFaceBean userFaceBean : mUserFaces) {
                        if (s.toString().equals(String.valueOf(userFaceBean.spapId))) {
                            mMatchingAccount = String.valueOf(userFaceBean.spapId);
                            mPwdEt.setText(userFaceBean.getPassword());
                            mPwdEt.setSelection(userFaceBean.getPassword().length());
                            mGallery.setSelection(currentIndex, true);
                            noSavedMatch = false;
                            break;
                        } else if (s.toString().equals(userFaceBean.mobile)) {
                            mMatchingAccount = userFaceBean.mobile;
                            mPwdEt.setText(userFaceBean.getPassword());
                            mPwdEt.setSelection(userFaceBean.getPassword().length());
                            mGallery.setSelection(currentIndex, true);
                            noSavedMatch = false;
                            break;
                        }
                        currentIndex++;
                    }
                    // Typed text that matches no saved entry must not keep a password left over
                    // from a selected avatar.
                    if (noSavedMatch) {
                        mPwdEt.setText("");
                    }
                } else {
                    mPwdEt.setText("");
                }
                mAccountEt.setGravity(Gravity.CENTER);
                if (s.length() <= 0) {
                    mAccountEt.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else {
                    mAccountEt.setGravity(Gravity.CENTER);
                }
                mAccountClearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // The cap below reads the cursor position after the edit.
                editStart = mAccountEt.getSelectionStart();
                editEnd = mAccountEt.getSelectionEnd();
                // 长度大于12时删掉超出的部分
                if (temp.length() > 12) {
                    // temp is the same Editable passed to beforeTextChanged, so by now its length
                    // is the new length. With 13 characters and the cursor at 13, delete(12, 13)
                    // drops the newest character. setText then runs this watcher again on the
                    // 12-character text.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mAccountEt.setText(s);
                    mAccountEt.setSelection(tempSelection);
                }
                // An empty account selects the last page, the blank entry, and shows the default
                // head image.
                if (s.toString().isEmpty()) {
                    int currentPosition = 0;
                    if (mAdapter.getCount() > 0) {
                        currentPosition = mAdapter.getCount() - 1;
                    }
                    mGallery.setSelection(currentPosition, true);
                    mHeadimgIv.setImageResource(R.drawable.ic_login);
                }
            }
        });
        mPwdEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Set together with the account flag, so a programmatic password fill skips the
                // icon and length handling once.
                if (isClickAvatarForPwd) {
                    isClickAvatarForPwd = false;
                    return;
                }
                mPwdLookIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                mPwdClearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                editStart = mPwdEt.getSelectionStart();
                editEnd = mPwdEt.getSelectionEnd();
                // 删除刚输入的中文字符
                if (s.toString().length() > 0 && StringUtil.isChinese(s.toString().substring(s.length() - 1, s.length()))) {
                    // Only the last character is tested. If it is Chinese, the character before
                    // the cursor is removed, which is the last one when typing at the end.
                    s.delete(editStart - 1, editEnd);
                }
                // Same 12-character cap as the account field but at 20: typing a 21st character at
                // the end removes it again.
                if (temp != null && temp.length() > 20) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mPwdEt.setText(s);
                    mPwdEt.setSelection(tempSelection);

                }
            }
        });
        // Focus on the password hides the account clear icon. The clear and show-password icons
        // appear only when there is text.
        mPwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            String password = mPwdEt.getText().toString().trim();
            if (hasFocus) {
                focusableType = PASSWORD;
                mAccountClearIv.setVisibility(View.GONE);
                mPwdClearIv.setVisibility(password.length() > 0 ? View.VISIBLE : View.GONE);
                mPwdLookIv.setVisibility(password.length() > 0 ? View.VISIBLE : View.GONE);
                KeyBoardUtil.openKeyboard(LoginActivity.this, mPwdEt);
            } else {
                mPwdClearIv.setVisibility(View.GONE);
                mPwdLookIv.setVisibility(View.GONE);
            }
        });
        // Swiping a saved avatar upward offers to delete it. Only a release on the page that is
        // current counts, and only when the press moved it more than 80 pixels up (moveY - downY <
        // -80).
        mAdapter.setOnTouchMoveListener((firstIndex, view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (firstIndex == mGallery.getCurrentItem()) {
                        int moveY = (int) event.getY();
                        int currentIndex = mGallery.getCurrentItem();
                        // The last page is the blank entry appended by setData, so it can never be
                        // deleted.
                        if (currentIndex == mUserFaces.size() - 1) {
                            return;
                        }
                        if (!mAccountEt.getText().toString().isEmpty() && moveY - downY < -80) {
                            // Lifts the avatar 100 pixels as feedback. The dismiss and cancel
                            // listeners move it back to 0.
                            ObjectAnimator.ofFloat(view, "translationY", 0, -100).start();
                            String account = "";
                            // The bounds check leaves the account empty if the list is shorter
                            // than the gallery's current index.
                            if (mUserFaces.size() > currentIndex) {
                                account = mUserFaces.get(currentIndex).account;
                            }
                            // Stored for the cancel listener, which is created once in
                            // initListener and so cannot capture the view per swipe.
                            mAccountView = view;
                            deleteAccount(view, account);
                        }
                    }
                    break;
            }
        });
        mBottomPopupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ObjectAnimator.ofFloat(mAccountView, "translationY", 0).start();
            }
        });
    }

    /**
     * Fills the shared bottom-dialog list with a single confirm item at position 0, shown in red.
     * On confirm, it removes the first entry whose account matches, saves what is left, and
     * rebuilds the gallery. setOnItemClickListener and setOnDismissListener are replaced on every
     * call, so each handler uses only the latest account and view.
     */
    private void deleteAccount(View view, String needDeleteAccount) {
        mBottomDialogAccounts.clear();
        mBottomDialogAccounts.add(getString(R.string.confirm));
        mBottomPopupDialog.setTitleText("确定删除账号" + needDeleteAccount + "的登录记录吗?");
        mBottomPopupDialog.setRedPosition(0);
        mBottomPopupDialog.setCancelable(true);
        mBottomPopupDialog.show();
        mBottomPopupDialog.setOnItemClickListener((view1, position) -> {
            if (0 == position) {
                //找到位置并删除
                int currentIndex = 0;
                for (int i = 0; i < mUserFaces.size(); i++) {
                    String account = mUserFaces.get(i).account;
                    if (needDeleteAccount.equals(account)) {
                        mUserFaces.remove(i);
                        // Only entries with a non-empty account are saved, so the blank trailing
                        // entry never reaches LoginSP.
                        List<UserFaceBean> loginAccounts = new ArrayList<>();
                        for (UserFaceBean savedFace : mUserFaces) {
                            String savedAccount = savedFace.account;
                            if (!TextUtils.isEmpty(savedAccount)) {
                                loginAccounts.add(savedFace);
                            }
                        }
                        LoginSP.getInstance().setLoginAccounts(loginAccounts);
                        // Keeps at least one page in the gallery: if the list is now empty, a
                        // blank entry is added so the adapter and onPageSelected still have index
                        // 0.
                        if (mUserFaces.isEmpty()) {
                            UserFaceBean blankFace = new UserFaceBean();
                            blankFace.account = "";
                            blankFace.face = "";
                            mUserFaces.add(blankFace);
                        }
                        mGallery.setAdapter(mAdapter);
                        mAdapter.setNewData(mUserFaces);

                        // The account field takes the first remaining saved account, which is not
                        // always the page selected below.
                        if (!loginAccounts.isEmpty()) {
                            mAccountEt.setText(loginAccounts.get(0).account);
                            mAccountEt.setGravity(Gravity.CENTER);
                        }
                        // Selects the page before the removed one. For example, deleting index 2
                        // selects 1, and deleting index 0 stays at 0. onPageSelected is called
                        // directly to refill the fields and redraw the page alpha.
                        if (i != 0) {
                            currentIndex = i - 1;
                        }
                        onPageSelected(currentIndex);

                        break;
                    }
                }
            }
        });
        mBottomPopupDialog.setOnDismissListener(() -> {
            ObjectAnimator.ofFloat(view, "translationY", 0).start();
        });
    }

    /**
     * 获取intent传递来的数据并执行相应动作
     */
    private void getData() {
        //根据传递来的token数据或类型显示对应提示
        mTokenData = (RefreshTokenBean) getIntent().getSerializableExtra("token_data");
        int type = getIntent().getIntExtra("type", -1);
        // An ended session carried in the intent wins over the type extra. Session type 0, or a
        // remote-login flag set earlier by setTokenLostTips, shows the device and time notice.
        // Type 1 shows the password-changed dialog and type 3 the account-disabled dialog. Other
        // types show nothing.
        if (mTokenData != null) {
            if (mTokenData.session.type == 0 || UserSP.getInstance().isOtherLogin()) {
                showLoginTipDialog(mTokenData.session.osName, mTokenData.session.timestamp);
            } else if (mTokenData.session.type == 1) {
                showUpdateUserPwdDialog();
            } else if (mTokenData.session.type == 3) {
                showUserDisable();
            }
        } else {
            if (type == 1) {
                //如果是账号密码修改跳转过来的
                showUpdateUserPwdDialog();
            } else if (type == 3) {
                showUserDisable();
            } else {
                //没有传递token数据时刷新token
                mPresenter.refreshToken();
            }
        }

        // onNewIntent also runs getData. The flag keeps the saved-account list from being rebuilt
        // and a second blank entry from being appended.
        if (!mFirstInit) {
            setData();
        }
    }

    /**
     * 加载已保存的登录账号
     */
    private void setData() {
        // Finds the entry whose account equals LoginSP's first account and moves it to index 0
        // with CollectionUtil.indexExChange. It also keeps that entry's face for the login
        // animation and its nickname.
        mFirstInit = true;
        mUserFaces = LoginSP.getInstance().getLoginAccount();
        if (mUserFaces != null && mUserFaces.size() > 0) {
            //寻找第一个账号，用于显示在输入框上
            String loginAccount = LoginSP.getInstance().getFirstAccount();
            for (int i = 0; i < mUserFaces.size(); i++) {
                String account = mUserFaces.get(i).account;
                String nickName = mUserFaces.get(i).nickName;
                String face = mUserFaces.get(i).face;
                if (loginAccount.equals(account)) {
                    mLface = face;
                    mNickName = nickName;
                    if (i != 0) {
                        mUserFaces = CollectionUtil.indexExChange(mUserFaces, 0, i);
                    }
                    break;
                }
            }
        } else {
            mUserFaces = new ArrayList<>();
        }
        //对list中的account进行去重复操作
        mUserFaces = removeDuplicate(mUserFaces);
        UserFaceBean userFaceBean = new UserFaceBean();
        userFaceBean.account = "";
        userFaceBean.face = "";
        // This trailing blank page is how "a new account" is picked in the gallery. Code elsewhere
        // uses size() - 1 to mean this page.
        mUserFaces.add(userFaceBean);

        mAdapter.setNewData(mUserFaces);

        String account = mUserFaces.get(0).account;
        if (!TextUtils.isEmpty(account)) {
            // Both flags are set so the two setText calls below skip the watchers' matching,
            // clearing and length logic.
            isClickAvatarForName = true;
            isClickAvatarForPwd = true;
            mAccountEt.setText(account.trim());
            mAccountEt.setGravity(Gravity.CENTER);
            mAccountEt.setSelection(mAccountEt.getText().length());
            mPwdEt.setText(mUserFaces.get(0).getPassword());
            mPwdEt.setGravity(Gravity.CENTER);
            mPwdEt.setSelection(mUserFaces.get(0).getPassword().length());
        }
    }

    /**
     * 避免list中的数据重复
     */
    private List<UserFaceBean> removeDuplicate(List<UserFaceBean> list) {
        // Keeps the first entry for each account and removes later ones, changing the list in
        // place. j runs from the end, so removing j never shifts an index not yet visited.
        // Example: [a,b,a,c,b] loses index 2 when i=0, giving [a,b,c,b], then index 3 when i=1,
        // giving [a,b,c].
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size() - 1; i++) {
                for (int j = list.size() - 1; j > i; j--) {
                    if (list.get(j).account.equals(list.get(i).account)) {
                        list.remove(j);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 当某个头像被选中后执行对应操作
     *
     * @param position 被选中的头像位置
     */
    @Override
    public void onPageSelected(int position) {
        // Every branch below sets both fields. The flags make the watchers skip these values
        // instead of matching or clearing them again.
        isClickAvatarForName = true;
        isClickAvatarForPwd = true;
        mPosition = position;
        mLface = mUserFaces.get(position).face;
        mNickName = mUserFaces.get(position).nickName;
        // Only the page views the ViewPager holds are visited: the selected one becomes fully
        // opaque and the rest are drawn at 0.6 alpha.
        for (int i = 0; i < mGallery.mViewPager.getChildCount(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) mGallery.mViewPager.getChildAt(i);
            if (relativeLayout != null) {
                ImageView imageView = ((ImageView) relativeLayout.getChildAt(0));
                imageView.setAlpha(relativeLayout.getTag().equals(position) ? 1F : 0.6F);
            }
        }

        // Selecting the last saved account resets the trailing page to a blank entry with the
        // default image. This clears any face that loadHeadSucceed put on that page for a typed
        // account.
        if (position + 1 == mUserFaces.size() - 1) {

            UserFaceBean userFaceBean = new UserFaceBean();
            userFaceBean.account = "";
            userFaceBean.face = "";
            mUserFaces.set(mUserFaces.size() - 1, userFaceBean);
            mAdapter.setOldData(userFaceBean, mUserFaces.size() - 1);
            RelativeLayout relativeLayout = mGallery.mViewPager.findViewWithTag(mUserFaces.size() - 1);
            if (relativeLayout != null) {
                ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
                GlideUtils.loadRoundImage(this, userFaceBean.face, imageView, R.drawable.ic_login);
            }
        }

        String account = "";
        String password = "";
        if (!mUserFaces.isEmpty()) {
            account = mUserFaces.get(position).account;
            password = mUserFaces.get(position).getPassword();
        }
        if (!TextUtils.isEmpty(account)) {
            // Set when the typed spapId or mobile matched this entry. The typed form is written
            // back instead of the stored account and is then cleared, so the next selection shows
            // the entry's own account.
            if (!TextUtils.isEmpty(mMatchingAccount)) {
                mAccountEt.setText(mMatchingAccount);
                mAccountEt.setGravity(Gravity.CENTER);
                mAccountEt.setSelection(mMatchingAccount.length());
                mPwdEt.setText(password);
                mPwdEt.setSelection(password.length());
                mPwdEt.setGravity(Gravity.CENTER);
                mMatchingAccount = "";
            } else {
                mAccountEt.setText(account);
                mAccountEt.setGravity(Gravity.CENTER);
                mAccountEt.setSelection(account.length());
                mPwdEt.setText(password);
                mPwdEt.setGravity(Gravity.CENTER);
                mPwdEt.setSelection(password.length());
            }
        } else {
            mAccountEt.setText("");
            mPwdEt.setText("");
            mAccountEt.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }

        //切换头像后重新计算清除和查看按钮的显示状态
        if (focusableType == ACCOUNT) {
            mAccountClearIv.setVisibility(StringUtil.isEmpty(mAccountEt.getText().toString()) ? View.GONE : View.VISIBLE);
            mPwdClearIv.setVisibility(View.GONE);
            mPwdLookIv.setVisibility(View.GONE);
        } else if (focusableType == PASSWORD) {
            mAccountClearIv.setVisibility(View.GONE);
            mPwdClearIv.setVisibility(StringUtil.isEmpty(mPwdEt.getText().toString()) ? View.GONE : View.VISIBLE);
            mPwdLookIv.setVisibility(StringUtil.isEmpty(mPwdEt.getText().toString()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    /**
     * 登录成功
     */
    @Override
    public void loginSucceed(LoginBean loginBean) {
        // Opens the main screen and removes this one from the back stack.
        MainActivity.start(this);
        finish();
    }

    /**
     * 根据手机号加载用户信息成功
     */
    @Override
    public void loadHeadSucceed(CheckBindBean checkBindBean) {
        // Face and nickname are stored even when the guard below returns. mLface then goes to the
        // login animation for the typed account.
        mLface = checkBindBean.user.lface;
        mNickName = TextUtils.isEmpty(checkBindBean.user.nickname) ? "" : checkBindBean.user.nickname;
        UserFaceBean userFaceBean = mUserFaces.get(mGallery.getCurrentItem());
        // Only the trailing blank page takes a typed account; a saved entry keeps its own data.
        if (mGallery.getCurrentItem() != mUserFaces.size() - 1 && !TextUtils.isEmpty(userFaceBean.account)
                && !userFaceBean.account.equals(mAccountEt.getText().toString())) {
            return;
        }
        // Reaches this point for the blank page, for a saved page with no account, or for one
        // whose account equals the typed text. That page is overwritten with the looked-up user,
        // and its index matches the gallery page, so the adapter and image update in place.
        userFaceBean.account = mAccountEt.getText().toString();
        userFaceBean.face = checkBindBean.user.face;
        userFaceBean.nickName = checkBindBean.user.nickname;
        userFaceBean.mobile = checkBindBean.user.mobile;
        userFaceBean.spapId = checkBindBean.user.spapId;
        mUserFaces.set(mGallery.getCurrentItem(), userFaceBean);
        mAdapter.setOldData(userFaceBean, mGallery.getCurrentItem());
        RelativeLayout relativeLayout = mGallery.mViewPager.findViewWithTag(mGallery.getCurrentItem());
        if (relativeLayout != null) {
            ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
            GlideUtils.loadImage(this, checkBindBean.user.face, R.drawable.ic_login, imageView);
        }
    }

    /**
     * token错误
     */
    @Override
    public void refreshTokenError(RefreshTokenBean tokenBean) {
        setTokenLostTips(tokenBean);
    }

    /**
     * 设置页面刷新token失败提示
     */
    public void setTokenLostTips(RefreshTokenBean tokenBean) {
        // Each handled session type clears the stored token. Type 0 only sets the remote-login
        // flag, which getData reads to show the notice the next time this screen opens. Types 1
        // and 3 show their dialog now. A null bean or any other type changes nothing.
        if (tokenBean != null) {
            if (tokenBean.session.type == 0) { //异地登录
                UserSP.getInstance().setToken("");
                UserSP.getInstance().setOtherLogin(true);
            } else if (tokenBean.session.type == 1) {
                UserSP.getInstance().setToken("");
                showUpdateUserPwdDialog();
            } else if (tokenBean.session.type == 3) {
                UserSP.getInstance().setToken("");
                showUserDisable();
            }
        }
    }

    /**
     * 显示登录过程中的错误提示
     */
    @Override
    public void showTips(String msg, int errorCode) {
        // The message is not shown. Only an unknown-account code is recorded, and loginAct reads
        // it to block the login.
        if (errorCode == ResponseState.AccountNotExistError.getCode()) {
            isRegister = false;
        }
    }

    @OnClick({R.id.forgetPwdTv, R.id.authCodeLoginTv, R.id.login_btn, R.id.nowRegisterTv, R.id.account_clear_iv,
            R.id.password_clear, R.id.password_look_iv})
    public void onViewClicked(View view) {
        // Each navigation entry sends the same event name to two statistics calls before opening
        // its screen.
        switch (view.getId()) {
            case R.id.forgetPwdTv:
                mobOnEvent("A_C_PASSWORD_FORGOT");
                StatisticsManager.getInstance().sendOnEvent("A_C_PASSWORD_FORGOT", "忘记密码");
                ForgetPwdActivity.start(this);
                break;
            case R.id.authCodeLoginTv:              //验证码登录
                mobOnEvent("A_C_VERIFICATION_CODE_LOGIN");
                StatisticsManager.getInstance().sendOnEvent("A_C_VERIFICATION_CODE_LOGIN", "手机验证码登录按钮");
                SmsLoginActivity.start(this);
                break;
            case R.id.login_btn:                    //点击登录时

                // Logging in always goes through the permission check; loginAct runs after it on
                // every path.
                showPermissionDialog();
                break;
            case R.id.nowRegisterTv:                //点击立即注册时
                mobOnEvent("A_C_REGISTER");
                StatisticsManager.getInstance().sendOnEvent("A_C_REGISTER", "立即注册入口");
                RegisterActivity.start(this, "");
                break;
            case R.id.account_clear_iv:
                mAccountEt.setText("");
                break;
            case R.id.password_clear:
                mPwdEt.setText("");
                break;
            case R.id.password_look_iv:
                // Switching the input type between visible and hidden password also changes the
                // icon. The account clear icon is hidden in both directions.
                if (mIsPwdHidden) {
                    mAccountClearIv.setVisibility(View.GONE);
                    mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mPwdLookIv.setImageResource(R.drawable.ic_eye);//更换图标
                    mIsPwdHidden = false;
                } else {
                    mAccountClearIv.setVisibility(View.GONE);
                    mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mPwdLookIv.setImageResource(R.drawable.ic_close_eye);
                    mIsPwdHidden = true;
                }
                //将光标移到最后
                if (!TextUtils.isEmpty(mPwdEt.getText())) {
                    mPwdEt.setSelection(mPwdEt.getText().length());
                }
                break;
        }

    }

    /**
     * isRegister is false only while the head lookup has reported the typed account unknown; an edit
     * of the account or a match with a saved account or spapId makes it true again. The head lookup
     * is sent but not awaited. Request code
     * 100 is the one onActivityResult checks.
     */
    final void loginAct() {
        if (checkInfo()) {
            mobOnEvent("A_C_LOGIN");
            String account = mAccountEt.getText().toString();
            mPresenter.updateHeadByMobile(account);
            // Matching is on account or spapId only. A typed mobile number passes only if
            // isRegister is still true from the text watcher.
            for (UserFaceBean user : mUserFaces) {
                if (user.account.equals(account) || String.valueOf(user.spapId).equals(account)) {
                    isRegister = true;
                }
            }
            if (isRegister) {
                LoginAnimationActivity.start(this, mLface, mAccountEt.getText().toString().trim(), mPwdEt.getText().toString(), -1, isRegister, 100);
            } else {
                ToastUtil.showToast("账号不存在");
            }
        }
    }

    /**
     * The account and password are trimmed into fields before the checks: an empty account, an
     * empty password, and a password with Chinese characters each show their own toast and return
     * false.
     */
    private boolean checkInfo() {
        mAccount = mAccountEt.getText().toString().trim();
        mPassword = mPwdEt.getText().toString().trim();
        if (StringUtil.isEmpty(mAccount)) {
            ToastUtil.showToast(getString(R.string.account_not_empty));
            return false;
        }
        if (StringUtil.isEmpty(mPassword)) {
            ToastUtil.showToast(getString(R.string.please_input_new_pwd_by_login));
            return false;
        }

        if (InputUtil.isChineseChar(mPassword)) {
            ToastUtil.showToast(getString(R.string.modify_pwd_error_hint_4));
            return false;
        }

        return true;
    }

    //禁用
    private void showUserDisable() {
        // Shown with no negative text; both buttons only close the dialog, and login can be tried
        // again.
        final CommonDialog disableDialog = new CommonDialog();
        disableDialog.setTitle(getString(R.string.account_disable));
        disableDialog.setContent(getString(R.string.user_disable_tips));
        disableDialog.setNegative("");
        disableDialog.setPositive(getString(R.string.i_konw));
        disableDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                disableDialog.dismissDialog();
            }

            @Override
            public void onNegative() {
                disableDialog.dismissDialog();
            }
        });
        disableDialog.show(getSupportFragmentManager(), "disable");
    }

    private void showLoginTipDialog(String devices, long time) {
        // Clears the remote-login flag first, so this notice appears once for each time
        // setTokenLostTips sets it. time is formatted through StringUtil.getDateFormat into the
        // notice next to the device name.
        UserSP.getInstance().setOtherLogin(false);//设置为false
        String date = StringUtil.getDateFormat(time);

        final CommonDialog loginTipDialog = new CommonDialog();
        loginTipDialog.setContent(String.format(getString(R.string.login_tips_x), date, devices));
        loginTipDialog.setNegative("");
        loginTipDialog.setPositive(getString(R.string.know));
        loginTipDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                loginTipDialog.dismissDialog();
            }

            @Override
            public void onNegative() {
                loginTipDialog.dismissDialog();
            }
        });
        loginTipDialog.show(getSupportFragmentManager(), "loginTips");
    }

    //修改用户密码了不能登陆
    private synchronized void showUpdateUserPwdDialog() {
        // The positive button stays on the login screen to sign in again. The negative button
        // closes every activity tracked by ActivityManager.
        final CommonDialog updatePwd = new CommonDialog();
        updatePwd.setContent(getResources().getString(R.string.update_user_pwd));
        updatePwd.setNegative(getResources().getString(R.string.exit));
        updatePwd.setPositive(getResources().getString(R.string.log_back_again));
        updatePwd.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                updatePwd.dismissDialog();
            }

            @Override
            public void onNegative() {
                ActivityManager.getInstance().finishAllActivity();
                updatePwd.dismissDialog();
            }
        });
        updatePwd.show(getSupportFragmentManager(), "updatePwd");
    }

    private void showAuthenticationPastDueDialog() {
        // Both buttons only dismiss the dialog.
        final CommonDialog authDue = new CommonDialog();
        authDue.setContent(getString(R.string.authentication_past_due));
        authDue.setPositive(getString(R.string.log_back_again));
        authDue.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                authDue.dismissDialog();
            }

            @Override
            public void onNegative() {
                authDue.dismissDialog();
            }
        });
        authDue.show(getSupportFragmentManager(), "authDue");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A press can close the keyboard, judged by KeyBoardUtil.isShouldHideInput for the focused
        // view. The press is still passed on through the normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtil.isShouldHideInput(v, event)) {
                KeyBoardUtil.closeKeyboard(v);
            }
            return super.dispatchTouchEvent(event);
        }
        // Every other event is offered to the window first and then to onTouchEvent, which is the
        // same path Activity.dispatchTouchEvent uses.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one loginAct passes to LoginAnimationActivity. A missing code
        // extra defaults to 0 and shows nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    //获得是否用户被禁用的标志
                    int code = data.getIntExtra("code", 0);
                    if (code == ResponseState.UserDisable.getCode()) {
                        showUserDisable();
                    }
                }
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Toasts are cancelled in onPause, onStop and onDestroy, so a pending message is not shown
        // after the screen leaves.
        ToastUtil.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtil.Cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ToastUtil.Cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("--onNewIntent--");
        // setIntent must come first, because getData reads the extras from getIntent().
        setIntent(intent);
        getData();
    }

    /**
     * 进行权限请求时显示Dialog
     */
    private void showPermissionDialog() {
        // The guide dialog is skipped if it was shown before or storage permission is already
        // granted. Otherwise the flag is saved at once, so the guide appears at most once.
        if (ConfigSP.isMainPermissionAlert() || RxPermissionUtil.isGranted(LoginActivity.this, RxPermissionUtil.STORAGE_PERMISSION)) {
            loginAct();
            return;
        }
        ConfigSP.setMainPermissionAlert(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_user_info_guide, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setDimAmount(0.4f);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView agreeTv = view.findViewById(R.id.agree_tv);
        TextView titleTv = view.findViewById(R.id.tv_title);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView contentTv = view.findViewById(R.id.content_tv);
        cancelTv.setText("拒绝");
        agreeTv.setText("去授权");
        titleTv.setText("权限申请");
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(getString(R.string.permission_guide));
        // Login follows whatever value the permission request emits, not only a grant.
        agreeTv.setOnClickListener(v -> {
            dialog.dismiss();
            RxPermissionUtil.requestStoragePermissionInLogin(LoginActivity.this).subscribe(new BaseObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    loginAct();
                }
            });
        });
        // Refusing still logs in; the guide only asks and never blocks.
        cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            loginAct();
        });
        dialog.show();
    }
}
