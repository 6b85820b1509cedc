/*
 * Converts Chinese text to pinyin through PinyinUtil and finds where a search key matches a name.
 * getPostionByEN tries three matches in order and returns the first that succeeds. The first looks
 * for the key inside the name's initials. The second looks for one character whose pinyin starts
 * with the key. The third looks for a run of consecutive characters whose joined pinyin starts
 * with the key. The result is a start index and an exclusive end index, and stays {0, 0} when
 * nothing matches.
 */
package com.garsavan.spapcard.widget.pinyin;

import android.text.TextUtils;

import com.garsavan.spapcard.utils.PinyinUtil;

/**
 * 各种语言的转化
 */
public class LanguageConvent {

    /**
     * 获取汉字的第一个拼音字母
     */
    public static String getFirstChar(String str) {
        return PinyinUtil.getFisrtWordPinyin(str);
    }

    /**
     * 获取所有的拼音
     */
    public static String getAllPinYin(String str) {
        return PinyinUtil.getFullPinyin(str);
    }

    /**
     * @param key  关键词
     * @param name 联系人
     */
    public static int[] getPostionByEN(String key, String name) {
        int[] pos = new int[2];
        // The key is turned into full pinyin and upper-cased, so a Chinese key and a Latin key are
        // compared alike; keyLength counts pinyin letters, not key characters.
        String keyStr = PinyinUtil.getFullPinyin(key).toUpperCase();
        int keyLength = keyStr.length();

        String tempStr = PinyinUtil.getFisrtWordPinyin(name).toUpperCase();

        //支持首字母查询
        if (tempStr.contains(keyStr)) {
            // This branch returns the start and exclusive end of the match within the name's
            // initials, one initial per character.
            pos[0] = tempStr.indexOf(keyStr);
            pos[1] = pos[0] + keyLength;
            return pos;
        }

        //拼音为应名称数组长度，上边是搜索内容的长度
        String[] pin = PinyinUtil.getFullPinyins(name);
        //循环的是名称
        for (int i = 0; i < pin.length; i++) {
            String item = pin[i].toUpperCase();

            if (!TextUtils.isEmpty(item) && item.startsWith(keyStr)) {
                // Example: for pinyins ["ZHANG", "SAN"] and key "SA", the initials "ZS" lack "SA",
                // but entry 1 starts with it, giving {1, 2}.
                pos[0] = i;
                pos[1] = i + 1;

                return pos;
            }
        }
        tempStr = PinyinUtil.getFullPinyin(name).toUpperCase();

        // This whole-pinyin check skips the nested suffix search when the key appears nowhere. A
        // key that starts mid-syllable passes this check but matches no suffix, so it still yields
        // {0, 0}.
        if (!TextUtils.isEmpty(tempStr) && tempStr.contains(keyStr)) {

            for (int i = 0; i < pin.length; i++) {
                StringBuilder sb = new StringBuilder();
                for (int j = i; j < pin.length; j++) {
                    sb.append(pin[j]);
                }

                if (sb.toString().toUpperCase().startsWith(keyStr)) {
                    //匹配的起始位置
                    pos[0] = i;

                    int count = 0;
                    //匹配的结束位置
                    for (int k = i; k < pin.length; k++) {
                        count += pin[k].length();

                        // Pinyin lengths are added from i until they cover the key. Example: key
                        // "ZHANGS" over ["ZHANG", "SAN"] gives 5, then 8 ≥ 6, so the result is {0,
                        // 2}.
                        if (count >= keyLength) {
                            pos[1] = k + 1;
                            break;
                        }
                    }

                    break;
                }
            }
        }

        return pos;
    }

}
