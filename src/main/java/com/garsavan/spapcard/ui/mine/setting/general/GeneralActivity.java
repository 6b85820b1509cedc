/*
 * Runs the general settings screen, whose three switches mirror flags stored in SettingSp: saving
 * cards to contacts, showing a category when adding a card, and showing the caller's name during
 * calls. initView first matches each stored flag to the permissions the app holds now, clearing
 * any flag whose permission is gone, and only then attaches the switch listeners. Turning the call
 * switch on shows a hint dialog, then asks for phone-state permission and, on API 23 and above,
 * overlay permission, which may come back through onActivityResult. Only when every step succeeds
 * does startRegisterService store the flag and start AppService. Any denial turns the switch back
 * off.
 */
package com.garsavan.spapcard.ui.mine.setting.general;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbevex.ad.AdHelper;
import com.solbevex.ad.Listener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.service.AppService;
import com.garsavan.spapcard.subscriber.RxPermissionUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.diaog.CommonDialog;
import com.garsavan.spapcard.widget.switchbutton.SwitchButton;

import java.util.List;

public class GeneralActivity extends BaseActivity<GeneralPresenter> implements GeneralContract.View {

    /**
     * Tag used by the LogUtil calls in the ad callbacks.
     */
    private String TAG = "GeneralActivity";

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.contactsSwitchBtn)
    SwitchButton mContactsSwitchBtn;
    @BindView(R.id.categorySwitchBtn)
    SwitchButton mCategorySwitchBtn;
    @BindView(R.id.callSwitchBtn)
    SwitchButton mCallSwitchBtn;
    @BindView(R.id.callLl)
    LinearLayout mCallLl;

    @BindView(R.id.adContainer)
    FrameLayout adContainer;

    /**
     * Holds the call hint dialog while it is open; dismissCommonDialog sets it back to null.
     */
    CommonDialog mCommonDialog = null;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GeneralActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_general;
    }

    @Override
    protected GeneralPresenter initPresenter() {
        return new GeneralPresenter(this);
    }

    @Override
    protected void initView() {
        mToolTitleTv.setText("通用");
        boolean contactsPermission = RxPermissionUtil.isGranted(this,RxPermissionUtil.CONTACTS_PERMISSION);
        if (contactsPermission){
            // openContactSwitch stores a timestamp when this option is enabled, so any positive
            // value means on and 0 means off.
            boolean isSaveCardToContacts = SettingSp.getSaveCardToContacts()>0;
            mContactsSwitchBtn.setChecked(isSaveCardToContacts);
        }else {
            mContactsSwitchBtn.setChecked(false);
            // Writes 0 so the stored flag cannot still read as on after contacts permission has
            // been revoked.
            SettingSp.setSaveCardToContacts(0);
        }
        mCategorySwitchBtn.setChecked(SettingSp.getShowCategoryWhenAddCard());
        boolean callPermission = RxPermissionUtil.isGranted(this,RxPermissionUtil.READ_PHONE_STATE);
        // Overlay permission is granted at install time below API 23 (M), so canDrawOverlays is
        // only checked from M upward.
        boolean overlay = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
        if (callPermission && overlay){
            mCallSwitchBtn.setChecked(SettingSp.getShowNameWhenCalling());
        }else {
            mCallSwitchBtn.setChecked(false);
            // Both phone-state and overlay permission are needed; losing either one resets the
            // stored flag to false.
            SettingSp.setShowNameWhenCalling(false);
        }
        // Listeners are attached only after the initial states are set, so setting those states
        // cannot start a permission request or open the dialog.
        initListener();
    }
    private void initListener() {
        mContactsSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // Nothing is stored here; the flag is written only once the permission result
                    // arrives in openContactSwitch.
                    openContactSwitch();
                }else {
                    SettingSp.setSaveCardToContacts(0);
                }
            }
        });
        mCategorySwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingSp.setShowCategoryWhenAddCard(isChecked);
            }
        });
        mCallSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // Turning the switch on stores nothing yet; only startRegisterService sets the
                    // flag, after the dialog and all permission checks succeed.
                    showCallHint();
                }else {
                    SettingSp.setShowNameWhenCalling(false);
                }
            }
        });
    }

    /**
     * Only backIv is bound to this handler, through the generated binding class.
     */
    @OnClick(R.id.backIv)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.backIv) {
            finish();
        }
    }
    public void openContactSwitch(){
        RxPermissionUtil.requestContactsPermission(this).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean){
                    // Stores the current time, so initView later reads the value as positive and
                    // therefore enabled.
                    SettingSp.setSaveCardToContacts(System.currentTimeMillis());
                }else {
                    // Permission was refused, so the switch goes back to off to match the stored
                    // value of 0.
                    mContactsSwitchBtn.setChecked(false);
                }
            }
        });
    }

    private void showCallHint() {
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("");
        mCommonDialog.setContent("用手机软件清理或强制停止\"名片派\"运行，将导致来电显示不可用。需要获取权限以使用悬浮窗");
        mCommonDialog.setPositive("确认", R.color.c_8);
        // The negative label is empty and onNegative does nothing, so confirming is the only
        // action the dialog offers.
        mCommonDialog.setNegative("");
        mCommonDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onPositive() {
                        dismissCommonDialog();
                        // The dialog is dismissed before the permission request so it does not
                        // stay open over the system permission prompt.
                        openCallSwitch();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
        mCommonDialog.show(getSupportFragmentManager(), "call");
    }

    public void dismissCommonDialog() {
        // The reference is cleared only if the dialog is still showing; otherwise it stays until
        // the next showCallHint replaces it.
        if (mCommonDialog != null && mCommonDialog.isShowing()) {
            mCommonDialog.dismissDialog();
            mCommonDialog = null;
        }
    }
    public void openCallSwitch(){
        RxPermissionUtil.requestPhoneStatePermission(this).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        // With phone-state permission granted on API 23 or above, overlay
                        // permission decides whether the service starts now or the user is sent to
                        // the system settings page.
                        if (Settings.canDrawOverlays(GeneralActivity.this)) {
                            startRegisterService();
                        } else {
                            ToastUtil.showToast("需要获取权限以使用悬浮窗");
                            Intent intent = new Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,Uri.parse("package:" + getPackageName()));
                            // Request code 1202 is what onActivityResult checks to resume this
                            // flow when the user returns.
                            startActivityForResult(intent, 1202);
                        }
                    }else {
                        startRegisterService();
                    }
                }else {
                    // Phone-state permission was refused, so the switch reverts without storing
                    // anything.
                    mCallSwitchBtn.setChecked(false);
                }
            }
        });
    }

    /**
     * The only place the caller-name flag is set to true; it runs only after every permission
     * check has passed.
     */
    private void startRegisterService() {
        SettingSp.setShowNameWhenCalling(true);
        // Starts AppService with the action string that asks it to register the phone-state
        // listener.
        AppService.start(GeneralActivity.this,"action_register_phone_state_listener");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked; overlay permission is read again directly to decide the
        // outcome.
        if (requestCode == 1202) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Permission still missing, so the switch and the stored flag are both set back to
                // off.
                if (!Settings.canDrawOverlays(this)) {
                    mCallSwitchBtn.setChecked(false);
                    SettingSp.setShowNameWhenCalling(false);
                }else {
                    startRegisterService();
                }
            }
        }

    }

    /**
     * Shows a banner in adContainer for placement "setting_banner"; the callbacks only log errors,
     * clicks, exposures and closes.
     */
    private void loadBannerAd() {
        AdHelper.INSTANCE.showBanner(this, adContainer, "setting_banner", new Listener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onLoaded(List<?> mDataList) {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(TAG, "code" + code + message);
            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onClicked() {
                LogUtil.d(TAG, "ad onClicked");
            }

            @Override
            public void onExposed() {
                LogUtil.d(TAG, "ad onExposed");
            }

            @Override
            public void onClosed() {
                LogUtil.d(TAG, "ad onClosed");
            }
        });
    }

    private void loadExpressAd() {
        // Asks for one express ad for placement "add"; the item list arrives through
        // onLoaded(List).
        AdHelper.INSTANCE.getExpressList(this, 1, "add", new Listener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onLoaded(List<?> mDataList) {
                // An empty list shows nothing; otherwise only the first item is displayed.
                if (mDataList.size() > 0) {
                    showExpressAd(mDataList.get(0));
                }
            }


            @Override
            public void onLoaded() {

            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(TAG, "code" + code + message);
            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onClicked() {
                LogUtil.d(TAG, "ad onClicked");
            }

            @Override
            public void onExposed() {
                LogUtil.d(TAG, "ad onExposed");
            }

            @Override
            public void onClosed() {
                LogUtil.d(TAG, "ad onClosed");
            }
        });
    }

    private void showExpressAd(Object object) {
        // Puts the given ad object into adContainer, passing no listener.
        AdHelper.INSTANCE.showExpress(this, object, adContainer, null);
    }
}
