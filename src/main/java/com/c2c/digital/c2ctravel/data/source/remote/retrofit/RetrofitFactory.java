/*
 * Hands out the remote layer's resource objects, each wrapping one of RetrofitClient's Retrofit
 * clients. One static instance is shared and swapped by the getInstance variants. No argument
 * gives a default-URL factory, a Context gives a get-address factory, a String gives an
 * application-type factory, and getInstanceTokenBearer gives a car-park one. Asking for a
 * different flavour than the current one replaces it. getInstanceWithPicoToken and
 * getInstanceCertVerify return fresh objects and leave the shared instance alone, and most
 * resource getters fill a null retrofit with the default client.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit;

import android.content.Context;

import com.c2c.digital.c2ctravel.data.source.remote.resources.CarParkResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.FindAddressResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.LiveTravelResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.LocationResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.OrderResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.RailcardResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.RestrictionResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.SecurityResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.SmartcardResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.SolutionResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.SplashResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.TicketsResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.UserResource;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.CarParkResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.FindAddressResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.LiveTravelResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.LocationResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.OrderResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.RailcardResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.RestrictionResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.SecurityResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.SmartcardResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.SolutionResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.SplashResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.TicketsResourceImpl;
import com.c2c.digital.c2ctravel.data.source.remote.resources.impl.UserResourceImpl;

import retrofit2.Retrofit;

public class RetrofitFactory {

    private static RetrofitFactory instance;
    /**
     * Set by getInstance(String) and cleared by the next getInstance(), which then swaps the
     * application-type factory for a default one.
     */
    private static boolean isPdf;

    /**
     * Null in factories from getInstanceTokenBearer or getInstanceCertVerify until a resource
     * getter fills it with the default client.
     */
    private Retrofit retrofit;
    private Retrofit retrofitCarPark;

    //For certificate verification
    private Retrofit retrofitForCertVerification;

    /**
     * true selects the car-park token client and false the plain car-park client; retrofit stays
     * null.
     */
    private RetrofitFactory(Context context, boolean initializeCAR_PARK) {
        if (initializeCAR_PARK) {
            retrofitCarPark = RetrofitClient.getRetrofitGetCarParkTokenInstance(context);
        } else retrofitCarPark = RetrofitClient.getRetrofitGetCarParkInstance(context);
    }

    private RetrofitFactory() {
        this.retrofit = RetrofitClient.getRetrofitInstance();
    }

    public static synchronized RetrofitFactory getInstance() {
        // Traced: after getInstance(context) the current base URL is the get-address one, so this
        // call rebuilds with the default client. It also rebuilds after getInstance(String),
        // because isPdf is true. Any other current instance, such as a token-bearer one, is
        // returned as is.
        if (instance == null || instance.isGetAddressRetrofitInstance() || isPdf) {
            isPdf = false;
            instance = new RetrofitFactory();
        }
        return instance;
    }


    private RetrofitFactory(Context context) {
        this.retrofit = RetrofitClient.getRetrofitGetAddressInstance(context);
    }

    public static synchronized RetrofitFactory getInstance(Context context) {
        if (instance == null || !instance.isGetAddressRetrofitInstance()) {
            instance = new RetrofitFactory(context);
        }
        return instance;
    }


    private RetrofitFactory(String appType) {
        this.retrofit = RetrofitClient.getRetrofitInstanceWithApplicationType(appType);
    }

    public static synchronized RetrofitFactory getInstance(String appType) {
        // If the current instance is the get-address one, it is returned unchanged and isPdf stays
        // as it was; any other instance is replaced by an application-type one.
        if (instance == null || !instance.isGetAddressRetrofitInstance()) {
            isPdf = true;
            instance = new RetrofitFactory(appType);
        }
        return instance;
    }

    private RetrofitFactory(boolean initializeWithPicoToken) {
        this.retrofit = RetrofitClient.getRetrofitInstanceWithPicoToken();
    }

    private RetrofitFactory(boolean initializeRetrofitForValidation,Context context) {
        if(initializeRetrofitForValidation){
            this.retrofitForCertVerification = RetrofitClient.getRetrofitInstanceCertVerify(context);
        }
    }

    /**
     * Not stored in instance, so the shared factory is untouched; the Retrofit inside is still the
     * cached pico-token one.
     */
    public static synchronized RetrofitFactory getInstanceWithPicoToken() {
        return new RetrofitFactory(true);
    }

    /**
     * Only this path sets retrofitForCertVerification; factories from every other path pass null
     * to SecurityResourceImpl.
     */
    public static synchronized RetrofitFactory getInstanceCertVerify(Context context) {
        return new RetrofitFactory(true,context);
    }

    /**
     * Replaces the shared instance. A following getInstance() keeps it, since its null retrofit is
     * not get-address, unless isPdf is set. Its resource getters then fill retrofit with the
     * default client.
     */
    public static synchronized RetrofitFactory getInstanceTokenBearer(Context context,boolean initializeRetrofitForTokenBearer) {
        instance = new RetrofitFactory(context,initializeRetrofitForTokenBearer);
        return instance;
    }

    /**
     * Retrofit keeps the base URL as an HttpUrl, which gives a host-only URL a trailing slash,
     * hence the appended "/". A null retrofit counts as not get-address.
     */
    private Boolean isGetAddressRetrofitInstance() {
        if (retrofit != null && retrofit.baseUrl().url().toString().
                equals(RetrofitClient.BASE_URL_GET_ADDRESS + "/"))
            return true;
        else return false;
    }

    public UserResource getUserResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new UserResourceImpl(retrofit);
    }

    public SecurityResource getSecurityResource() {
        return new SecurityResourceImpl(retrofitForCertVerification);
    }

    public SolutionResource getSolutionResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new SolutionResourceImpl(retrofit);
    }

    public OrderResource getOrderResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new OrderResourceImpl(retrofit);
    }

    public LiveTravelResource getLiveTraveResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new LiveTravelResourceImpl(retrofit);
    }

    public TicketsResource getTicketResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new TicketsResourceImpl(retrofit);
    }

    public SmartcardResource getSmartcardResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new SmartcardResourceImpl(retrofit);
    }

    public LocationResource getLocationResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new LocationResourceImpl(retrofit);
    }

    /**
     * There is no default fallback here. It wraps whatever retrofit this factory holds, which is
     * the get-address client when the factory came from getInstance(Context).
     */
    public FindAddressResource getFindAddressResource() {

        return new FindAddressResourceImpl(retrofit);
    }


    public SplashResource getSplashResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new SplashResourceImpl(retrofit);
    }

    public RestrictionResource getRestrictionResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new RestrictionResourceImpl(retrofit);
    }

    public RailcardResource getRailcardResource() {
        if (retrofit == null) {
            this.retrofit = RetrofitClient.getRetrofitInstance();
        }
        return new RailcardResourceImpl(retrofit);
    }

    /**
     * getCarPark and getTokenBearer wrap the same retrofitCarPark, whose host was fixed by the
     * boolean given to getInstanceTokenBearer.
     */
    public CarParkResource getCarPark() {
        return new CarParkResourceImpl(retrofitCarPark);
    }

    public CarParkResource getTokenBearer() {
        return new CarParkResourceImpl(retrofitCarPark);
    }
}
