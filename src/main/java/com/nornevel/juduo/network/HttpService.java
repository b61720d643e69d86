package com.nornevel.juduo.network;

import android.content.Context;

import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.AppUtils;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit Api. The backend base URL comes from the system property juduo.baseUrl
 * (default http://127.0.0.1:8090/); the Api is rebuilt whenever that value has changed since the
 * last build. Every request carries the signed-in user's IM account in the X-Juduo-User header.
 */
public class HttpService {

    public static final String BASE_URL_PROPERTY = "juduo.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8090/";
    public static final String USER_HEADER = "X-Juduo-User";

    private static HttpService mHttpService;

    private Api mApi;
    private String mBuiltFor;

    public static synchronized HttpService instance() {
        if (mHttpService == null) {
            mHttpService = new HttpService();
        }
        return mHttpService;
    }

    public synchronized Api getApi() {
        String baseUrl = baseUrl();
        if (mApi == null || !baseUrl.equals(mBuiltFor)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new UserInterceptor())
                    .build();
            mApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(Api.class);
            mBuiltFor = baseUrl;
        }
        return mApi;
    }

    /**
     * The configured base URL, always ending in a slash as Retrofit requires.
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (StringUtil.isEmpty(url)) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Adds X-Juduo-User when someone is signed in; requests go out unchanged otherwise.
     */
    private static class UserInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String account = currentAccount();
            if (!StringUtil.isEmpty(account)) {
                request = request.newBuilder().header(USER_HEADER, account).build();
            }
            return chain.proceed(request);
        }

        private String currentAccount() {
            Context context = AppUtils.getContext();
            if (context == null) {
                return null;
            }
            UserModel user = LoginUtil.getInfo(context);
            return user == null ? null : user.getRyaccount();
        }
    }
}
