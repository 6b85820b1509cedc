/*
 * Prepares beans for an initial-letter index bar in three steps that sortSourceData runs in order:
 * convert stores the first-character conversion of each flagged bean's target text, fillIndexTag
 * turns that text into a one-character tag, and the list is then sorted by tag. Each step needs
 * the previous one, since the tag comes from the converted text and the comparator reads only
 * tags. getSortedIndexData reads tags as they stand, so it yields ordered, grouped entries only
 * after sortSourceData has run.
 */
package com.garsavan.spapcard.widget.indexbar.helper;

import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.indexbar.bean.BaseIndexPinyinBean;
import com.garsavan.spapcard.widget.pinyin.LanguageConvent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CompanyHelperImpl implements IIndexBarDataHelper {

    /**
     * Passed to getTarget to choose which text of each bean is converted.
     */
    private int mSortType = 2002;

    /**
     * 对需要转换的数据，取排序目标的首字拼音
     */
    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceDatas) {
        if (sourceDatas == null || sourceDatas.isEmpty()) {
            return this;
        }
        int size = sourceDatas.size();
        for (int i = 0; i < size; i++) {
            BaseIndexPinyinBean indexPinyinBean = sourceDatas.get(i);
            // Beans not flagged for conversion keep their current index text and tag; both
            // conversion and tagging skip them.
            if (indexPinyinBean.isNeedToPinyin()) {
                indexPinyinBean.setBaseIndexPinyin(LanguageConvent.getFirstChar(indexPinyinBean.getTarget(mSortType)));
            }
        }
        return this;
    }

    /**
     * 给list集合中的每个元素设置拼音后的tag  字母A~Z取其本身，数字和空拼音归类于#，其他字符归类于*
     */
    @Override
    public IIndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> sourceDatas) {
        if (sourceDatas == null || sourceDatas.isEmpty()) {
            return this;
        }
        //获取索引
        int size = sourceDatas.size();
        for (int i = 0; i < size; i++) {
            BaseIndexPinyinBean indexPinyinBean = sourceDatas.get(i);
            if (indexPinyinBean.isNeedToPinyin()) {
                if (indexPinyinBean.getBaseIndexPinyin() != null && indexPinyinBean.getBaseIndexPinyin().length() > 0) {
                    // Only the first character counts, upper-cased, e.g. converted text "zhang"
                    // gives tag "Z".
                    String letter = indexPinyinBean.getBaseIndexPinyin().substring(0, 1).toUpperCase();
                    //正则表达式，判断首字母是否是英文字母
                    if (letter.matches("[A-Z]")) {
                        indexPinyinBean.setBaseIndexTag(letter);
                    } else if (letter.matches("[0-9]")) {
                        //分类到特殊的索引上面
                        indexPinyinBean.setBaseIndexTag("#");
                    } else {
                        //分类到特殊的索引上面
                        indexPinyinBean.setBaseIndexTag("*");
                    }
                } else {
                    //拼音为空时归类到#
                    indexPinyinBean.setBaseIndexTag("#");
                }
            }

            // Runs for every CardBean, flagged or not, copying its company into the suspension
            // string.
            if (indexPinyinBean instanceof CardBean) {
                CardBean bean = (CardBean) indexPinyinBean;
                bean.setSuspensionStr(bean.getCompany());
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceData(List<? extends BaseIndexPinyinBean> sourceDatas) {
        if (sourceDatas == null || sourceDatas.isEmpty()) {
            return this;
        }
        //1、汉字转换成拼音 设置拼音
        convert(sourceDatas);
        //2、填充标签
        fillIndexTag(sourceDatas);
        //3、排序
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                // Beans needing conversion sort after those that do not; among the rest the order
                // is A to Z, then '#', then '*', e.g. tags *, B, #, A sort to A, B, #, *.
                if (o1.isNeedToPinyin() && !o2.isNeedToPinyin()) {
                    return 1;
                } else if (!o1.isNeedToPinyin() && o2.isNeedToPinyin()) {
                    return -1;
                }
                //比较的是tag 就是拼音 可进行比较了
                if (o1.getBaseIndexTag().equals("*") && !o2.getBaseIndexTag().equals("*")) {
                    //*号后于其他字母
                    return 1;
                } else if (!o1.getBaseIndexTag().equals("*") && o2.getBaseIndexTag().equals("*")) {
                    //*号后于其他字母
                    return -1;
                } else if (o1.getBaseIndexTag().equals("#") && !o2.getBaseIndexTag().equals("#")) {
                    //#大于其他字母
                    return 1;
                } else if (!o1.getBaseIndexTag().equals("#") && o2.getBaseIndexTag().equals("#")) {
                    //#大于其他字母
                    return -1;
                } else if (o1.getBaseIndexTag().equals(o2.getBaseIndexTag())) {
                    // Collections.sort is stable, so beans sharing a tag keep their earlier
                    // relative order.
                    return 0;
                } else {
                    return o1.getBaseIndexTag().compareTo(o2.getBaseIndexTag());
                }
            }
        });
        return this;
    }

    /**
     * 获取索引列表  在已经排好序的List中分析集合
     */
    @Override
    public IIndexBarDataHelper getSortedIndexData(List<? extends BaseIndexPinyinBean> sourceDatas,
                                                  List<String> indexDatas) {
        if (sourceDatas == null || sourceDatas.isEmpty()) {
            return this;
        }

        //获取索引
        int size = sourceDatas.size();
        // Appends each tag the first time it appears, in list order, to the caller's list without
        // clearing it; e.g. sorted tags A, A, B, # add A, B, #.
        for (int i = 0; i < size; i++) {
            String index = sourceDatas.get(i).getBaseIndexTag();
            if (!indexDatas.contains(index)) {
                indexDatas.add(index);
            }
        }
        LogUtil.i("indexDatas.size-->"+indexDatas.size());
        return this;
    }



}
