/*
 * Groups beans by calendar day and lists the newest first. convert reads each bean's target for
 * mSortType and, when it is numeric, formats it through DateUtil into a day tag and clears the
 * suspension string; sortSourceData runs convert and then sorts the same list in place by the
 * numeric target.
 */
package com.garsavan.spapcard.widget.indexbar.helper;

import com.garsavan.spapcard.utils.DateUtil;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.widget.indexbar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按照时间排序
 */
public class DateSortHelperImpl implements IIndexBarDataHelper {

    /**
     * Both convert and the comparator read the target for this type, so setSortType must come
     * before sortSourceData.
     */
    private int mSortType = 2001;

    public void setSortType(int sortType) {
        this.mSortType = sortType;
    }

    /**
     * 时间戳转化为时间  通过时间获取tag
     */
    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceDatas) {
        if (sourceDatas==null || sourceDatas.isEmpty()) {
            return this;
        }
        int size = sourceDatas.size();
        for (int i = 0; i < size; i++) {
            BaseIndexPinyinBean indexPinyinBean = sourceDatas.get(i);
            String target = indexPinyinBean.getTarget(mSortType);
            //把时间转为yyyy年MM月dd日
            if (StringUtil.isNumeric(target)) {
                String dateToString = DateUtil.dateToString(Long.valueOf(target), "yyyy年MM月dd日");
                indexPinyinBean.setBaseIndexTag(dateToString);
                // Cleared only for numeric targets; other beans keep their old tag and suspension
                // string.
                indexPinyinBean.setSuspensionStr("");
            }
        }
        return this;
    }

    /**
     * 根据时间排序，时间晚的在前
     */
    @Override
    public IIndexBarDataHelper sortSourceData(List<? extends BaseIndexPinyinBean> sourceDatas) {
        if (sourceDatas==null || sourceDatas.isEmpty()) {
            return this;
        }
        //时间戳转化为时间  通过时间获取tag
        convert(sourceDatas);
        //排序
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                //获取当前标签对应index
                Long leftIndex = 0L;
                // Targets are read and parsed again on each comparison; a non-numeric one counts
                // as 0.
                if (StringUtil.isNumeric(o1.getTarget(mSortType))) {
                    leftIndex = Long.valueOf(o1.getTarget(mSortType));
                }

                //获取其他标签对应的index
                Long rightIndex = 0L;
                if (StringUtil.isNumeric(o2.getTarget(mSortType))) {
                    rightIndex = Long.valueOf(o2.getTarget(mSortType));
                }

                //时间大的排在前面
                return rightIndex.compareTo(leftIndex);
            }
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> sourceDatas) {
        return null;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexData(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> indexDatas) {
        return null;
    }
}
