/*
 * Carries refund figures: an administrative fee, payment totals, lists of original and reversed
 * PaymentRecord entries, and two permission flags. Amounts use BigDecimal, so decimal values keep
 * their exact scale. Object fields start as null while both flags start as false, so an instance
 * that was never filled reports neither evoucher nor postsale as allowed.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;
import java.util.List;

public class RefundM {

    private BigDecimal administrativeFee;
    private boolean evoucherAllowed;
    /**
     * The getters return the stored lists themselves, so edits made through them change this
     * object.
     */
    private List<PaymentRecord> originalPayments;
    private boolean postsaleAllowed;
    private List<PaymentRecord> reversedPayments;
    /**
     * The two totals are set independently. The class does not derive them from the payment lists
     * or subtract the administrative fee.
     */
    private BigDecimal totalPayment;
    private BigDecimal totalPaymentReversed;

    public BigDecimal getAdministrativeFee() {
        return administrativeFee;
    }

    public List<PaymentRecord> getOriginalPayments() {
        return originalPayments;
    }

    public List<PaymentRecord> getReversedPayments() {
        return reversedPayments;
    }

    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public BigDecimal getTotalPaymentReversed() {
        return totalPaymentReversed;
    }

    public boolean isEvoucherAllowed() {
        return evoucherAllowed;
    }

    public boolean isPostsaleAllowed() {
        return postsaleAllowed;
    }

    public void setAdministrativeFee(BigDecimal administrativeFee) {
        this.administrativeFee = administrativeFee;
    }

    public void setEvoucherAllowed(boolean evoucherAllowed) {
        this.evoucherAllowed = evoucherAllowed;
    }

    public void setOriginalPayments(List<PaymentRecord> originalPayments) {
        this.originalPayments = originalPayments;
    }

    public void setPostsaleAllowed(boolean postsaleAllowed) {
        this.postsaleAllowed = postsaleAllowed;
    }

    public void setReversedPayments(List<PaymentRecord> reversedPayments) {
        this.reversedPayments = reversedPayments;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTotalPaymentReversed(BigDecimal totalPaymentReversed) {
        this.totalPaymentReversed = totalPaymentReversed;
    }
}
