/*
 * Converts a List<Integer> entity property to JSON text for greenDAO storage and back, using one
 * shared Gson instance; the list 1, 2, 3 is stored as "[1,2,3]".
 */
package com.garsavan.spapcard.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Description：转换器
 */
public class InterConverter implements PropertyConverter<List<Integer>, String>{
    private final Gson mGson = new Gson();

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps the Integer element type at runtime; without it Gson would read the
        // numbers as Double.
        Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
        return mGson.fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
