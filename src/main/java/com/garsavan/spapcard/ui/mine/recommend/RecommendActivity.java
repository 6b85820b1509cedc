/*
 * Shows download-recommendation posters in a ViewPager whose size is derived from the screen
 * height, and lets the user share the current poster image or a fixed app-store link. initView
 * sizes the pager, creates the adapter, then calls getData, which asks the presenter for the
 * poster list when the network is available. The answer returns through getPosterListSuccess or
 * getPosterListFailed from RecommendContract.View. Offline or after a failure, a single local
 * image is shown instead.
 */
package com.garsavan.spapcard.ui.mine.recommend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.db.entity.PosterBean;
import com.garsavan.spapcard.utils.DensityUtil;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.widget.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐下载
 */
public class RecommendActivity extends BaseActivity<RecommendPresenter> implements RecommendContract.View {
    @BindView(R.id.toolTitleTv)
    TextView mtoolTitleTv;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iconShareTv)
    TextView mIconShareTv;
    @BindView(R.id.urlShareTv)
    TextView mUrlShareTv;
    private RecommendPagerAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected RecommendPresenter initPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView() {
        mtoolTitleTv.setText("推荐下载");

        int screenWidth = DensityUtil.getScreenWidth();//屏幕宽度
        int screenHeight = DensityUtil.getScreenHeight();//屏幕高度

        int padding = getResources().getDimensionPixelOffset(R.dimen.view_height_96);//内容上下边距
        // Example: a screen 1206 px high with a 96 px padding gives 1014, and the next width line
        // gives 1014 × 281 / 507 = 562.
        int height = screenHeight - padding * 2;

        //下载推荐内容图片,宽高比 281:507
        int width = (int) (height * 281f / 507f);
        int paddingLeftRight = DensityUtil.dp2px(501f);//两边margin
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
        if (layoutParams != null) {
            // The two extra pixels cover what the int cast above drops, so the page is not
            // clipped.
            layoutParams.width = width + 2;//取整
        }

        //初始化viewpager
        mAdapter = new RecommendPagerAdapter(this, width, height);
        mViewPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one created, so neighbouring pages
        // exist while they scale in.
        mViewPager.setOffscreenPageLimit(3);
        // ScaleTransformer shrinks pages from 1 to 0.85 as they move one page away from the
        // centre.
        mViewPager.setPageTransformer(true, new ScaleTransformer());
        mViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.view_space_20));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called last, because both result paths write into mAdapter, which must exist by then.
        getData();
    }

    /**
     * 请求查询推荐下载内容服务器数据
     */
    private void getData() {
        // With no presenter nothing is requested and no default image is shown either.
        if (mPresenter != null) {
            if (NetworkUtil.isNetAvailable(this)) {
                // Every showLoading here is matched by hideLoading in both result callbacks.
                showLoading();
                mPresenter.getPosterList();
            } else {
                showDefaultData();
            }
        }
    }

    @OnClick({R.id.backIv, R.id.iconShareTv, R.id.urlShareTv})
    public void onViewClicked(View view) {
        PosterBean posterBean;
        int id = view.getId();
        switch (id) {
            case R.id.backIv:
                this.finish();
                break;

            case R.id.iconShareTv:
                int item = mViewPager.getCurrentItem();
                // getItem returns null for an out-of-range index, and startShare then returns
                // without showing anything.
                posterBean = mAdapter.getItem(item);
                mPresenter.startShare(this,posterBean);
                break;

            case R.id.urlShareTv:
                ShareUtils.showShareUrl(this, "https://sj.qq.com/myapp/detail.htm?apkName=com.garsavan.spapcard");
                break;
        }
    }

    @Override
    public void getPosterListSuccess(List<PosterBean> datas) {
        hideLoading();

        // A null or empty list leaves the adapter as it was, so the pager keeps whatever it showed
        // before.
        if (datas != null && datas.size() > 0) {
            //延迟100ms再更新数据
            mViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.updateDatas(datas);
                }
            }, 100);
        }
    }

    @Override
    public void getPosterListFailed(int code, String msg) {
        hideLoading();

        showDefaultData();
    }

    /**
     * 显示默认图片
     */
    private void showDefaultData() {
        // The bean carries only a local image id, so startShare takes its resource branch; the
        // adapter's placeholder at position 0 is the same recommend1_bg.
        List<PosterBean> list = new ArrayList<>();
        PosterBean bean = new PosterBean();
        bean.setLocalImgIds(R.mipmap.recommend1_bg);
        list.add(bean);
        mAdapter.updateDatas(list);
    }
}
