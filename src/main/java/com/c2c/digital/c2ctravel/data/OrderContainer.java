package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups an order with its payment status, service outcome and booking references.
 * bookingReferences starts empty, but setBookingReferences stores whatever is passed, including
 * null.
 */
public class OrderContainer {

	private Order                 order;
	private String                paymentStatus;
	private ServiceOutcome        serviceOutcome;
	private List<BookingReference> bookingReferences = new ArrayList<>();
	private Integer travelid;

	/**
	 * @return the bookingReferences
	 */
	public List<BookingReference> getBookingReferences() {
		return bookingReferences;
	}

	/**
	 * @return the order
	 */
	public Order getOrder() {
		return order;
	}

	/**
	 * @return the paymentStatus
	 */
	public String getPaymentStatus() {
		return paymentStatus;
	}

	/**
	 * @return the serviceOutcome
	 */
	public ServiceOutcome getServiceOutcome() {
		return serviceOutcome;
	}


	public Integer getTravelid() {
		// travelid is an Integer and is null until set, so unboxing it without a check throws.
		return travelid;
	}


	/**
	 * @param bookingReferences
	 *            the bookingReferences to set
	 */
	public void setBookingReferences(List<BookingReference> bookingReferences) {
		this.bookingReferences = bookingReferences;
	}


	/**
	 * @param order
	 *            the order to set
	 */
	public void setOrder(Order order) {
		this.order = order;
	}

	/**
	 * @param paymentStatus
	 *            the paymentStatus to set
	 */
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	/**
	 * @param serviceOutcome
	 *            the serviceOutcome to set
	 */
	public void setServiceOutcome(ServiceOutcome serviceOutcome) {
		this.serviceOutcome = serviceOutcome;
	}


	public void setTravelid(Integer travelid) {
		this.travelid = travelid;
	}

}
