/*
 * Declares the recommend screen's contract: the presenter fetches the poster list and shares a
 * poster, and it reports the fetch result back through one of the two view callbacks.
 */
package com.garsavan.spapcard.ui.mine.recommend;

import android.app.Activity;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.PosterBean;

import java.util.List;

public interface RecommendContract {
    interface View extends BaseContract.IView{
        /**
         * 查询图片列表成功
         * @param datas
         */
        void getPosterListSuccess(List<PosterBean> datas);

        /**
         * 查询图片列表失败
         * @param code
         * @param msg
         */
        void getPosterListFailed(int code,String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * Its result must reach the view through getPosterListSuccess or getPosterListFailed.
         */
        public abstract void getPosterList();

        /**
         * The activity is passed in for loading the image and showing the share sheet.
         */
        public abstract void startShare(Activity activity,PosterBean posterBean);
    }
}
