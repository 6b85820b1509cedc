/*
 * greenDAO converter that stores a List<String> column as JSON text with Gson, so ["a","b"] is
 * saved as the text ["a","b"] and read back as a two-element list.
 */
package com.garsavan.spapcard.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Description：转换器, stored as a JSON array
 */
public class StringConverter implements PropertyConverter<List<String>, String> {
    private final Gson mGson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // TypeToken keeps the List<String> element type that erasure would otherwise lose.
        Type type = new TypeToken<List<String>>() {}.getType();
        return mGson.fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
