/*
 * Plugs into Retrofit as a CallAdapter factory, so service methods declared to return LiveData get
 * a LiveData backed by the call. get claims only LiveData return types, reads the type argument as
 * the response type, and returns an adapter whose LiveData enqueues the call the first time it
 * becomes active. Every outcome is posted as the LiveData value: the body on a 2xx reply,
 * otherwise whatever the ErrorHandler builds for that response type. Observers therefore receive a
 * value rather than an exception.
 */
package com.midevan.common.retrofit.adapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return LiveData&lt;R&gt;: the call starts when the LiveData becomes active and
 * posts the body; a failure (or an unsuccessful HTTP reply) posts what the error handler builds for R.
 */
public class DefaultLiveDataCallAdapterFactory extends CallAdapter.Factory {

    public interface ErrorHandler {
        /**
         * The returned object is posted as the LiveData value in place of a body, so it should be
         * an instance of type.
         */
        Object onError(Type type, Throwable throwable);
    }

    private final ErrorHandler errorHandler;

    private DefaultLiveDataCallAdapterFactory(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static DefaultLiveDataCallAdapterFactory create(ErrorHandler errorHandler) {
        return new DefaultLiveDataCallAdapterFactory(errorHandler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try the next factory for any other return type.
        if (getRawType(returnType) != LiveData.class) return null;
        if (!(returnType instanceof ParameterizedType))
            throw new IllegalArgumentException("LiveData return type must be parameterized as LiveData<Foo>");
        // For LiveData<Foo> this is Foo, the type the converter parses the body into. A wildcard
        // such as LiveData<? extends Foo> also yields Foo.
        Type type = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, LiveData<Object>>() {
            @Override
            public Type responseType() {
                return type;
            }

            @Override
            public LiveData<Object> adapt(Call<Object> call) {
                return new LiveData<Object>() {
                    // Guards against a second enqueue. A Retrofit Call can run only once, yet
                    // onActive runs again each time observers come back after the LiveData went
                    // inactive.
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        if (!started.compareAndSet(false, true)) return;
                        call.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> c, Response<Object> response) {
                                // postValue works from any thread. Non-2xx replies are wrapped in
                                // an HttpException and routed through onFailure, so the error
                                // handler treats them the same way as network failures.
                                if (response.isSuccessful()) postValue(response.body());
                                else onFailure(c, new HttpException(response));
                            }

                            @Override
                            public void onFailure(Call<Object> c, Throwable t) {
                                postValue(errorHandler.onError(type, t));
                            }
                        });
                    }
                };
            }
        };
    }
}
