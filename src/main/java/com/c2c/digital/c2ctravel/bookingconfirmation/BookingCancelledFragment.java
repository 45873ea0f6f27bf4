package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.paybycard.PayByCardActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Fragment that displays a declined booking.
 */
public class BookingCancelledFragment extends Fragment {

    private ButtonCompound mBtnTryAnother;
    private ButtonCompound mBtnCancelPurchase;
    private TextView mTvDeclinedMessage;
    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_booking_declined, container, false);
        mBtnTryAnother = mRootView.findViewById(AppResources.id.btn_try_another);
        mBtnCancelPurchase = mRootView.findViewById(AppResources.id.btn_cancel_purchase);

        Bundle bundle = getActivity().getIntent().getExtras();

        boolean isTechnical = false;

        if (bundle != null) isTechnical = bundle.getBoolean("technical", false);

        if (isTechnical) {
            mTvDeclinedMessage = mRootView.findViewById(AppResources.id.payment_cancelled_message);
            mTvDeclinedMessage.setText(AppResources.string.payment_declined_technical);
            mBtnTryAnother.setVisibility(View.GONE);
            mBtnCancelPurchase.setText(AppResources.string.button_ok);
        } else {
            mBtnTryAnother.setVisibility(View.VISIBLE);
        }

        mBtnCancelPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mBtnTryAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PayByCardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        return mRootView;
    }
}
