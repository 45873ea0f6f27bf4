/*
 * Routes order calls to an OrderRemoteService that Retrofit creates in the constructor. All four
 * overrides return ApiLiveData of Travel and pass any PaymentPOJO through without reading it.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.resources.OrderResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.OrderRemoteService;

import retrofit2.Retrofit;

public class OrderResourceImpl extends OrderResource {
    OrderRemoteService orderRemoteService;

    public OrderResourceImpl(Retrofit retrofit) {
        orderRemoteService = retrofit.create(OrderRemoteService.class);
    }

    /**
     * finalizeOrder and order take the same PaymentPOJO type but reach separate service methods,
     * so the choice between them decides which request is sent.
     */
    @Override
    public ApiLiveData<Travel> finalizeOrder(PaymentPOJO payment) {
        return orderRemoteService.finalizeOrder(payment);
    }

    @Override
    public ApiLiveData<Travel> getOrder() {
        return orderRemoteService.getOrder();
    }

    @Override
    public ApiLiveData<Travel> getPaymentModes() {
        return orderRemoteService.getPaymentModes();
    }

    @Override
    public ApiLiveData<Travel> order(PaymentPOJO payment) {
        return orderRemoteService.order(payment);
    }
}
