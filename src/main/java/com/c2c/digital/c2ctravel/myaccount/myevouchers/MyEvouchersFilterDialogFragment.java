/*
 * Lets the user filter e-vouchers by type, issue month and travel month, using three spinners in
 * an alert dialog. Selection listeners store the chosen labels in fields, and only the Apply
 * button copies them into the activity-scoped MyEvouchersViewModel. Type choices come from the
 * labels the adapter reports to that view model, deduplicated and headed by "All". Month choices
 * are generated from the current date. initViewComponents reads the binding field, so both
 * onCreateDialog and onCreateView assign binding before calling it.
 */
package com.c2c.digital.c2ctravel.myaccount.myevouchers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.databinding.LayoutDialogFilterMyEvouchersBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class MyEvouchersFilterDialogFragment extends DialogFragment {

    private LayoutDialogFilterMyEvouchersBinding binding;

    private MyEvouchersViewModel mMyTicketsVM;
    private String evoucherType;
    /**
     * The three filter values sent on Apply stay empty until the matching spinner reports a
     * selection.
     */
    private String mDateFilter = new String();
    private String mDateIssueString = new String();
    private String mEVoucherTypeFilter = new String();

    private ArrayList<String> evoucherTypesNew = new ArrayList<String>();

    public MyEvouchersFilterDialogFragment() {
        // Required empty public constructor
    }

    public static MyEvouchersFilterDialogFragment newInstance() {
        MyEvouchersFilterDialogFragment fragment = new MyEvouchersFilterDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );
        binding = LayoutDialogFilterMyEvouchersBinding.inflate( requireActivity().getLayoutInflater());

        builder.setView(binding.getRoot());
        builder.setPositiveButton(getString(
                AppResources.string.button__apply_filter),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Values are passed exactly as chosen, including the literal "All".
                            // mMyTicketsVM is set by initViewComponents, which runs before the
                            // dialog can be shown.
                            mMyTicketsVM.setDateTravel(mDateFilter);
                            mMyTicketsVM.setDateIssue(mDateIssueString);
                            mMyTicketsVM.setEVoucherTypeFilter(mEVoucherTypeFilter);

                        }
                }
        );

        initViewComponents();
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = LayoutDialogFilterMyEvouchersBinding.inflate(inflater, container, false);
        initViewComponents();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no view references after its view is destroyed.
        binding = null;
    }

    private void initViewComponents() {

        mMyTicketsVM = new ViewModelProvider(requireActivity()).get(MyEvouchersViewModel.class);
        evoucherType = mMyTicketsVM.getEvouchersType().getValue();

        // The observer delivers only once the dialog starts, after the spinner list below is built,
        // so the list starts from the types the rows have reported so far.
        if (mMyTicketsVM.getEvouchersTypeNew().getValue() != null) {
            evoucherTypesNew = mMyTicketsVM.getEvouchersTypeNew().getValue();
        }
        mMyTicketsVM.getEvouchersTypeNew().observe(this, list -> {

            if( list != null){
                evoucherTypesNew = list;
            }
            else{
                evoucherTypesNew = new ArrayList<>();
            }
            // ArrayAdapter keeps the list it was built with, so the clear and addAll here also
            // rewrite listTypeEvoucher. That keeps the type listener's lookup in step with the
            // shown items. HashSet order is unspecified, so the order of types after "All" may
            // vary.
            ArrayAdapter<String> typeAdapter = (ArrayAdapter<String>) binding.spnEvoucherType.getAdapter();
            typeAdapter.clear();
            typeAdapter.add( "All");
            typeAdapter.addAll(new HashSet<>(evoucherTypesNew));
        });

        List<String> listTypeEvoucher = new ArrayList<String>(evoucherTypesNew);
        // Repeats from repeated binds collapse to one entry each, and "All" is placed first at
        // position 0.
        Set<String> newSet = new HashSet<>(listTypeEvoucher);

        listTypeEvoucher.clear();
        listTypeEvoucher.add( "All");
        listTypeEvoucher.addAll(newSet);

        ArrayAdapter<String> spn_evoucherService = new ArrayAdapter<String>(getContext().getApplicationContext(),
                android.R.layout.simple_spinner_item,
                listTypeEvoucher); //selected item will look like a spinner set from XML

        spn_evoucherService.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnEvoucherType.setAdapter(spn_evoucherService);

        // set travel date filter
        List<String> listDate = new ArrayList<>();

        // Labels start twelve months back and step one month at a time while the date is still
        // before one month ahead. Each label is the full month name and year, and "All" goes in
        // once, at position 0, on the first pass.
        DateTime minDate = new DateTime().plusMonths(1);
        DateTime maxDate = new DateTime().minusMonths(12);

        DateTime itrDate = maxDate;

        while(itrDate.isBefore(minDate)){

            if( !listDate.contains("All")){
                listDate.add( "All");
            }

            String tmpDate = itrDate.toString("MMMM yyyy");
            listDate.add(tmpDate);
            itrDate = itrDate.plus(Period.months(1));
        }

        ArrayAdapter<String> my_travel_spinner = new ArrayAdapter<String>(getContext().getApplicationContext(),
                android.R.layout.simple_spinner_item,
                listDate); //selected item will look like a spinner set from XML

        my_travel_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Both month spinners share one adapter and one list, so their listeners index the same
        // labels.
        binding.spnMonthIssue.setAdapter(my_travel_spinner);
        binding.spnMonthTravel.setAdapter(my_travel_spinner);

        binding.spnMonthTravel.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // position indexes listDate directly, so position 0 yields "All".
                        mDateFilter = listDate.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        binding.spnMonthIssue.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        mDateIssueString = listDate.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        binding.spnEvoucherType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Reads the list the adapter is backed by, so it stays correct after the observer
                // refreshes the types.
                mEVoucherTypeFilter = listTypeEvoucher.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
