/*
 * Adapts the user's cards to the card stack. Each item shows a card preview, a default checkbox, a
 * menu icon and a bottom bar that is hidden until the item expands. The owning screen registers a
 * menu listener and a default-checked listener, and bound holders call them on taps; while a
 * listener is null, its tap does nothing. Replacing the whole list first makes sure one card is
 * flagged default.
 */
package com.garsavan.spapcard.ui.mine.mycard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.CardView;
import com.garsavan.spapcard.widget.cardstack.CardStackView;
import com.garsavan.spapcard.widget.cardstack.StackAdapter;

import java.util.List;

public class MyVcardListAdapter extends StackAdapter<CardBean> {

    public MyVcardListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(CardBean data, int position, CardStackView.ViewHolder holder) {
        ColorItemViewHolder h = (ColorItemViewHolder) holder;
        h.onBind(data, position);
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_vcard_list, parent, false);
        // Each holder keeps the last index of the list as it is when the holder is created;
        // onItemExpand(expanded, position) compares against that index.
        return new ColorItemViewHolder(view, mData.size() - 1);
    }

    /**菜单键监听事件*/
    interface OnMenuClickListener {
        void onMenuClick(CardBean cardBean, View view, int position);
    }

    private OnMenuClickListener onMenuClickListener;

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Replaces the entry whose cid matches; if several match, the last one wins. An unknown cid
     * leaves the list unchanged, but the stack is still refreshed. If either the list or the card
     * is null, nothing happens.
     */
    public void updateData(CardBean data) {
        if (mData != null && data != null) {
            int position = -1;
            for (int i = 0; i < mData.size(); i++) {
                CardBean cardBean = mData.get(i);
                if (cardBean.getCid() == data.getCid()) {
                    position = i;
                }
            }
            if (position != -1) {
                mData.set(position, data);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List<CardBean> data) {
        // When no card has isDefault == 1, the first card is flagged in the caller's own list. For
        // example, flags [0, 0, 0] become [1, 0, 0]. An empty list is passed on unchanged.
        if (!isHasDefault(data) && data.size() > 0) {
            data.get(0).setIsDefault(1);
        }
        super.updateData(data);
    }

    private boolean isHasDefault(List<CardBean> data) {
        // Returns true at the first card flagged 1 and false if none is.
        for (CardBean cardBean : data) {
            if (cardBean.getIsDefault() == 1) {
                return true;
            }
        }
        return false;
    }

    interface OnDefaultCheckedListener {
        void onDefaultChecked(CompoundButton buttonView, CardBean cardBean, int position);
    }

    private OnDefaultCheckedListener onDefaultCheckedListener;

    public void setOnDefaultCheckedListener(OnDefaultCheckedListener onDefaultCheckedListener) {
        this.onDefaultCheckedListener = onDefaultCheckedListener;
    }

    class ColorItemViewHolder extends CardStackView.ViewHolder {
        private final CardView cardView;
        private final CheckBox defaultCb;
        private final RelativeLayout bottomRl;
        private final ImageView menuIv;
        private int lastPosition;

        public ColorItemViewHolder(View view, int lastPosition) {
            super(view);
            this.lastPosition = lastPosition;
            cardView = view.findViewById(R.id.cardView);
            defaultCb = view.findViewById(R.id.set_default_cb);
            menuIv = view.findViewById(R.id.cardMenuIv);
            bottomRl = view.findViewById(R.id.bottomRl);
        }

        @Override
        public void onItemExpand(boolean expanded) {
            // Both expand callbacks refresh the checkbox from the card view's default state before
            // setting the bottom bar.
            defaultCb.setChecked(cardView.isDefault());
            bottomRl.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onItemExpand(boolean expanded, int position) {
            defaultCb.setChecked(cardView.isDefault());
            // The card at index lastPosition always shows its bottom bar; every other card shows it only
            // while expanded.
            if (position == lastPosition) {
                bottomRl.setVisibility(View.VISIBLE);
            } else {
                bottomRl.setVisibility(expanded ? View.VISIBLE : View.GONE);
            }

        }

        /**
         * Every piece of per-item state is set again, because holders can be reused for other
         * cards. This covers the checkbox state and label, the hidden bottom bar, the template and
         * the card's own menu.
         */
        public void onBind(final CardBean cardBean, final int position) {
            boolean isDefault = cardBean.getIsDefault() == 1;
            LogUtil.d("zzx_ui", isDefault + "");
            defaultCb.setChecked(isDefault);
            defaultCb.setText(cardBean.getIsDefault() == 1 ? "当前默认名片" : "设为默认名片");
            bottomRl.setVisibility(View.GONE);
            cardView.changeTemplate(cardBean.getTemplateId(), "", cardBean);
            cardView.showMenu(false);
            defaultCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that checks the box marks the card view default and notifies the
                    // listener. A tap that unchecks it re-checks the box at once, so the current
                    // default can't be cleared from here.
                    if (defaultCb.isChecked() == true) {
                        if (onDefaultCheckedListener != null) {
                            cardView.setDefault(true);
                            onDefaultCheckedListener.onDefaultChecked(defaultCb, cardBean, position);
                        }
                    } else {
                        defaultCb.setChecked(true);
                    }
                }
            });
            //监听 显示名片Menu
            menuIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMenuClickListener != null) {
                        // The whole item view is passed as the anchor, and editVcard drops the
                        // popup below it.
                        onMenuClickListener.onMenuClick(cardBean, itemView, position);
                    }
                }
            });
        }
    }

}
