/*
 * Lists one row per adult or child e-ticket and opens that ticket's PDF when its download button
 * is tapped. The constructor reorders the tickets so adults come first, and this also sets the
 * adult count that onBindViewHolder uses for the row labels. A tap asks
 * BookingConfirmationViewModel for the barcode PDF of that row's entitlement id. The constructor's
 * observer on the view model's PDF LiveData passes each non-null body to openPDF. openPDF writes
 * the body to a cache file and hands it to a PDF viewer.
 */
package com.c2c.digital.c2ctravel.basket.creditpayment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationViewModel;
import com.c2c.digital.c2ctravel.data.BookingInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import okhttp3.ResponseBody;

/**
 * This adapter is used to download the pdfs
 */
public class PDFDownloadAdapter extends RecyclerView.Adapter<PDFDownloadAdapter.PDFDownloadViewHolder> {

    private List<BookingInfo> mETicketsOrders;

    /**
     * Adults then children, built by orderTickets. Tickets whose traveller code is neither "A" nor
     * "C" are left out, so this list can be shorter than mETicketsOrders. Row positions index into
     * this list.
     */
    private List<BookingInfo> mOrderedETicketsOrders;

    private Context mContext;

    public FragmentActivity mActivityFragment;

    /**
     * Position of the last tapped row, or -1 before any tap.
     */
    public int lastSelectedPosition = -1;

    private BookingConfirmationViewModel mBookingConfirmationViewModel;

    /**
     * Number of adult tickets, set by orderTickets. Rows at positions below this number are
     * adults.
     */
    private int selectedAdults;

    private int selectedChildren;

    /**
     * Construct the Adapter
     */
    public PDFDownloadAdapter(Context context,
                              List<BookingInfo> eTicketsOrders,
                              BookingConfirmationViewModel viewModel, FragmentActivity activityFragment) {

        this.mContext = context;
        this.mETicketsOrders = eTicketsOrders;
        this.mBookingConfirmationViewModel = viewModel;
        this.mActivityFragment = activityFragment;

        // Must run before the first bind, because it also sets selectedAdults.
        this.mOrderedETicketsOrders = orderTickets();

        // A new UiLiveData replaces the existing one. LiveData replays its last value to a new
        // observer, so without this a PDF delivered earlier would be passed to the observer added
        // below.
        if(mBookingConfirmationViewModel.getmPdfEticket() != null) {
            mBookingConfirmationViewModel.setmPdfEticket(new UiLiveData<ResponseBody>());
            mBookingConfirmationViewModel.getmPdfEticket().removeObservers(mActivityFragment);
        }

        // The activity is the lifecycle owner, so delivery stops once the activity is destroyed.
        mBookingConfirmationViewModel.getmPdfEticket().observe(mActivityFragment, new UiCallback<ResponseBody>(mActivityFragment) {
            @Override
            public void renderData(ResponseBody pdf) {
                if (pdf != null)
                    openPDF(pdf);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderedETicketsOrders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PDFDownloadViewHolder pdfDownloadViewHolder, int position) {

            // Example: with 2 adults and 1 child, positions 0 and 1 read Adult 1 and Adult 2, and
            // position 2 gives 2 - 2 + 1, which is Child 1.
            if(selectedAdults > position) {
                pdfDownloadViewHolder.mPassengerTv.setText("Adult".concat(" ").concat(String.valueOf(position + 1)));
            } else {
                // Children follow the adults in the ordered list
                pdfDownloadViewHolder.mPassengerTv.setText("Child".concat(" ").concat(String.valueOf(position - selectedAdults + 1)));
            }
    }

    @NonNull
    @Override
    public PDFDownloadAdapter.PDFDownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.custom_adapter_download_pdf_eticket, parent, false);
        return new PDFDownloadViewHolder(view);
    }

    class PDFDownloadViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImgbtnPdfDownload;
        private TextView mPassengerTv;


        public PDFDownloadViewHolder(@NonNull View itemView) {
            super(itemView);

            // Instantiate all widgets
            mImgbtnPdfDownload = itemView.findViewById(AppResources.id.download_button);
            mPassengerTv = itemView.findViewById(AppResources.id.passenger);


            // Listener for download_button
            mImgbtnPdfDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind time, because
                    // the holder is reused for other rows.
                    lastSelectedPosition = getAdapterPosition();

                    mBookingConfirmationViewModel.getBarcodePdf(String.valueOf(mOrderedETicketsOrders.get(lastSelectedPosition).getEntitlementId()));

                }
            });
        }
    }


    private void openPDF(ResponseBody pdf){
        try {
            // The prefix includes the minute of the day, and createTempFile also appends its own
            // generated part, so files written in the same minute still get different names. The
            // file is kept in the app's cache directory.
            File file = File.createTempFile("temp" + DateTime.now().getMinuteOfDay(), ".pdf", mContext.getCacheDir());
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // bytes() reads the whole body into memory before it is written.
                fos.write(pdf.bytes());
                fos.flush();
                fos.close();
            }
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            // The authority must match a FileProvider registered for the app, or getUriForFile
            // throws. The content URI lets another app read a file in this app's cache.
            Uri pdfUri = FileProvider.getUriForFile(mContext.getApplicationContext(),
                    "com.c2c.digital.c2ctravel.provider",
                    file);
            intent.setDataAndType(pdfUri, "application/pdf");
            // NEW_TASK allows starting the viewer from a Context that is not an Activity.
            // GRANT_READ_URI_PERMISSION gives the viewer read access to the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            mContext.startActivity(intent);
        } catch (IOException e) {
            // A failure to write or open the file is only printed, and nothing is shown to the
            // user.
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Order tickets, so first the Adults tickets first appears, and then children ones
     */
    private List<BookingInfo> orderTickets() {
        // Keeps the input order within each group. Example: C, A, C, A becomes A, A, C, C, with
        // selectedAdults at 2 and selectedChildren at 2.
        List<BookingInfo> adults = new ArrayList<>();
        List<BookingInfo> children = new ArrayList<>();
        List<BookingInfo> ordered = new ArrayList<>();

        int adultsCount = 0;
        int childCount = 0;
        for(BookingInfo bookingInfo : mETicketsOrders) {
            if (bookingInfo.getTraveller().equals("A")) {
                adults.add(bookingInfo);
                adultsCount++;
            }
            if (bookingInfo.getTraveller().equals("C")) {
                children.add(bookingInfo);
                childCount++;
            }
        }
        this.selectedAdults = adultsCount;
        this.selectedChildren = childCount;
        ordered.addAll(adults);
        ordered.addAll(children);

        return ordered;
    }

}
