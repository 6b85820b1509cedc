/*
 * Prepares a list for the index bar in chained steps that each return this. convert writes the
 * full pinyin of each item's target for the sort type fixed at construction, fillIndexTag turns
 * the first letter of that pinyin into a tag, and sortSourceData runs both before ordering the
 * list in place. getSortedIndexData then reads the tags off the sorted list to give the bar its
 * letters. Items whose isNeedToPinyin is false are skipped by both fill steps and keep whatever
 * pinyin and tag they already had.
 */
package com.garsavan.spapcard.widget.indexbar.helper;

import com.garsavan.spapcard.widget.indexbar.bean.BaseIndexPinyinBean;
import com.garsavan.spapcard.widget.pinyin.LanguageConvent;

import java.util.Collections;
import java.util.List;

/**
 * Sorts by the pinyin of the target of the given sort type (the name by default). Tags are A to Z
 * and "#" for anything else; "#" comes after Z, and items that need no pinyin come first.
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    /**
     * Sort type passed to every getTarget call; it never changes after construction.
     */
    private int mSortType;

    public IndexBarDataHelperImpl(int sortType) {
        mSortType = sortType;
    }

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data) {
        for (BaseIndexPinyinBean bean : data) {
            if (bean.isNeedToPinyin()) {
                String target = bean.getTarget(mSortType);
                // A null or empty target gets empty pinyin without calling the converter, so
                // fillIndexTag later tags it "#".
                bean.setBaseIndexPinyin(target == null || target.isEmpty() ? "" : LanguageConvent.getAllPinYin(target));
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> data) {
        for (BaseIndexPinyinBean bean : data) {
            if (bean.isNeedToPinyin()) {
                String pinyin = bean.getBaseIndexPinyin();
                // Only the first character counts: pinyin "zhang" gives "Z", while a digit or
                // symbol at the start fails the [A-Z] check below.
                String letter = pinyin == null || pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
                bean.setBaseIndexTag(letter.matches("[A-Z]") ? letter : "#");
                // Clearing the suspension string makes getSuspensionTag fall back to the new tag,
                // so a title set before a re-sort does not survive it.
                bean.setSuspensionStr(null);
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceData(List<? extends BaseIndexPinyinBean> data) {
        if (data == null || data.isEmpty()) {
            return this;
        }
        convert(data);
        fillIndexTag(data);
        // Example: items tagged "B", "#" and "A", plus one that needs no pinyin, end up as that
        // item, "A", "B", "#". Items that need no pinyin compare equal to each other, and
        // Collections.sort is stable, so they keep their input order.
        Collections.sort(data, (o1, o2) -> {
            if (o1.isNeedToPinyin() != o2.isNeedToPinyin()) {
                return o1.isNeedToPinyin() ? 1 : -1;
            }
            if (!o1.isNeedToPinyin()) {
                return 0;
            }
            boolean other1 = "#".equals(o1.getBaseIndexTag());
            boolean other2 = "#".equals(o2.getBaseIndexTag());
            if (other1 != other2) {
                return other1 ? 1 : -1;
            }
            int c = o1.getBaseIndexTag().compareTo(o2.getBaseIndexTag());
            // Within one letter, ties fall to the full pinyin with case ignored, so "li" comes
            // before "liu".
            return c != 0 ? c : o1.getBaseIndexPinyin().compareToIgnoreCase(o2.getBaseIndexPinyin());
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexData(List<? extends BaseIndexPinyinBean> sourceData, List<String> indexData) {
        if (sourceData == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : sourceData) {
            String tag = bean.getBaseIndexTag();
            // contains keeps each tag once, and the list is already sorted, so the order of first
            // appearance is the display order; null tags are skipped.
            if (tag != null && !indexData.contains(tag)) {
                indexData.add(tag);
            }
        }
        return this;
    }
}
