/*
 * Holds one lazily built Retrofit client with 30-second connect and read timeouts, Gson decoding
 * and an RxJava 2 call adapter, and hands out LkeApi proxies from it through getLke().getApi().
 */
package com.project.emitetnt.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LkeServer {

    private static LkeServer instance;
    private Retrofit retrofit;

    private LkeServer() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();


        // A value set in the lke.baseUrl system property replaces the built-in base URL; Retrofit
        // requires it to end with a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("lke.baseUrl", "https://registry.example/api/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static LkeServer getLke(){
        if(instance == null) instance = new LkeServer();
        return instance;
    }

    public LkeApi getApi(){
        // Each call creates a new proxy, but all of them share this one Retrofit and OkHttp
        // client.
        return retrofit.create(LkeApi.class);
    }
}
