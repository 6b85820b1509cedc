/*
 * Drives a RecyclerView list of CardBean rows that mixes contact cards and ad slots, picking the
 * row layout from each bean's type field (0 for a card, 1 for an ad). Card rows show text fields,
 * a thumbnail, a selected highlight and a new or updated label. Tapping a card drops every
 * selection, asks the server to mark an unseen card as seen, and passes the tap on to the item
 * click listener. Selection lives in each bean's state field (1 means selected) inside the shared
 * mDatas list, and clearSelect, setCardSelect and updataData change that list in place and refresh
 * only the rows that need it. Deleting only opens a confirmation sheet and leaves the removal to
 * OnCardDeleteListener.
 */
package com.garsavan.spapcard.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solbevex.ad.AdHelper;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.bottomPopupDialog.BottomPopupDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CardAdaptor extends MultiItemTypeAdapter<CardBean> {

    /**
     * Kept as an Activity because ad rendering needs one; text and image binding use the base
     * adapter's mContext instead.
     */
    private Activity mActivity;

    public CardAdaptor(Activity activity, List<CardBean> personList) {
        super(activity, personList);
        this.mActivity = activity;
        // type 0: card item
        addItemViewDelegate(0, new ItemViewDelegate<CardBean>() {
            @Override
            public boolean isForViewType(CardBean item, int position) {
                // A bean whose type is neither 0 nor 1 matches neither delegate.
                return item.type == 0;
            }

            @Override
            public void convert(ViewHolder holder, CardBean item, int position) {
                convertLocal(holder, item, position);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_card;
            }
        });
        // type 1: ad item
        addItemViewDelegate(1, new ItemViewDelegate<CardBean>() {
            @Override
            public boolean isForViewType(CardBean item, int position) {
                return item.type == 1;
            }

            @Override
            public void convert(ViewHolder holder, CardBean item, int position) {
                // Any exception while rendering the ad is logged and swallowed, so a failed ad
                // leaves the row as inflated instead of breaking the bind.
                try {
                    LogUtil.e("999999999", "======>"+item.type);
                    {
                        FrameLayout feedsContainer = holder.getView(R.id.adContainer);
                        // item.o is handed to the ad helper as the ad payload, with no callback
                        // listener.
                        AdHelper.INSTANCE.showExpress(mActivity, item.o, feedsContainer, null);
                    }
                }catch (Exception e){
                    LogUtil.e("999999999", "======>"+item.type + e.getMessage());
                }
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_card_ad;
            }
        });
    }

    /**
     * Binds one card row: text fields, selected state, thumbnail, the click handler and the label.
     * Every call sets each view again, because recycled holders still carry the previous bean's
     * values.
     */
    protected void convertLocal(ViewHolder viewHolder, final CardBean bean, final int position) {
        final ImageView labelNewIv = viewHolder.getView(R.id.label_new);
        // If one call in the chain throws, the fields after it keep their recycled text, but
        // binding goes on with the image and the label.
        try {
            viewHolder.setText(R.id.card_name_tv, bean.getName())
                    .setText(R.id.card_job_tv, bean.getJob())
                    .setText(R.id.card_company_tv, bean.getCompany());
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RelativeLayout contentRl = viewHolder.getView(R.id.content_rl);
        final ImageView cardIv = viewHolder.getView(R.id.card_iv);
        // The selected flag drives the content layout's selected-state drawables, so a change to
        // state only shows after the row is rebound.
        contentRl.setSelected(bean.getState() == 1);
        GlideUtils.loadRoundImage(mContext, bean.getThumbUrl(), cardIv, R.drawable.placeholder_logo, 0);

        // The listener is set again on each bind, so the bean and position it captures belong to
        // the current bind.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every selection is cleared before the tap is forwarded, so the click listener
                // starts from a list with nothing selected.
                clearSelect();
                // status 1 or 2: card newly added or updated and not yet seen
                if (bean.getStatus() == 1 || bean.getStatus() == 2) {
                    changeCardStatue(bean, position);
                }
                if (mOnItemClickListener != null) {
                    // Reads the live adapter position rather than the captured one, so it reflects
                    // inserts or removals made since the bind. It can be -1 while the row is being
                    // laid out again.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(v, viewHolder, adapterPosition);
                }
            }
        });
        // The new label takes priority: a bean that is both new and updated shows card_new.
        if (bean.getIsNew()) {
            labelNewIv.setImageResource(R.drawable.card_new);
            labelNewIv.setVisibility(View.VISIBLE);
        } else if (bean.getIsUpdateCard()) {
            labelNewIv.setImageResource(R.drawable.card_already_update);
            labelNewIv.setVisibility(View.VISIBLE);
        } else {
            labelNewIv.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the card as seen. The status reset and the local save sit in doOnNext, before the
     * scheduler transform and ahead of the observer. The row is then redrawn from the observer's
     * success callback.
     */
    private void changeCardStatue(final CardBean bean, final int position) {
        ApiFactory.getInstance().seeCardAlready(bean.getCid())
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isSuccess()) {
                            // Status 0 stops later taps from sending the request again.
                            bean.setStatus(0);
                            ManagerFactory.getInstance().getCardManager().saveOrUpdate(bean);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse<String>>io_main())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<String> response) {
                        // Uses the position captured at bind time, not a live adapter position.
                        notifyItemChanged(position);
                    }
                });
    }

    private boolean isPhoneEmpty(CardBean bean) {
        if (!TextUtils.isEmpty(bean.getTelephone())) return false;

        if (bean.getMobile() == null || bean.getMobile().size() == 0) return true;

        for (String mobile : bean.getMobile()) {
            if (!TextUtils.isEmpty(mobile)) return false;
        }

        return true;
    }

    private String getPhone(CardBean bean) {
        if (bean.getMobile() != null && bean.getMobile().size() > 0) {
            if (!TextUtils.isEmpty(bean.getMobile().get(0))) return bean.getMobile().get(0);

            if (bean.getMobile().size() > 1 && !TextUtils.isEmpty(bean.getMobile().get(1))) {
                return bean.getMobile().get(1);
            }
        }

        if (!TextUtils.isEmpty(bean.getTelephone())) return bean.getTelephone();

        return "";


    }

    /**
     * A single listener; while it is null, confirming a delete does nothing.
     */
    private OnCardDeleteListener onCardDeleteListener;

    public void setOnCardDeleteListener(OnCardDeleteListener onCardDeleteListener) {
        this.onCardDeleteListener = onCardDeleteListener;
    }

    /**
     * Shows a bottom sheet with one red option and a cancel button. Nothing is removed from mDatas
     * here.
     */
    public void deleteCard(final CardBean bean) {
        List<String> items = new ArrayList<>();
        items.add("删除");
        BottomPopupDialog bottomPopupDialog = new BottomPopupDialog(mContext, items);
        bottomPopupDialog.setTitleText("确定删除该名片？");
        bottomPopupDialog.setCancelable(true);
        bottomPopupDialog.setRedPosition(0);
        bottomPopupDialog.showCancelBtn(true);
        bottomPopupDialog.show();

        // Set right after show(), which is still before the user can tap an option.
        bottomPopupDialog.setOnItemClickListener(new BottomPopupDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Index 0 is the only option in the sheet.
                if (position == 0) {
                    if (onCardDeleteListener != null) {
                        onCardDeleteListener.onDelete(bean, position);
                    }
                }
            }
        });
    }

    private void call(String telephone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    interface OnCardDeleteListener {
        void onDelete(CardBean bean, int pos);
    }

    /**
     * Resets every selected bean to 0 and notifies only the rows it changed, so unchanged rows are
     * not rebound.
     */
    public void clearSelect() {
        for (int i = 0; i < mDatas.size(); i++) {
            CardBean bean = mDatas.get(i);
            if (bean.getState() == 1) {
                bean.setState(0);
                notifyItemChanged(i);
            }
        }

    }

    /**
     * Same as clearSelect(), except that beans whose cid matches the given card keep their state.
     */
    public void clearSelect(CardBean card) {
        for (int i = 0; i < mDatas.size(); i++) {
            CardBean bean = mDatas.get(i);
            if (card.getCid() != bean.getCid() && bean.getState() == 1) {
                bean.setState(0);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Example: for [A(state 1), B, C], setCardSelect(B) sets B to 1 and A to 0 and notifies both,
     * and leaves C alone. A matching row is notified even if it was already selected.
     */
    public void setCardSelect(CardBean card) {
        for (int i = 0; i < mDatas.size(); i++) {
            CardBean bean = mDatas.get(i);
            if (card.getCid() == bean.getCid()) {
                bean.setState(1);
                notifyItemChanged(i);
            } else {
                if (bean.getState() == 1) {
                    bean.setState(0);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Refills the existing mDatas list rather than swapping it, because the base adapter keeps
     * that reference. Later changes to the datas list are not seen by the adapter. Passing mDatas
     * itself would empty it, because clear() runs first. The lock only orders calls to this
     * method.
     */
    public synchronized void updataData(List<CardBean> datas) {
        mDatas.clear();
        for (CardBean card: datas){
            mDatas.add(card);
        }
        notifyDataSetChanged();
    }

}
