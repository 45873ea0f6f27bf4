/*
 * Declares abstract order calls, each returning a Travel wrapped in ApiLiveData. Two of them,
 * finalizeOrder and order, send a PaymentPOJO. The other two fetch the order and the payment
 * modes.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

public abstract class OrderResource {
    public abstract ApiLiveData<Travel> finalizeOrder(PaymentPOJO strBasketId);

    public abstract ApiLiveData<Travel> getOrder();

    public abstract ApiLiveData<Travel> getPaymentModes();

    public abstract ApiLiveData<Travel> order(PaymentPOJO paymentPOJO);
}
