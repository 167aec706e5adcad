/*
 * Supplies Retrofit's body converters from the single Gson set up in create(), the only way to
 * build this factory. Responses for every return type go to MyGsonResponseBodyConverter with that
 * type, and request bodies become JSON strings written with the declared parameter type.
 */
package com.cn.selnovex.api;

import com.cn.selnovex.api.bean.BaseResponse;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads responses with MyGsonResponseBodyConverter and writes @Body objects as JSON.
 */
public class MyGsonConverterFactory extends Converter.Factory {
    /**
     * Content type given to every request body this factory writes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new MyGsonResponseBodyConverter<BaseResponse>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Passing type instead of relying on the value's runtime class keeps generic
                // parameters such as List<Item> serialized as declared.
                return RequestBody.create(JSON, gson.toJson(value, type));
            }
        };
    }
}
