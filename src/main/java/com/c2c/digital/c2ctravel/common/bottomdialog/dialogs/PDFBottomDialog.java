/*
 * Lists the bookings that can be downloaded as e-tickets. The constructor stores the orders and
 * both activity references, shows the dialog, then binds the list. Only orders whose delivery
 * method is exactly "ETICKET" are passed to PDFDownloadAdapter. The adapter also gets the
 * activity-scoped BookingConfirmationViewModel and the FragmentActivity.
 */
package com.c2c.digital.c2ctravel.common.bottomdialog.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.basket.creditpayment.PDFDownloadAdapter;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationViewModel;
import com.c2c.digital.c2ctravel.data.BookingInfo;

import java.util.ArrayList;
import java.util.List;

public class PDFBottomDialog extends BottomDialog {


    private PDFDownloadAdapter mPdfAdapter;
    private RecyclerView mDownloadETicketRv;
    private BookingConfirmationViewModel mBookingConfirmationViewModel;
    private BaseActivity mActivityContext;
    private FragmentActivity mActivityFragment;
    private List<BookingInfo> mETicketsOrders;

    /**
     * Two activity references are taken: the BaseActivity scopes the view model and the
     * FragmentActivity is passed to the adapter.
     */
    public PDFBottomDialog(@NonNull Context context, List<BookingInfo> ETicketsOrders, BaseActivity mActivityContext, FragmentActivity mActivityFragment) {
        super(context);
        this.mETicketsOrders = ETicketsOrders;
        this.mActivityContext = mActivityContext;
        this.mActivityFragment = mActivityFragment;
        show();
        initView();
    }

    private void initView() {
        mDownloadETicketRv = findViewById(AppResources.id.rv_download_eticket);
        mBookingConfirmationViewModel = ViewModelProviders.of(mActivityContext).get(BookingConfirmationViewModel.class);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        // The filter builds a new list and leaves the caller's list unchanged. For example, with
        // three orders of which one is "ETICKET", the adapter gets one row. The match is
        // case-sensitive.
        List<BookingInfo> mETicketsOrdersFiltered = new ArrayList<>();
        for (BookingInfo mETicketsOrder : mETicketsOrders) {
           if( mETicketsOrder.getDeliveryMethod().equals("ETICKET")){
               mETicketsOrdersFiltered.add(mETicketsOrder);
           }
        }


        mPdfAdapter = new PDFDownloadAdapter(getContext(), mETicketsOrdersFiltered, mBookingConfirmationViewModel, mActivityFragment);
        mDownloadETicketRv.setAdapter(mPdfAdapter);
        mDownloadETicketRv.setLayoutManager(manager);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.layout_pdf_eticket_bottom_dialog;
    }
}
