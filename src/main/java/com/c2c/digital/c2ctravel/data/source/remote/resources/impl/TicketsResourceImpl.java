package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.FlexiInformation;
import com.c2c.digital.c2ctravel.data.FlexiPaymentM;
import com.c2c.digital.c2ctravel.data.OrderContainer;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.UserTickets;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.resources.TicketsResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.TicketsRemoteService;
import com.c2c.digital.c2ctravel.data.typeconverters.Barcode;

import java.math.BigInteger;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * Forwards every ticket call unchanged to the Retrofit-generated TicketsRemoteService. It adds no
 * mapping, caching or retries.
 */
public class TicketsResourceImpl extends TicketsResource {

    TicketsRemoteService ticketsRemoteService;

    /**
     * The Retrofit passed in fixes the base URL, client and converters. Methods returning
     * ApiLiveData need the ApiLiveData call adapter, which every RetrofitClient builder registers.
     */
    public TicketsResourceImpl(Retrofit retrofit) {
        ticketsRemoteService = retrofit.create(TicketsRemoteService.class);
    }

    @Override
    public ApiLiveData<List<Barcode>> getBarcode(String orderId) {
        return ticketsRemoteService.getBarcode(orderId);
    }

    @Override
    public ApiLiveData<Solution> topUp(String billingAccountId, String bankAccountId) {
        return ticketsRemoteService.topUp(billingAccountId, bankAccountId);
    }

    @Override
    public ApiLiveData<List<Barcode>> getBarcode(String orderId, String version) {
        return ticketsRemoteService.getBarcode(orderId, version);
    }

    @Override
    public ApiLiveData<Solution> topUp(BigInteger billingAccountId) {
        return ticketsRemoteService.topUp(billingAccountId);
    }

    /**
     * ResponseBody gives the caller the raw bytes, since Retrofit hands that type over without
     * running the Gson converter.
     */
    @Override
    public ApiLiveData<ResponseBody> getBarcodePdf(String orderId) {
        return ticketsRemoteService.getBarcodePdf(orderId);
    }

    @Override
    public ApiLiveData<List<FlexiPaymentM>> getFlexiHistory(String orderId, String version) {
        return ticketsRemoteService.getFlexiHistory(orderId, version);
    }

    @Override
    public ApiLiveData<FlexiInformation> getFlexiTickets(Integer page) {
        return ticketsRemoteService.getFlexiTickets(page);
    }

    @Override
    public ApiLiveData<RefundM> getPrepareRefund(boolean typeTicket) {
        return ticketsRemoteService.getPrepareRefund(typeTicket);
    }

    /**
     * The pass also comes back as a raw ResponseBody, so the caller decides how to store or open
     * it.
     */
    @Override
    public ApiLiveData<ResponseBody> getProduceGoogleWalletPass(int orderId, int ticketIndex, BigInteger entitlementId) {
        return ticketsRemoteService.getGooglePass(orderId, ticketIndex, entitlementId);
    }

    @Override
    public ApiLiveData<OrderContainer> getTicketOrder(int orderId) {
        return ticketsRemoteService.getTicketOrder(orderId);
    }

    @Override
    public ApiLiveData<ServiceOutcome> getTravelRefund() {
        return ticketsRemoteService.getTravelRefund();
    }

    @Override
    public ApiLiveData<Solution> getTicketSolution(BigInteger id) {
        return ticketsRemoteService.getTicketSolution(id);
    }

    @Override
    public ApiLiveData<SolutionDetails> getTicketSolutionDetails(Integer id, Integer version) {
        return ticketsRemoteService.getTicketSolutionDetails(id, version);
    }

    /**
     * Filters, paging and limit go to the service exactly as given. Any formatting, defaulting or
     * null handling is up to the caller and the service definition.
     */
    @Override
    public ApiLiveData<UserTickets> getTickets(Integer orderId, String journeyFilter,
                                               String recurringFilter,
                                               String months,
                                               String date,
                                               String page,
                                               String limit) {
        return ticketsRemoteService.getTickets(orderId, journeyFilter, recurringFilter, months, date, page, limit);
    }
}
