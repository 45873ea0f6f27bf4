/*
 * Retrofit endpoints for the order flow. They post a payment choice, read payment modes and the
 * current order, and finalize the purchase, each answering with the Travel model in ApiLiveData.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

public interface OrderRemoteService {

    /**
     * Shares the order path with getOrder; only the HTTP method differs.
     */
    @POST("order")
    ApiLiveData<Travel> order(@Body PaymentPOJO method);

    @GET("travel/payment")
    ApiLiveData<Travel> getPaymentModes();

    @POST("order/purchase")
    ApiLiveData<Travel> finalizeOrder(@Body PaymentPOJO body);

    @GET("order")
    ApiLiveData<Travel> getOrder();



}
