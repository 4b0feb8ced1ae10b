/*
 * Provides one shared Gson instance, built once when the class loads, whose deserializers make
 * parsing lenient: numbers, booleans and strings that are absent or can't be converted become a
 * default value instead of failing the whole parse, and lists are rebuilt element by element. Only
 * deserialization is customized, so toJson writes with Gson's default rules. The static helpers
 * all delegate to the same instance, and because a Gson object keeps no per-call state it can be
 * shared across threads.
 */
package com.midevan.common.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GsonUtils {
    /**
     * Created eagerly during class initialization, so get(), fromJson and toJson never see a
     * half-built instance.
     */
    private static GsonUtils instance = new GsonUtils();
    private Gson gson;

    private GsonUtils() {
        // Type hierarchy registration applies each adapter to the type and its subtypes; both
        // primitive and boxed forms are registered so fields declared as int and as Integer are
        // parsed alike.
        gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(List.class, new ListAdapter())
                .registerTypeHierarchyAdapter(int.class, new IntAdapter())
                .registerTypeHierarchyAdapter(Integer.class, new IntAdapter())
                .registerTypeHierarchyAdapter(float.class, new FloatAdapter())
                .registerTypeHierarchyAdapter(Float.class, new FloatAdapter())
                .registerTypeHierarchyAdapter(double.class, new DoubleAdapter())
                .registerTypeHierarchyAdapter(Double.class, new DoubleAdapter())
                .registerTypeHierarchyAdapter(long.class, new LongAdapter())
                .registerTypeHierarchyAdapter(Long.class, new LongAdapter())
                .registerTypeHierarchyAdapter(boolean.class, new BooleanAdapter())
                .registerTypeHierarchyAdapter(Boolean.class, new BooleanAdapter())
                .registerTypeHierarchyAdapter(String.class, new StringAdapter())
                .create();
    }

    public static Gson get() {
        return instance.gson;
    }

    /**
     * Takes a Class, which carries no type arguments: passing List.class hands ListAdapter a raw
     * type and its ParameterizedType cast then throws, so generic targets have to be parsed
     * through get() with a full Type.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return instance.gson.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return instance.gson.toJson(object);
    }

    private class StringAdapter implements JsonDeserializer<String> {

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json != null) {
                try {
                    // getAsString succeeds for any primitive (the number 12 becomes "12") but
                    // throws for an object or array, which then falls through to toString():
                    // {"a":1} comes back as its compact JSON text instead of failing.
                    return json.getAsString();
                } catch (Exception ex) {
                    ALog.e(String.valueOf(ex));
                }
                return json.toString();
            }
            // A null element yields "" rather than null.
            return "";
        }
    }

    private class ObjectAdapter implements JsonDeserializer<Object> {

        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Log.e("ObjectAdapter", "type:" + typeOfT + " json:" + json);
            if (json != null) {
                try {
                    return context.deserialize(json.getAsJsonObject(), typeOfT);
                } catch (Exception ex) {
                    ALog.e(String.valueOf(ex));
                }
            }
            return null;
        }
    }

    private class LongAdapter implements JsonDeserializer<Long> {

        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json != null) {
                try {
                    // A string such as "12" converts, while "abc" or an object throws; the
                    // exception is logged and the method falls through to 0L.
                    return json.getAsLong();
                } catch (Exception ex) {
                    ALog.e(String.valueOf(ex));
                }
            }
            return 0L;
        }
    }

    private class ListAdapter implements JsonDeserializer<List<?>> {

        @Override
        public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Anything other than an array, such as an object or a string, yields an immutable
            // empty list, so adding to the result later throws UnsupportedOperationException.
            if (json != null && json.isJsonArray()) {
                JsonArray jsonarray = json.getAsJsonArray();
                // Requires a parameterized target such as List<Item>; its first type argument
                // drives each element's parse, so elements still pass through the adapters here
                // (an unparseable int element becomes 0).
                Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < jsonarray.size(); i++) {
                    list.add(context.deserialize(jsonarray.get(i), itemType));
                }
                return list;
            }
            return Collections.emptyList();
        }
    }

    private class IntAdapter implements JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json != null) {
                try {
                    // Conversion failures, for example the string "x" or a nested object, are
                    // logged and replaced by 0 below.
                    return json.getAsInt();
                } catch (Exception ex) {
                    ALog.e(String.valueOf(ex));
                }
            }
            return 0;
        }
    }

    private class FloatAdapter implements JsonDeserializer<Float> {

        @Override
        public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json != null) {
                try {
                    return json.getAsFloat();
                } catch (Exception ex) {
                    ALog.e(String.valueOf(ex));
                }
            }
            return 0.0f;
        }
    }

    private class DoubleAdapter implements JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json != null) {
                try {
                    return json.getAsDouble();
                } catch (Exception ex) {
                    ALog.e(String.valueOf(ex));
                }
            }
            return 0.0;
        }
    }

    private class BooleanAdapter implements JsonDeserializer<Boolean> {

        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json != null) {
                try {
                    // getAsBoolean on a non-boolean primitive compares its text with "true"
                    // ignoring case, so "yes" or the number 1 become false without an exception;
                    // an object or array throws and is logged before false is returned.
                    return json.getAsBoolean();
                } catch (Exception ex) {
                    ALog.e(String.valueOf(ex));
                }
            }
            return false;
        }
    }
}
