package com.garsavan.spapcard.widget.indexbar.helper;

import com.garsavan.spapcard.widget.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * One way of sorting a list for CubeIndexBar and of reading its index letters.
 */
public interface IIndexBarDataHelper {

    /**
     * Fills each item's pinyin from its sort target.
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data);

    /**
     * Fills each item's index tag from its pinyin.
     */
    IIndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> data);

    /**
     * Converts, tags and sorts the list in place.
     */
    IIndexBarDataHelper sortSourceData(List<? extends BaseIndexPinyinBean> data);

    /**
     * Appends the tags of the sorted list to indexData, in order and without repeats.
     */
    IIndexBarDataHelper getSortedIndexData(List<? extends BaseIndexPinyinBean> sourceData, List<String> indexData);
}
