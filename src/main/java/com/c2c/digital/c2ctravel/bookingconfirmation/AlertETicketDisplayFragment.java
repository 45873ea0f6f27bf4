package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.typeconverters.Barcode;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlertETicketDisplayFragment extends DialogFragment {
    private ImageView eTicketCloseTabIv;
    private SelfResizeViewPager eTicketsRecyclerView;
    private Dialog dialog;
    private Solution mSolution;
    private boolean isInward = false;
    private boolean isOpenReturn = false;
    private boolean isSeason = false;
    private SolutionsRepository mSolutionsRepository;
    private UiLiveData<List<Barcode>> mBarcodes = new UiLiveData<>();
    private List<Barcode> mBarcodeResult = new ArrayList<>();

    public UiLiveData<List<Barcode>> getBarcode(String xmlId) {
        mSolutionsRepository.getBarcode(xmlId).observeForever(listApiResponse -> {
            switch (listApiResponse.getState()) {
                case SUCCESS:
                    mBarcodes.setValue(new UiResponse<>((listApiResponse.getResponse())));
                    break;
                case FAIL:
                    mBarcodes.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;
                case LOADING:
                    mBarcodes.setValue(new UiResponse<>(true));
                    break;
                default:
                    break;
            }
        });
        return mBarcodes;
    }

    public UiLiveData<List<Barcode>> getBarcode(String xmlId, String direction) {
        mSolutionsRepository.getBarcode(xmlId, direction).observeForever(listApiResponse -> {
            switch (listApiResponse.getState()) {

                case SUCCESS:
                    mBarcodes.setValue(new UiResponse<>((listApiResponse.getResponse())));
                    break;
                case FAIL:
                    mBarcodes.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                    break;
                case LOADING:
                    mBarcodes.setValue(new UiResponse<>(true));
                    break;
                default:
                    break;
            }
        });
        return mBarcodes;
    }

    public AlertETicketDisplayFragment(Solution solution) {
        this.mSolution = solution;
    }

    public AlertETicketDisplayFragment() {

    }

    public void isSeason() {
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Recreated by the system with the no-argument constructor: the solution and flags come
        // back from the state saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            mSolution = GsonConverter.getGsonBuilder().fromJson(savedInstanceState.getString("mSolution"), Solution.class);
            isInward = savedInstanceState.getBoolean("isInward");
            isOpenReturn = savedInstanceState.getBoolean("isOpenReturn");
            isSeason = savedInstanceState.getBoolean("isSeason");
        }
        mSolutionsRepository = SolutionsRepository.getInstance(null);
        // Request a dialog without a title bar.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = requireActivity().getLayoutInflater();
        View view = factory.inflate(AppResources.layout.fragment_alert_e_ticket_display, null);
        eTicketsRecyclerView = view.findViewById(AppResources.id.alert_e_ticket_rv);
        eTicketCloseTabIv = view.findViewById(AppResources.id.close_dialog_iv);
        eTicketCloseTabIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        eTicketsRecyclerView.setNestedScrollingEnabled(false);
        dialog.setContentView(view);

        TabLayout tabLayout = view.findViewById(AppResources.id.tabDots);
        tabLayout.setupWithViewPager(eTicketsRecyclerView, true);

        if (null != mSolution) {
            if (!isOpenReturn) {
                getBarcode(mSolution.getXmlId()).observe(this, new UiCallback<List<Barcode>>(getActivity()) {
                    @Override
                    public void renderData(@Nullable List<Barcode> barcodes) {

                        if (null != barcodes && !barcodes.isEmpty()) {

                            mBarcodeResult.addAll(mBarcodes.getValue().getResult());
                            ETicketsDisplayAdapter eTicketsDisplayAdapter = new ETicketsDisplayAdapter(mSolution,
                                    AlertETicketDisplayFragment.this.getContext(),
                                    isInward, mBarcodes.getValue().getResult(), isSeason);
                            eTicketsRecyclerView.setAdapter(eTicketsDisplayAdapter);

                            if (null != mBarcodes.getValue().getResult() && mBarcodes.getValue().getResult().size() == 1) {
                                tabLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            } else {
                String direction = "OUTWARD";
                if (isInward) {
                    direction = "RETURN";
                }
                getBarcode(mSolution.getXmlId(), direction).observe(this, new UiCallback<List<Barcode>>(getActivity()) {
                    @Override
                    public void renderData(@Nullable List<Barcode> barcodes) {

                        if (null != barcodes && !barcodes.isEmpty()) {

                            mBarcodeResult.addAll(mBarcodes.getValue().getResult());
                            ETicketsDisplayAdapter eTicketsDisplayAdapter = new ETicketsDisplayAdapter(mSolution,
                                    AlertETicketDisplayFragment.this.getContext(),
                                    isInward, mBarcodes.getValue().getResult(), isSeason);
                            eTicketsRecyclerView.setAdapter(eTicketsDisplayAdapter);

                            if (null != mBarcodes.getValue().getResult() && mBarcodes.getValue().getResult().size() == 1) {
                                tabLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        }


        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Objects.requireNonNull(dialog.getWindow());
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.black_68_opacity);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mSolution", GsonConverter.getGsonBuilder().toJson(mSolution));
        outState.putBoolean("isInward", isInward);
        outState.putBoolean("isOpenReturn", isOpenReturn);
        outState.putBoolean("isSeason", isSeason);
    }

    public void setisInward(boolean inward) {
        this.isInward = inward;
    }

    public void setisOpenReturn(boolean isOpenReturn) {
        this.isOpenReturn = isOpenReturn;
    }

    public void setisSeason(boolean isSeason) {
        this.isSeason = isSeason;
    }

}
