/*
 * Builds one shared Retrofit client on first use and hands out ServiceApi proxies from it. An
 * OkHttp interceptor reshapes each request. For app type 1 it adds the stored user and channel
 * ids, as query parameters on GET and as JSON body fields on POST. It then points scheme, host and
 * port at the address derived from the request's gateway header, and adds auth, project code and
 * client headers. When a call fails, the LiveData call adapter returns a BaseApiResult with code
 * -1 and a message from handleException, or that result as a JSON string when the declared type is
 * String.
 */
package com.midevan.nbgys.tools.http;

import android.net.ParseException;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.midevan.common.retrofit.BaseApiResult;
import com.midevan.common.retrofit.adapter.DefaultLiveDataCallAdapterFactory;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.GsonUtils;
import com.midevan.nbgys.app.AnChuApp;
import com.midevan.nbgys.app.Constants;
import com.midevan.nbgys.tools.http.api.ServiceApi;
import com.midevan.nbgys.tools.http.log.HttpLogger;
import com.midevan.nbgys.tools.http.ssl.SSLSocketFactoryImpl;
import com.midevan.nbgys.tools.http.ssl.X509TrustManagerImpl;
import com.midevan.nbgys.tools.room.DBUserManager;

import java.io.NotSerializableException;
import java.lang.reflect.ParameterizedType;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * @desc 基础服务管理器
 */
public class RetrofitUtils {
    /**
     * Created eagerly at class load; the Retrofit and OkHttp fields below are static, so every
     * caller shares them.
     */
    private static RetrofitUtils INSTANCE = new RetrofitUtils();

    private RetrofitUtils() {
    }

    public static RetrofitUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Stays null until the first getRetrofit call builds it and is reused from then on.
     */
    private volatile static Retrofit retrofit;
    private static OkHttpClient client;


    /**
     * Copies the body into an okio buffer and decodes it with the charset from its content type,
     * or UTF-8 when none is given, then parses it with fastjson. Any exception, such as a missing
     * content type or text that is not JSON, yields null, and the caller then leaves the body
     * unchanged.
     */
    private Object getRequestBodyObj(RequestBody body) {
        String j = "";
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            j = buffer.readString(body.contentType().charset(Charset.forName("UTF-8")));
            return JSONObject.parse(j);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 服务构造方法
     * 基础服务地址：写常量
     * 基础服务地址变量：取本地变量
     */
    private Retrofit getRetrofit() {
        if (retrofit != null) {
            return retrofit;
        }


        // BASIC logs the request line and the response status and size; this interceptor is added
        // after the rewriting one, so it logs the rewritten URL and headers.
        HttpLoggingInterceptor httpLoggingInterceptorOne = new HttpLoggingInterceptor(new HttpLogger());
        httpLoggingInterceptorOne.setLevel(HttpLoggingInterceptor.Level.BASIC);

        X509TrustManagerImpl manager = new X509TrustManagerImpl();
        SSLSocketFactoryImpl socketFactory = new SSLSocketFactoryImpl(manager);
        // callTimeout limits the whole call to 30 seconds, connecting included, so a connect
        // attempt is cut off there even though connectTimeout allows 50.
        client = new OkHttpClient.Builder().
                readTimeout(30, TimeUnit.SECONDS).
                connectTimeout(50, TimeUnit.SECONDS).
                callTimeout(30, TimeUnit.SECONDS).
                writeTimeout(30, TimeUnit.SECONDS).
                addInterceptor(chain -> {
                    //把请求任务封装成request对象
                    Request request = chain.request();
                    String method = request.method();

                    // Filled only for GET and appended as query parameters after the host has been
                    // rewritten.
                    Map<String, String> commonParams = new HashMap<>();

                    // Only app type 1 gets the ids; every app type still gets the gateway rewrite
                    // and the added headers.
                    if (AnChuApp.getApp().getAppType() == 1) {
                        String userId = null;
                        String channelId = null;
                        // With no stored user both ids stay null, and nothing is added to the
                        // query or the body.
                        if (DBUserManager.getUserInfo() != null) {
                            userId = DBUserManager.getUserInfo().getUserId();
                            channelId = DBUserManager.getUserInfo().getChannelId();
                        }
                        if (method.equalsIgnoreCase("GET")) {
                            if (userId != null && !userId.isEmpty()) {
                                commonParams.put("userId", userId);
                            }
                            if (channelId != null && !channelId.isEmpty()) {
                                commonParams.put("channelId", channelId);
                            }
                        }
                        // The body is rewritten only when it parses to a JSON object; a form body,
                        // a JSON array or a body without a content type is sent unchanged.
                        if (method.equalsIgnoreCase("POST")) {
                            RequestBody body = request.body();//获取原请求体
                            if (body != null) {
                                Object requestBodyObj = getRequestBodyObj(body);
                                if (requestBodyObj instanceof JSONObject) {
                                    JSONObject jsonObject = (JSONObject) requestBodyObj;
                                    // Requests to the addLiveGoods path keep their fields without
                                    // the ids, but their body is still re-encoded below.
                                    if (!request.url().toString().contains("app-supplier/live/addLiveGoods")) {
                                        if (userId != null && !userId.isEmpty()) {
                                            jsonObject.put("userId", userId);
                                        }
                                        if (channelId != null && !channelId.isEmpty()) {
                                            jsonObject.put("channelId", channelId);
                                        }
                                    }
                                    // The body is re-serialized even when no id was added, so
                                    // field order and spacing may differ from the caller's body;
                                    // the original content type is kept.
                                    request = request.newBuilder()
                                            .post(RequestBody.create(request.body().contentType(), jsonObject.toJSONString()))
                                            .build();
                                }
                            }
                        }
                    }

                    String projectCode;

                    Request.Builder builder = request.newBuilder();

                    // The gateway header is read from the current request, rebuilt or not, and
                    // removed from the builder because it only chooses the target address.
                    String gateway = request.header("gateway");

                    ALog.e("gateway: " + gateway);
                    //先去掉gateway头
                    builder.removeHeader("gateway");
                    HttpUrl baseUrl = HttpUrl.parse(Constants.initNewUrl(gateway)); //这里是动态
                    HttpUrl.Builder urlBuilder = request.url()
                            .newBuilder()
                            .scheme(baseUrl.scheme())
                            .host(baseUrl.host())
                            .port(baseUrl.port());
                    // addQueryParameter appends; a GET that already has userId in its query ends
                    // up with two.
                    for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                        urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                    //构建新的请求地址
                    HttpUrl newUrl = urlBuilder.build();
                    ALog.e("newUrl: " + newUrl);
                    //appLiveDetail
                    if (newUrl.encodedPath().contains("backplat/version/appLiveDetail")) {
                        projectCode = "3300";
                    } else {
                        projectCode = DBUserManager.getProjectCode();
                    }

                    // addHeader appends rather than replaces, so any header of the same name
                    // already on the request stays alongside the new one.
                    return chain.proceed(builder.url(newUrl)
                            //添加相关信息
                            .addHeader("Authorization", DBUserManager.getToken())
                            .addHeader("commonParam", projectCode)
                            .addHeader("version", "3.3.6")
                            .addHeader("os", "Android")
                            .build());

                })
                .addInterceptor(httpLoggingInterceptorOne)
                .sslSocketFactory(socketFactory, manager)
                .build();

        /**
         * 请求失败时，按声明的返回类型构造错误结果：String 类型返回 JSON 字符串，BaseApiResult 类型返回结果对象
         */
        retrofit = new Retrofit.Builder()
                .baseUrl("http://aaa")
                .client(client)
                .addCallAdapterFactory(DefaultLiveDataCallAdapterFactory.create(
                        (type, throwable) -> {
                            // Runs on failure with the declared result type; the message from
                            // handleException goes into a result with code -1.
                            ALog.e(throwable.getMessage());
                            String msg = handleException(throwable);
                            BaseApiResult baseApiResult = new BaseApiResult();
                            baseApiResult.code = -1;
                            baseApiResult.msg = msg;
                            // A declared String gets the JSON of the result, a parameterized
                            // BaseApiResult<T> gets the object itself, and any other type, a raw
                            // BaseApiResult included, gets null.
                            if (type == String.class)
                                return GsonUtils.toJson(baseApiResult);
                            else if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() ==
                                    BaseApiResult.class)
                                return baseApiResult;
                            else
                                return null;
                        }
                ))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.get()))
                .build();

        // Scalars is registered before Gson, so String and primitive return types are read as raw
        // text and only other types reach Gson; the builder's base URL mainly needs to parse,
        // since the interceptor replaces its scheme, host and port on each request.
        return retrofit;
    }

    /**
     * 获取服务
     */
    public ServiceApi getServiceApi() {
        // Retrofit builds a new proxy on each call, while its parsed method data is cached on the
        // shared Retrofit instance.
        return getRetrofit().create(ServiceApi.class);
    }


    /************************************以下为业务定义************************************/

    /**
     * 请求异常统一处理
     */
    public static String handleException(Throwable e) {
        // Checks run in order and the first match wins; an HttpException reports its status code,
        // so a 404 gives the server-failure text ending in 404.
        if (e instanceof HttpException) {     //HTTP错误
            return "服务器请求失败,错误码:" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            return "数据解析错误";
        } else if (e instanceof ClassCastException) {
            return "类型转换错误";
        } else if (e instanceof ConnectException) {
            return "连接失败";
        } else if (e instanceof SSLHandshakeException) {
            return "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            // Both the Apache connect timeout and the socket timeout map to the same timeout
            // message.
            return "网络连接超时";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof UnknownHostException) {
            return "无法解析该域名";
        } else if (e instanceof NullPointerException) {
            // Returns the exception's own message, which is null when it carries none.
            return e.getMessage();
        } else if (e instanceof SuspendHttpException) {
            // The message comes from the exception's getMsg.
            return ((SuspendHttpException) e).getMsg();
        } else {
            // Any other throwable gets the unknown-error prefix followed by its message.
            return "未知错误：" + e.getMessage();
        }
    }


}
