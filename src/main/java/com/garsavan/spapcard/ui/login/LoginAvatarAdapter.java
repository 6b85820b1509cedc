/*
 * Supplies the pages of an XGallery of saved login accounts, one avatar image per UserFaceBean.
 * Each page inflates item_xgallery and loads the face URL, falling back to ic_login. It dims every
 * page except the first. Pages with a non-empty face forward their touches to the listener given
 * to setOnTouchMoveListener. getItemPosition makes every notifyDataSetChanged rebuild all pages.
 */
package com.garsavan.spapcard.ui.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.UserFaceBean;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.garsavan.spapcard.widget.xgallery.XGallery;

import java.util.ArrayList;
import java.util.List;

public class LoginAvatarAdapter extends PagerAdapter {
    private XGallery mXGallery;
    /**
     * Starts out empty, so getCount is 0 until setNewData is called.
     */
    private List<UserFaceBean> mUserList = new ArrayList<>();
    private Context mContext;
    private OnTouchMoveListener mOnTouchMoveListener;

    interface OnTouchMoveListener {
        void onTouchMoveListener(int position,View view, MotionEvent event);
    }

    public LoginAvatarAdapter(Context context, XGallery gallery) {
        mContext = context;
        mXGallery = gallery;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here.
     */
    public void setNewData(List<UserFaceBean> userList) {
        mUserList = userList;
        notifyDataSetChanged();
    }

    /**
     * Replaces one entry without notifyDataSetChanged, so pages already built keep their old image
     * until the next rebuild. The position must be inside the list, or List.set throws.
     */
    public void setOldData(UserFaceBean bean, int position) {
        mUserList.set(position, bean);
    }

    @Override
    public int getCount() {
        return mUserList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.item_xgallery, null);
        ImageView imageView = view.findViewById(R.id.xgallery_iv);

        GlideUtils.loadImage(mContext, mUserList.get(position).face, R.drawable.ic_login, imageView);

        // Opacity depends on the page index, not on the selection. With three accounts, page 0 is
        // at 1.0 and pages 1 and 2 are at 0.6.
        if (position == 0) {
            imageView.setAlpha(1f);
        } else {
            imageView.setAlpha(0.6f);
        }

        // A page with an empty face gets no touch listener. Any page that does get one requires
        // mOnTouchMoveListener to be set beforehand, or a touch dereferences null.
        if(!TextUtils.isEmpty(mUserList.get(position).face)){
            imageView.setOnTouchListener((v, event) -> {
                mOnTouchMoveListener.onTouchMoveListener(position, v, event);
                // Returning true consumes each touch event at the image.
                return true;
            });
        }

        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // instantiateItem always returns the page View, so that View is what gets removed here.
        if (object != null && object instanceof View) {
            container.removeView((View) object);
        }

    }

    public void setOnTouchMoveListener(OnTouchMoveListener listener) {
        this.mOnTouchMoveListener = listener;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // As a result, every page is destroyed and inflated again on each notify. That is how
        // setNewData data becomes visible on pages already showing.
        return PagerAdapter.POSITION_NONE;//通知刷新时重建当前位置对象
    }
}
