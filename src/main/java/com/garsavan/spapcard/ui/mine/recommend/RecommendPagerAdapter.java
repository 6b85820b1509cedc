/*
 * Turns a list of PosterBean into fixed-size image pages for a ViewPager. Each page inflates the
 * item layout, sizes its image to mWidth × mHeight, and loads the bean's image URL with a local
 * placeholder picked by position. updateDatas replaces the list as a whole. The page's root view
 * is itself the key object, so isViewFromObject compares identity and destroyItem removes that
 * same view.
 */
package com.garsavan.spapcard.ui.mine.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.PosterBean;
import com.garsavan.spapcard.utils.DensityUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Placeholders used in turn by page position.
     */
    private int[] mResIds = new int[]{R.mipmap.recommend1_bg,R.mipmap.recommend2_bg};
    private List<PosterBean> mDatas = new ArrayList<>();
    private int mWidth = 0;
    private int mHeight = 0;

    public RecommendPagerAdapter(Context context, int width, int height) {
        mContext = context;
        //宽高比 281:507,参考屏幕宽高
        mWidth = width <= 0 ? DensityUtil.dp2px(281f) : width;
        mHeight = height <= 0 ? DensityUtil.dp2px(507f) : height;
    }

    public void updateDatas(List<PosterBean> datas) {
        // When old items exist, the pager is told once about the empty list before the new items
        // are added.
        if (mDatas.size() > 0) {
            mDatas.clear();
            notifyDataSetChanged();
        }
        // datas must not be null, since addAll on null throws; the activity checks for this before
        // calling.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_layout, container, false);

        // The container gets the same size as the image, so the page's root matches it.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mWidth,mHeight);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(mWidth,mHeight);
        ImageView imageView = rootView.findViewById(R.id.recomIv);
        imageView.setLayoutParams(imageParams);
        PosterBean posterBean = mDatas.get(position);
        // Position 0 uses recommend1_bg, 1 uses recommend2_bg, 2 uses recommend1_bg again.
        GlideUtils.loadImage(mContext,posterBean.getImageUrl(),mResIds[position % mResIds.length],imageView);

        container.addView(rootView,layoutParams);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public PosterBean getItem(int postion){
        // Any index outside 0 to size−1 returns null instead of throwing.
        if(postion >= 0 && mDatas.size() >= 0 && postion < mDatas.size()){
            return mDatas.get(postion);
        }
        return null;
    }
}
