package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.FlexiInformation;
import com.c2c.digital.c2ctravel.data.FlexiPaymentM;
import com.c2c.digital.c2ctravel.data.OrderContainer;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.UserTickets;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.typeconverters.Barcode;

import java.math.BigInteger;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class TicketsResource {
    /**
     * userId is an Integer, so a null can be passed, unlike the int ids used by getTicketOrder.
     */
    public abstract ApiLiveData<FlexiInformation> getFlexiTickets(Integer userId);

    public abstract ApiLiveData<List<Barcode>> getBarcode(String solutionId);

    public abstract ApiLiveData<List<Barcode>> getBarcode(String solutionId, String legId);

    /**
     * Returns the barcode as a raw ResponseBody rather than the List of Barcode returned by
     * getBarcode.
     */
    public abstract ApiLiveData<ResponseBody> getBarcodePdf(String solutionId);

    public abstract ApiLiveData<List<FlexiPaymentM>> getFlexiHistory(String from, String to);

    public abstract ApiLiveData<RefundM> getPrepareRefund(boolean refundAllStatus);

    /**
     * The order is day, index, id. day and index are int, and id is a BigInteger.
     */
    public abstract ApiLiveData<ResponseBody> getProduceGoogleWalletPass(int day, int index, BigInteger id);

    public abstract ApiLiveData<OrderContainer> getTicketOrder(int orderId);

    public abstract ApiLiveData<Solution> getTicketSolution(BigInteger solutionId);

    /**
     * day and index are Integer here, so they can be null, unlike the int pair in
     * getProduceGoogleWalletPass.
     */
    public abstract ApiLiveData<SolutionDetails> getTicketSolutionDetails(Integer day, Integer index);

    /**
     * Seven arguments, six of them Strings. A wrong order still compiles, so callers must follow
     * day, email, from, orderId, dayFilter, status, payerEmail exactly.
     */
    public abstract ApiLiveData<UserTickets> getTickets(Integer day, String email, String from, String orderId, String dayFilter, String status, String payerEmail);

    public abstract ApiLiveData<ServiceOutcome> getTravelRefund();

    /**
     * amount is a String, not a number. The other topUp overload takes a BigInteger solutionId
     * instead.
     */
    public abstract ApiLiveData<Solution> topUp(String from, String amount);

    public abstract ApiLiveData<Solution> topUp(BigInteger solutionId);
}
