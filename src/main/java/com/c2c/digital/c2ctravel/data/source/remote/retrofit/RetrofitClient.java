/*
 * Builds and caches the Retrofit clients the remote layer uses, one per base URL and OkHttp client
 * flavour. Each getter lazily creates its instance on the first call and keeps it in a static
 * field that all later callers share. Only getRetrofitInstanceCertVerify builds a new one every
 * time. Every instance gets the same Gson converter and the ApiLiveData call adapter, and every
 * base URL passes through server(), so one system property can redirect all hosts.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import android.content.Context;

import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.remote.okhttp.OkHttpClientHandler;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.calldapter.ApiCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class RetrofitClient {
    /**
     * These constants are computed once when the class loads, so c2c.server must be set before
     * RetrofitClient is first used; setting it later changes nothing.
     */
    public static final String BASE_URL = server("https://tickets.rail-operator.example/pico/v1/");
    /**
     * When c2c.server is set, this URL and the two car-park ones have no path, so all three
     * resolve to the same server string.
     */
    public static final String BASE_URL_GET_ADDRESS = server("https://api.getaddress.io");

    public static final String BASE_URL_CAR_PARK = server("https://api.powerbi.com");
    public static final String BASE_URL_CAR_PARK_TOKEN = server("https://login.microsoftonline.com");


    public static final String PICO_TOKEN_LOCAL_STORAGE_KEY = "PICOTOKEN";
    public static final String PICO_TOKEN_HEADER = "Pico-Token";
    public static final String PICO_CHANNEL_ID = "pico-channel";
    public static final String PICO_CORRELATION_ID = "PICO_CORRELATION_ID";
    public final static String JSESSIONID = "JSESSIONID";
    public final static String JSESSIONID_ALIAS = "xtE9Zm?oUr7";
    public final static String LTPATOKEN = "LtpaToken2";
    public final static String LTPATOKEN_ALIAS = "3J4Fga,gpr}t";
    /**
     * Caches filled by the getters below. Each is assigned only while null, so once built it is
     * never replaced.
     */
    private static Retrofit mRetrofit;
    private static Retrofit mRetrofitWithApplicationType;
    private static Retrofit mRetrofitGetAddress;
    private static Retrofit mRetrofitWithPicoToken;
    private static Retrofit mRetrofitGetCarPark;
    private static Retrofit mRetrofitGetBearerToke;

    public String applicationType = "json";

    /**
     * The one server setting: the system property "c2c.server" (for example
     * "http://127.0.0.1:8080"), when set, replaces the scheme and host of the given URL and keeps
     * its path; unset, the URL is returned as written in the code.
     */
    public static String server(String url) {
        String server = System.getProperty("c2c.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        // Trailing slashes are stripped from the server so that joining it to a path beginning
        // with "/" never doubles the slash. A host-only url (pathStart -1) returns just the
        // server.
        return server.replaceAll("/+$", "") + (pathStart < 0 ? "" : url.substring(pathStart));
    }


    // Wraps calls returning ApiLiveData; other return types are left to the default adapters
    private static CallAdapter.Factory getCallAdapter() {

        return new CallAdapter.Factory() {

            @Override
            public CallAdapter< ?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
                // The cast assumes the return type is parameterized, which holds for the
                // ApiLiveData<...> and Call<...> types the resource classes declare.
                final ParameterizedType paramType = (ParameterizedType) type;

                // Returning null declines the type, so Retrofit moves to its next factory and
                // finally to its built-in one, which serves the plain Call methods.
                if (!paramType.getRawType().equals(ApiLiveData.class)) {
                    return null;
                } else {


                    // Index 0 is the T of ApiLiveData<T>, with wildcards resolved to their upper
                    // bound. For ApiLiveData<List<Barcode>> it is List<Barcode>, which is handed
                    // to ApiCallAdapter as the response type.
                    final Type responseType = getParameterUpperBound(
                            0, paramType);
                    return new ApiCallAdapter(responseType);
                }
            }
        };
    }

    private static OkHttpClient getHTTPClient(String baseUrl) {
        return OkHttpClientHandler.getOkHttpClient(baseUrl, false);
    }

    private static OkHttpClient getHTTPClientWithApplicationType(String baseUrl, String applicationType) {
        return OkHttpClientHandler.getOkHttpClientWithApplicationType(baseUrl, false, applicationType);
    }

    private static OkHttpClient getHTTPClientWithPicoToken(String baseUrl) {
        return OkHttpClientHandler.getOkHttpClientWithPicoToken(baseUrl, false);
    }
    public static Retrofit getRetrofitGetCarParkInstance(Context context) {

        GsonConverterFactory converterFactory = GsonConverterFactory.create(GsonConverter.getGsonBuilder());

        if (mRetrofitGetCarPark == null) {
            mRetrofitGetCarPark = new Retrofit.Builder()
                    .baseUrl(BASE_URL_CAR_PARK)
                    .client(getHTTPClient(BASE_URL_CAR_PARK))
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(getCallAdapter())
                    .build();
        }
        return mRetrofitGetCarPark;
    }

    /**
     * Token-host counterpart of the car-park getter; RetrofitFactory chooses between the two by
     * the boolean given to getInstanceTokenBearer.
     */
    public static Retrofit getRetrofitGetCarParkTokenInstance(Context context) {

        GsonConverterFactory converterFactory = GsonConverterFactory.create(GsonConverter.getGsonBuilder());

        if (mRetrofitGetBearerToke == null) {
            mRetrofitGetBearerToke = new Retrofit.Builder()
                    .baseUrl(BASE_URL_CAR_PARK_TOKEN)
                    .client(getHTTPClient(BASE_URL_CAR_PARK_TOKEN))
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(getCallAdapter())
                    .build();
        }
        return mRetrofitGetBearerToke;
    }

    public static Retrofit getRetrofitGetAddressInstance(Context context) {

        GsonConverterFactory converterFactory = GsonConverterFactory.create(GsonConverter.getGsonBuilder());

        if (mRetrofitGetAddress == null) {
            mRetrofitGetAddress = new Retrofit.Builder()
                    .baseUrl(BASE_URL_GET_ADDRESS)
                    .client(getHTTPClient(BASE_URL_GET_ADDRESS))
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(getCallAdapter())
                    .build();
        }
        return mRetrofitGetAddress;
    }

    public static Retrofit getRetrofitInstance() {

        GsonConverterFactory converterFactory = GsonConverterFactory.create(GsonConverter.getGsonBuilder());

        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getHTTPClient(BASE_URL))
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(getCallAdapter())
                    .build();
        }
        return mRetrofit;
    }

    /**
     * Uses the same BASE_URL as getRetrofitInstance but is a separate cached instance, whose
     * OkHttp client comes from getOkHttpClientWithPicoToken.
     */
    public static Retrofit getRetrofitInstanceWithPicoToken() {

        GsonConverterFactory converterFactory = GsonConverterFactory.create(GsonConverter.getGsonBuilder());

        if (mRetrofitWithPicoToken == null) {
            mRetrofitWithPicoToken = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getHTTPClientWithPicoToken(BASE_URL))
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(getCallAdapter())
                    .build();
        }
        return mRetrofitWithPicoToken;
    }

    public static Retrofit getRetrofitInstanceWithApplicationType(String applicationType) {

        GsonConverterFactory converterFactory = GsonConverterFactory.create(GsonConverter.getGsonBuilder());

        // Because the result is cached, only the applicationType of the first call takes effect;
        // later calls with another value get the first client.
        if (mRetrofitWithApplicationType == null) {
            mRetrofitWithApplicationType = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getHTTPClientWithApplicationType(BASE_URL, applicationType))
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(getCallAdapter())
                    .build();
        }
        return mRetrofitWithApplicationType;
    }

    /**
     * Not cached: each call wraps a new Retrofit around the client OkHttpClientHandler builds for
     * validation, so reuse means keeping the returned reference.
     */
    public static Retrofit getRetrofitInstanceCertVerify(Context context) {

        GsonConverterFactory converterFactory = GsonConverterFactory.create(GsonConverter.getGsonBuilder());

        OkHttpClient client = OkHttpClientHandler.getOkHttpClientForValidation(context);
        Retrofit mRetrofitForCertVerify = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(getCallAdapter())
                .build();

        return mRetrofitForCertVerify;
    }
}
