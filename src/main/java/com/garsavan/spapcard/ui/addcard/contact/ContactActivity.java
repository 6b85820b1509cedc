/*
 * Lists the phone's contacts with an alphabetical index bar and lets the user pick some to import
 * as cards. Contacts permission is requested first. The presenter then loads the contacts and
 * calls back queryPhoneSuccess or queryPhoneFailed, and the list is sorted and indexed. Next the
 * numbers go to the presenter in batches to find matching users, and each queryContactSuccess
 * attaches the matches to rows. The import button and the select-all title text follow the
 * adapter's checked rows, and a successful import posts an event and closes back to the main
 * screen.
 */
package com.garsavan.spapcard.ui.addcard.contact;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ContactUser;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.subscriber.RxPermissionUtil;
import com.garsavan.spapcard.ui.card.CardDetailEditActivity;
import com.garsavan.spapcard.utils.PhoneUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.CustomNavigatorBar;
import com.garsavan.spapcard.widget.indexbar.CubeIndexBar;
import com.garsavan.spapcard.widget.indexbar.SuspensionDecoration;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 联系人
 */
public class ContactActivity extends BaseActivity<ContactPresenter> implements ContactContract.View {
    @BindView(R.id.sidebar)
    CubeIndexBar mSidebar;
    @BindView(R.id.title_bar)
    CustomNavigatorBar titleBar;
    @BindView(R.id.impart_btn)
    Button importBtn;
    @BindView(R.id.contact_rv)
    RecyclerView contactRv;

    private SuspensionDecoration mDecoration;
    private ContactAdapter myAdapter;
    private int type = 1;
    /**
     * The same list instance is handed to the adapter and is later refilled in place with clear
     * and addAll rather than replaced.
     */
    private List<PhoneInfo> phoneDtos = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactActivity.class));
    }

    @Override
    protected void initView() {
        titleBar.setTitleBackgroundColor(R.color.C10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contactRv.setLayoutManager(layoutManager);
        mDecoration = new SuspensionDecoration(this, null);
        mDecoration.setColorTitleBg(getResources().getColor(R.color.C10));
        mDecoration.setMarginLeft(22);
        contactRv.addItemDecoration(mDecoration);
        mSidebar.setNeedRealIndex(true)                                       //设置需要真实的索引
                .setLayoutManager(layoutManager);
        myAdapter = new ContactAdapter(this, R.layout.item_contact, phoneDtos);
        contactRv.setAdapter(myAdapter);

        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's right text doubles as state: when it reads 取消全选, every row is
                // checked and a tap unchecks all; otherwise a tap checks all.
                if ("取消全选".equals(titleBar.getRightText().getText().toString())) {
                    myAdapter.checkNone();
                    titleBar.setRightText("全选");
                } else {
                    myAdapter.checkAll();
                    titleBar.setRightText("取消全选");
                }
                // Button and title text are recomputed from the adapter after the bulk change.
                updateImportBtn(myAdapter.getCheckedData());
            }
        });
        // Loading starts only once permission is granted; if it is denied, the list stays empty.
        check();
    }

    @Override
    protected ContactPresenter initPresenter() {
        return new ContactPresenter(this);
    }


    private void check() {
        RxPermissionUtil.requestContactsPermission(this).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    getData();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can dispatch its callbacks to this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void getData() {
        mPresenter.queryPhoto(this);
    }


    private void initViews() {
        // The data is sorted here, before setSourceDataAlreadySorted(true) tells the index bar not
        // to sort it again.
        if (phoneDtos != null) {
            mSidebar.sortData(phoneDtos);
        }
        mSidebar.setSourceDataAlreadySorted(true)                              //设置的数据已经排过序了
                .setSourceData(phoneDtos);                                           //添加首字母索引
        mDecoration.setmDatas(phoneDtos);

        // Number lookups run only after sorting, so matches are applied to the final row order.
        initData();
        initListener();
    }

    private void initListener() {
        myAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<PhoneInfo> listCheck = myAdapter.getCheckedData();
                updateImportBtn(listCheck);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Example: three checked rows give an enabled button reading 导入（3）; no checked rows disable it
     * and show plain 导入.
     */
    private void updateImportBtn(List<PhoneInfo> listCheck) {
        if (myAdapter.isAllCheck()) {
            titleBar.setRightText("取消全选");
        } else {
            titleBar.setRightText("全选");
        }
        if (listCheck == null || listCheck.size() == 0) {
            importBtn.setText("导入");
            importBtn.setEnabled(false);
            importBtn.setTextColor(getResources().getColor(R.color.C19));
        } else {
            importBtn.setEnabled(true);
            importBtn.setText("导入（" + listCheck.size() + "）");
            importBtn.setTextColor(getResources().getColor(R.color.C10));
        }
    }

    private void initData() {
        List<String> phoneNumsList = new ArrayList<>();
        // Numbers are put through filterPhone, the same form setSpapUser later compares with the
        // server's mobile value.
        for (PhoneInfo phoneDto : phoneDtos) {
            String phoneNum = CardDetailEditActivity.filterPhone(phoneDto.getTelPhone());
            phoneNumsList.add(phoneNum);
        }

        // 每次最多查询50个号码，查询后从列表中移除
        while (phoneNumsList.size() > 0) {
            List<String> dealList;
            // Batch example: 120 numbers give queries of 50, 50 and 20. subList is a view, so
            // clearing it removes those entries from phoneNumsList and shrinks it until the loop
            // ends; for the last batch dealList is the whole list, so clearing it empties the
            // list. An empty contact list sends no query.
            if (phoneNumsList.size() > 50) {
                dealList = phoneNumsList.subList(0, 50);
            } else {
                dealList = phoneNumsList;
            }
            // The copy is needed because dealList is cleared right after; passing it directly
            // would hand the presenter an emptied list.
            List<String> list = new ArrayList<>(dealList);
            mPresenter.queryContactUser(list);
            dealList.clear();
        }

    }

    @OnClick(R.id.impart_btn)
    public void importContact() {
        List<PhoneInfo> listCheck = myAdapter.getCheckedData();
        mPresenter.importContact(listCheck);
    }

    @Override
    public void importContactSuccess(List<CardBean> cards) {
        // The count shown is the number of cards returned, not the number of rows checked.
        ToastUtil.showToast("导入成功" + cards.size() + "条");
        EventBusUtil.sendEvent(new Event<>(1002));
        //返回名片册页面
        ActivityManager.getInstance().finishActivityExcludeMain();
    }


    @Override
    public void queryContactSuccess(List<ContactUser> contactUsers) {
        // Each callback covers one batch but re-scans every row against the returned users; if two
        // users share a number, the later one overwrites the earlier.
        for (PhoneInfo dto : myAdapter.getDatas()) {
            setSpapUser(contactUsers, dto);
        }
        myAdapter.notifyDataSetChanged();
    }

    private void setSpapUser(List<ContactUser> contactUsers, PhoneInfo phoneDto) {
        //用户号码和dto的号码对应的联系人
        for (ContactUser spapUser : contactUsers) {
            //本地手机号过滤后，与服务器返回的mobile进行比较
            String phoneNum = CardDetailEditActivity.filterPhone(phoneDto.getTelPhone());
            // Rows with no matching number keep whatever ContactUser they already had.
            if (phoneNum.equals(spapUser.getMobile())) {
                phoneDto.setContactUser(spapUser);
            }
        }
    }

    @Override
    public void queryPhoneSuccess(List<PhoneInfo> phoneInfos) {
        phoneDtos.clear();
        phoneDtos.addAll(phoneInfos);
        initViews();
    }

    @Override
    public void queryPhoneFailed() {
        LogUtil.e("query phone failed");
        new PhoneUtil(this);

        // On failure the list is reset to empty and the views are set up anyway, so the screen
        // shows no rows and initData sends no queries.
        List<PhoneInfo> test = new ArrayList<>();
        phoneDtos.clear();
        phoneDtos.addAll(test);
        initViews();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_contact;
    }
}
