/*
 * Binds notification rows to a RecyclerView through two view delegates. Rows whose bean type is 0
 * are drawn by convertLocal from the verification's status and the people it names. Rows whose
 * type is 1 host an ad placed into a container. The list lives in mDatas, which updateItem,
 * updataData and the selection helpers change in place before notifying the affected rows. Button
 * taps on request rows go to an OnItemActionListener set by the caller, along with the row
 * position, and quickChangeCard reads the same list to collect the vids of rows with status 10.
 */
package com.garsavan.spapcard.ui.main.notification;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevex.ad.AdHelper;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class NotificationAdapter extends MultiItemTypeAdapter<VerificationBean> {
    /**
     * Receives change and ignore taps; it may stay null, in which case taps do nothing.
     */
    private OnItemActionListener mActionListener;
    /**
     * Kept as an Activity because the ad helper is given this, while the base class holds the same
     * object only as a context.
     */
    private Activity activity;

    public NotificationAdapter(Activity context, List<VerificationBean> datas) {
        super(context, datas);
        activity = context;
        // View type 0 covers ordinary notification rows, chosen when bean.type is 0; binding goes
        // to convertLocal so the status logic sits in one method.
        addItemViewDelegate(0, new ItemViewDelegate<VerificationBean>() {
            @Override
            public boolean isForViewType(VerificationBean bean, int position) {
                return bean.type == 0;
            }

            @Override
            public void convert(ViewHolder holder, final VerificationBean vBean, final int position) {
                convertLocal(holder, vBean, position);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_notification_layout;
            }
        });
        // View type 1 covers ad rows; a bean whose type is neither 0 nor 1 matches neither
        // delegate registered here.
        addItemViewDelegate(1, new ItemViewDelegate<VerificationBean>() {
            @Override
            public boolean isForViewType(VerificationBean bean, int position) {
                return bean.type == 1;
            }

            @Override
            public void convert(ViewHolder holder, final VerificationBean bean, final int position) {
                // Any exception while showing the ad is caught and logged with the bean type, so a
                // failing ad does not abort binding of the list.
                try {
                    LogUtil.e("999999999","======>"+bean.type);
                    FrameLayout adContainer = holder.getView(R.id.adContainer);
                    AdHelper.INSTANCE.showExpress(activity,bean.o, adContainer, null);
                } catch (Exception e) {
                    LogUtil.e("999999999","======>"+bean.type + e.getMessage());
                }
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_notification_ad;
            }
        });
    }

    public void setOnItemActionListener(OnItemActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    @Override
    public void convert(final ViewHolder holder, VerificationBean vBean) {
        super.convert(holder, vBean);
    }

    /**
     * Fills one notification row. The status code picks the branch: 10, 20, 40 and 50 read the
     * applier and compare its uid with the logged-in user's id to decide whose name and picture to
     * show. Status 30 reads the changed card, and any other status shows the card-recognition
     * summary only if isCardNotice is true. The views are looked up before the null check, and
     * each branch sets the visibility of the action and status views itself.
     */
    protected void convertLocal(final ViewHolder holder, final VerificationBean vBean, final int position) {
        //父Item
        final LinearLayout parentLayout = (LinearLayout) holder.getConvertView();
        //logo
        ImageView logoIv = holder.getView(R.id.logoIv);
        //标题
        TextView titleTv = holder.getView(R.id.titleTv);
        //信息
        TextView infoTv = holder.getView(R.id.infoTv);
        //时间
        TextView timeTv = holder.getView(R.id.timeTv);
        //交换
        TextView changeTv = holder.getView(R.id.changeTv);
        //忽略
        TextView ignoreTv = holder.getView(R.id.ignoreTv);
        //状态
        TextView statusTv = holder.getView(R.id.statusTv);

        // A null bean leaves the row's views untouched.
        if (vBean == null) {
            return;
        }

        if (parentLayout != null) {
            // setSelected lets the layout's selected styling follow state 1, which
            // setNoticeSelected and clearNoticeSelected toggle.
            parentLayout.setSelected(vBean.getState() == 1 ? true : false);
        }

        // The time is set before any branch, so it still shows when a branch returns early for
        // missing data.
        timeTv.setText(StringUtil.getDateFormat(vBean.getUpdateTime()));
        if (vBean.getStatus() == 10) {//请求
            statusTv.setVisibility(View.GONE);
            // Without an applier there is no name or picture to show, so the row keeps only its
            // time.
            if (vBean.getApplier() == null) {
                return;
            }
            boolean self;
            //判断请求是自身还是别人
            if (vBean.getApplier().getUid() == UserSP.getInstance().getUserID()) {
                self = true;
            } else {
                self = false;
            }
            titleTv.setText(TextUtils.isEmpty(vBean.getApplier().getName()) ? vBean.getApplier().getEnName() : vBean.getApplier().getName());
            infoTv.setText("请求互换名片");
            // Accept and ignore buttons appear only when someone else sent the request; for
            // example, applier uid 42 with user id 42 hides both.
            ignoreTv.setVisibility(self ? View.GONE : View.VISIBLE);
            changeTv.setVisibility(self ? View.GONE : View.VISIBLE);

            showlogo(logoIv, vBean.getApplier().getThumbUrl());

            // The listener is read at tap time, so one set after binding still gets the tap; the
            // position is the one captured at bind time.
            changeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionListener != null) {
                        mActionListener.onChangeCard(vBean, position);
                    }
                }
            });

            ignoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionListener != null) {
                        mActionListener.onIgnoreCard(vBean, position);
                    }
                }
            });


        } else if (vBean.getStatus() == 20) {//已同意
            statusTv.setText("");

            // Both people are required because the title comes from the receiver when the current
            // user applied and from the applier otherwise.
            if (vBean.getReceiver() == null || vBean.getApplier() == null) {
                LogUtil.e("---status : 20,data is null" + (vBean.getReceiver() == null) + "  " + (vBean.getApplier() == null));
                return;
            }
            boolean self;
            //判断请求是自身还是别人
            if (vBean.getApplier().getUid() == UserSP.getInstance().getUserID()) {
                self = true;
            } else {
                self = false;
            }
            // When the current user sent the request, the row shows the receiver as having agreed;
            // otherwise it shows the applier's request with the exchanged label.
            if (self) {
                if (vBean.getReceiver() == null)
                    return;

                titleTv.setText(TextUtils.isEmpty(vBean.getReceiver().getName()) ? vBean.getReceiver().getEnName() : vBean.getReceiver().getName());
                infoTv.setText("已同意添加名片");
                ignoreTv.setVisibility(View.GONE);
                changeTv.setVisibility(View.GONE);
                statusTv.setVisibility(View.GONE);

                showlogo(logoIv, vBean.getReceiver().getThumbUrl());
            } else {
                titleTv.setText(TextUtils.isEmpty(vBean.getApplier().getName()) ? vBean.getApplier().getEnName() : vBean.getApplier().getName());
                infoTv.setText("请求互换名片");
                ignoreTv.setVisibility(View.GONE);
                changeTv.setVisibility(View.GONE);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("已互换");

                showlogo(logoIv, vBean.getApplier().getThumbUrl());
            }

        } else if (vBean.getStatus() == 30) {//更新

            ignoreTv.setVisibility(View.GONE);
            changeTv.setVisibility(View.GONE);
            statusTv.setVisibility(View.GONE);

            // Without the changed card the row keeps its buttons hidden and shows only the time.
            if (vBean.getChange() == null)
                return;
            titleTv.setText(TextUtils.isEmpty(vBean.getChange().getName()) ? vBean.getChange().getEnName() : vBean.getChange().getName());
            infoTv.setText("更新了名片信息");

            showlogo(logoIv, vBean.getChange().getThumbUrl());

        } else if (vBean.getStatus() == 40) {
            statusTv.setText("");
            if (vBean.getApplier() == null) {
                return;
            }
            titleTv.setText(TextUtils.isEmpty(vBean.getApplier().getName()) ? vBean.getApplier().getEnName() : vBean.getApplier().getName());
            infoTv.setText("请求互换名片");

            ignoreTv.setVisibility(View.GONE);
            changeTv.setVisibility(View.GONE);
            statusTv.setVisibility(View.VISIBLE);

            boolean self;
            //判断请求是自身还是别人
            if (vBean.getApplier().getUid() == UserSP.getInstance().getUserID()) {
                self = true;
            } else {
                self = false;
            }

            // The ignored label is shown only to the receiving side; when the current user is the
            // applier, the status text is empty.
            statusTv.setText(self ? "" : "已忽略");
            showlogo(logoIv, vBean.getApplier().getThumbUrl());

        } else if (vBean.getStatus() == 50) {//删除
            ignoreTv.setVisibility(View.GONE);
            changeTv.setVisibility(View.GONE);
            statusTv.setVisibility(View.VISIBLE);
            // The deleted label is set before the null check, so it shows even when the people are
            // missing.
            statusTv.setText("该名片已删除");

            if (vBean.getReceiver() == null || vBean.getApplier() == null) {
                LogUtil.e("---status : 50,data is null" + (vBean.getReceiver() == null) + "  " + (vBean.getApplier() == null));
                return;
            }
            boolean self;
            //判断请求是自身还是别人
            if (vBean.getApplier().getUid() == UserSP.getInstance().getUserID()) {
                self = true;
            } else {
                self = false;
            }
            // Same choice of person as status 20: the receiver when the current user applied,
            // otherwise the applier.
            if (self) {
                if (vBean.getReceiver() == null)
                    return;
                //自身
                titleTv.setText(TextUtils.isEmpty(vBean.getReceiver().getName()) ? vBean.getReceiver().getEnName() : vBean.getReceiver().getName());
                infoTv.setText("已同意添加名片");

                showlogo(logoIv, vBean.getReceiver().getThumbUrl());
            } else {
                titleTv.setText(TextUtils.isEmpty(vBean.getApplier().getName()) ? vBean.getApplier().getEnName() : vBean.getApplier().getName());
                infoTv.setText("请求互换名片");
                showlogo(logoIv, vBean.getApplier().getThumbUrl());
            }

        } else if (vBean.isCardNotice()) {
            // The title starts with getMsgCount, e.g. 3 gives a title beginning with 3, and the
            // logo uses a bundled drawable instead of a URL.
            titleTv.setText(vBean.getMsgCount() + "张识别的名片");
            infoTv.setText("已全部上传完成");
            ignoreTv.setVisibility(View.GONE);
            changeTv.setVisibility(View.GONE);
            statusTv.setVisibility(View.GONE);
            logoIv.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, R.drawable.card_identity_over_icon, R.drawable.placeholder_logo, logoIv);
        }
    }

    /**
     * Loads a thumbnail URL through GlideUtils with the placeholder logo as the placeholder image.
     */
    private void showlogo(ImageView logoIv, String thumbUrl) {
        GlideUtils.loadImage(mContext, thumbUrl, R.drawable.placeholder_logo, logoIv);
    }

    /**
     * Replaces one row and redraws only it. An empty list, a position outside 0 to size-1 or a
     * null bean changes nothing; e.g. size 5 with position 5 is ignored.
     */
    public void updateItem(VerificationBean verification, int position) {
        if (mDatas.size() > 0 && position < mDatas.size() && position >= 0) {
            if (verification == null) {
                return;
            }
            mDatas.set(position, verification);
            notifyItemChanged(position);
        }
    }

    /**
     * Refills mDatas in place instead of swapping the list reference, so the base adapter keeps
     * reading the same list object; synchronized keeps two calls from interleaving clear and add.
     */
    public synchronized void updataData(List<VerificationBean> verificationList) {
        mDatas.clear();
        for (VerificationBean bean : verificationList) {
            mDatas.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a bracketed list of the vids of status-10 rows. A comma follows each such vid unless
     * it is in the last row, and split drops trailing empty pieces. Example: rows vid 5 (10), 7
     * (10), 9 (20) build "5,7,", which splits to 5 and 7 and returns "[5, 7]". With no status-10
     * rows the result is "[]"; with a null or empty list it is null.
     */
    public String quickChangeCard() {
        if (mDatas != null && mDatas.size() > 0) {
            StringBuffer vidsBuf = new StringBuffer();
            for (int i = 0; i < mDatas.size(); i++) {
                VerificationBean bean = mDatas.get(i);
                if (bean != null && bean.getStatus() == 10) {
                    vidsBuf.append(bean.getVid());
                    if (i != mDatas.size() - 1) {
                        vidsBuf.append(",");
                    }
                }
            }

            return Arrays.toString(vidsBuf.toString().split(","));
        }
        return null;
    }

    /**
     * Resets state 1 to 0 on every row that has it and redraws only those rows.
     */
    public void clearNoticeSelected() {
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                VerificationBean verificationBean = mDatas.get(i);
                if (verificationBean != null && verificationBean.getState() == 1) {
                    verificationBean.setState(0);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Selects the row whose vid equals vBean's vid and clears any other selected row, notifying
     * each matching row and each row that loses selection. Because the match uses equals on the
     * row's vid, a row with a null vid is never selected.
     */
    public void setNoticeSelected(VerificationBean vBean) {
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                VerificationBean verificationBean = mDatas.get(i);
                if (verificationBean.getVid() != null && verificationBean.getVid().equals(vBean.getVid())) {
                    verificationBean.setState(1);
                    notifyItemChanged(i);
                } else {
                    if (verificationBean != null && verificationBean.getState() == 1) {
                        verificationBean.setState(0);
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Callbacks for the buttons on request rows; each gets the bean and the position it was bound
     * at.
     */
    public interface OnItemActionListener {
        void onChangeCard(VerificationBean verificationBean, int clickPosition);

        void onIgnoreCard(VerificationBean verificationBean, int clickPosition);
    }
}
