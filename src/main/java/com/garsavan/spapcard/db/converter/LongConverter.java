/*
 * Converts a List<Long> entity property to comma-separated text for greenDAO and back. Null maps
 * to null in both directions, and an empty list maps to an empty string.
 */
package com.garsavan.spapcard.db.converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Description：转换器
 */

public class LongConverter implements PropertyConverter<List<Long>, String> {
    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else if (databaseValue.isEmpty()) {
            return new ArrayList<Long>();
        } else {
            // split drops trailing empty strings, so the trailing comma adds no element: "5,7,"
            // gives 5 and 7.
            List<String> list = Arrays.asList(databaseValue.split(","));
            List<Long> longList = new ArrayList<Long>();
            for (String str : list) {
                longList.add(Long.parseLong(str));
            }
            return longList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<Long> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (Long value : entityProperty) {
                sb.append(value);
                // Each value is followed by a comma, so 5 and 7 become "5,7,".
                sb.append(",");
            }
            return sb.toString();
        }
    }

}
