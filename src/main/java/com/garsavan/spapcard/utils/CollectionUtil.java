/*
 * Splits a list into fixed-size pages and swaps two elements of a list in place.
 */
package com.garsavan.spapcard.utils;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtil {

    public static <T> List<List<T>> getSubList(List<T> list, int pageSize) {
        List<List<T>> listArray = new ArrayList<>();

        int fromIndex;
        int pages;
        // The page count rounds up: 7 items with pageSize 3 give 3 pages, [0,3), [3,6) and [6,7).
        // An empty list gives no pages, and a pageSize of 0 throws ArithmeticException.
        if (list.size() % pageSize == 0) {
            pages = list.size() / pageSize;
        } else {
            pages = list.size() / pageSize + 1;
        }

        for (int i = 0; i < pages; i++) {
            fromIndex = i * pageSize;
            int toIndex = (i + 1) * pageSize;
            if (i == pages - 1) {
                toIndex = list.size();
            }
            // Each page is a subList view backed by the original list, so structural changes to
            // that list invalidate the pages.
            listArray.add(list.subList(fromIndex, toIndex));
        }

        return listArray;
    }

    public static <T> List<T> indexExChange(List<T> list, int index1, int index2) {
        // Both reads happen before any write, so an out-of-range index throws without changing the
        // list; on success the same list instance is returned.
        T temp = list.get(index1);
        list.set(index1, list.get(index2));
        list.set(index2, temp);
        return list;
    }
}
