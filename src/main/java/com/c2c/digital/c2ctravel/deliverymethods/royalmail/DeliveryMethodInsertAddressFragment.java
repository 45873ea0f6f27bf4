/*
 * Runs an address form inside a host activity and returns the entered address to that activity as
 * its result. onCreateView inflates the layout and reads the "intentAction" extra from the host
 * intent before initializeViewComponents, because that value decides whether the form is prefilled
 * and whether the remove and default controls appear. Fields are checked when they lose focus and
 * again in validateForm when the done button is pressed. The search button opens
 * SearchAddressActivity, and onActivityResult copies its reply back into the fields.
 * externalFormValidation and getAddressData give outside code the same checks and values, for
 * example when setPayByCardMode hides the done button.
 */
package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.paybycard.PayByCardViewModel;
import com.c2c.digital.c2ctravel.searchaddress.SearchAddressActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;

import java.util.HashMap;

public class DeliveryMethodInsertAddressFragment extends Fragment {

    //Request Codes of Start For Result Activities

    private static final int RETURN_FIND_ADDRESS = 14;

    //Result Codes
    public static final int ADDRESS_INSERTION_OK = 15;
    /**
     * Set on the host activity just before it finishes. ADDRESS_INSERTION_OK comes with the
     * address extras, and ADDRESS_REMOVAL_OK comes with an empty intent.
     */
    public static final int ADDRESS_REMOVAL_OK = 16;

    //Find Address UI
    private EditText mEtAddresLine1;
    private EditText mEtAddresLine2;
    private EditText mEtAddresLine3;
    private EditText mEtTown;
    private EditText mEtCountry;
    private EditText mEtPostCode;
    private TextView mTextViewPostCode;
    private TextView mTextViewErrorAddressLine1;
    private TextView mTextViewErrorPostCode;
    private TextView mTextViewErrorTownCity;
    private TextView mTextViewErrorCountry;
    private Switch mDefaultAddress;
    private ButtonCompound mDoneFindAddress;
    private ButtonCompound mSearchAddress;
    private ButtonCompound mRemoveAddress;
    /**
     * Postcode text captured when a search starts. onActivityResult writes it back into the
     * postcode field, because the extras read from the search reply contain no postcode.
     */
    private String postcode;
    private View mRootView;
    private DeliveryMethodViewModel deliveryMethodViewModel;
    private PayByCardViewModel payByCardViewModel;
    private ScrollView svAddressFragment;
    private Fragment mCallingFragment;

    /**
     * Replaced in onCreateView by the host intent's extra, so it becomes null when that extra is
     * absent. initializeViewComponents checks for null before comparing.
     */
    private String mIntentAction = "";
    /**
     * Recorded only when setPayByCardMode is called after the view exists.
     */
    private boolean mSetPayByCardMode = false;

    /**
     * Gives four fields focus-driven feedback. Gaining focus clears the error look, and losing
     * focus runs Validator.checkGenericTextField and shows either a tick or an error. Must run
     * after the views are looked up, because the listeners capture the fields.
     */
    private void realtimeValidators(){

        // In this fragment there are only 4 instances where we want to display an error in real time.

        mEtPostCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Entering a field removes the error background and message so the user edits a
                // neutral field. Any tick or error icon stays until the next focus loss.
                if(hasFocus){
                    mEtPostCode.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
                    mTextViewErrorPostCode.setVisibility(View.GONE);
                }else{
                    // Leaving a field marks it: a passing check gives the normal background, a
                    // hidden message and a green tick, and a failing check gives the error
                    // background, a visible message and a red cross.
                    boolean postcodeOk = Validator.checkGenericTextField(mEtPostCode.getText().toString());

                    if(postcodeOk){
                        mEtPostCode.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
                        mTextViewErrorPostCode.setVisibility(View.GONE);
                        mEtPostCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                    }
                    else{
                        mEtPostCode.setBackgroundResource(AppResources.drawable.input_with_errors);
                        mTextViewErrorPostCode.setVisibility(View.VISIBLE);
                        mEtPostCode.setCompoundDrawablesWithIntrinsicBounds(0,0, AppResources.mipmap.errorx,0);
                    }
                }

            }
        });

        mEtAddresLine1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    mEtAddresLine1.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
                    mTextViewErrorAddressLine1.setVisibility(View.GONE);
                }else{
                    boolean addressLine1Ok = Validator.checkGenericTextField(mEtAddresLine1.getText().toString());

                    if(addressLine1Ok){
                        mEtAddresLine1.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
                        mTextViewErrorAddressLine1.setVisibility(View.GONE);
                        mEtAddresLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                    }
                    else{
                        mEtAddresLine1.setBackgroundResource(AppResources.drawable.input_with_errors);
                        mTextViewErrorAddressLine1.setVisibility(View.VISIBLE);
                        mEtAddresLine1.setCompoundDrawablesWithIntrinsicBounds(0,0, AppResources.mipmap.errorx,0);
                    }
                }

            }
        });

        mEtTown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    mEtTown.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
                    mTextViewErrorTownCity.setVisibility(View.GONE);
                }else{
                    boolean townOk = Validator.checkGenericTextField(mEtTown.getText().toString());

                    if(townOk){
                        mEtTown.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
                        mTextViewErrorTownCity.setVisibility(View.GONE);
                        mEtTown.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                    }
                    else{
                        mEtTown.setBackgroundResource(AppResources.drawable.input_with_errors);
                        mTextViewErrorTownCity.setVisibility(View.VISIBLE);
                        mEtTown.setCompoundDrawablesWithIntrinsicBounds(0,0, AppResources.mipmap.errorx,0);
                    }
                }

            }
        });

        mEtCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    mEtCountry.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
                    mTextViewErrorCountry.setVisibility(View.GONE);
                }else{
                    // The country check only adds the tick when it passes. A failing value leaves
                    // the field looking as it did after focus gain, and mTextViewErrorCountry
                    // stays hidden.
                    boolean countryOk = Validator.checkGenericTextField(mEtCountry.getText().toString());

                    if(countryOk){
                        mEtCountry.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
                        mTextViewErrorCountry.setVisibility(View.GONE);
                        mEtCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                    }
                }

            }
        });

    }

    /**
     * Validates the Address Form
     * @return  False          If the Address Line 1, Post Code or Town Not Completed
     * @return  True           If the Form is Valid
     */
    private boolean validateForm(){

        boolean valid = true;

        boolean addressLine1Ok = false;
        boolean postCodeOk = false;
        boolean townOk = false;

        boolean aux;

        aux = Validator.checkGenericTextField(mEtAddresLine1.getText().toString());

        if(aux){
            addressLine1Ok = true;
            mEtAddresLine1.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
            mTextViewErrorAddressLine1.setVisibility(View.GONE);
            mEtAddresLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        }
        else{
            mEtAddresLine1.setBackgroundResource(AppResources.drawable.input_with_errors);
            mTextViewErrorAddressLine1.setVisibility(View.VISIBLE);
            mEtAddresLine1.setCompoundDrawablesWithIntrinsicBounds(0,0, AppResources.mipmap.errorx,0);
        }

        aux = Validator.checkGenericTextField(mEtPostCode.getText().toString());

        if(aux){
            postCodeOk = true;
            mEtPostCode.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
            mTextViewErrorPostCode.setVisibility(View.GONE);
            mEtPostCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        }
        else{
            mEtPostCode.setBackgroundResource(AppResources.drawable.input_with_errors);
            mTextViewErrorPostCode.setVisibility(View.VISIBLE);
            mEtPostCode.setCompoundDrawablesWithIntrinsicBounds(0,0, AppResources.mipmap.errorx,0);
        }

        aux = Validator.checkGenericTextField(mEtTown.getText().toString());

        if(aux){
            townOk = true;
            mEtTown.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
            mTextViewErrorTownCity.setVisibility(View.GONE);
            mEtTown.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        }
        else{
            mEtTown.setBackgroundResource(AppResources.drawable.input_with_errors);
            mTextViewErrorTownCity.setVisibility(View.VISIBLE);
            mEtTown.setCompoundDrawablesWithIntrinsicBounds(0,0, AppResources.mipmap.errorx,0);
        }

        // The form is valid only when all three required checks passed.
        if(!addressLine1Ok || !postCodeOk || !townOk)
            valid = false;

        return valid;
    }

    /**
     * Lets outside code run the same submit-time validation, including its visual marking of
     * fields.
     */
    public boolean externalFormValidation(){
        return this.validateForm();
    }


    /**
     *
     * @return Address fields in a hash map
     */
    public HashMap<String,String> getAddressData() {

        // Builds a fresh map on each call without validating. The "county" value is read from
        // mEtCountry, and "defaultAddress" is the text "true" or "false" taken from the switch.
        HashMap<String,String> data =  new HashMap<>();

        data.put("postalCode", mEtPostCode.getText().toString());
        data.put("address1",mEtAddresLine1.getText().toString());
        data.put("address2",mEtAddresLine2.getText().toString());
        data.put("address3",mEtAddresLine3.getText().toString());
        data.put("county",mEtCountry.getText().toString());
        data.put("town",mEtTown.getText().toString());
        data.put("defaultAddress", String.valueOf(mDefaultAddress.isChecked()));


        return data;
    }

    /**
     * Requires mRootView to be inflated and mIntentAction to be read first, which is the order
     * onCreateView follows. It looks up views, attaches listeners, and then sets the
     * mode-dependent controls.
     */
    public void initializeViewComponents(){

        mEtAddresLine1 = mRootView.findViewById(AppResources.id.et_address_line1);
        mEtAddresLine2 = mRootView.findViewById(AppResources.id.et_address_line2);
        mEtAddresLine3 = mRootView.findViewById(AppResources.id.et_address_line3);
        mEtTown = mRootView.findViewById(AppResources.id.et_town_city);
        mEtCountry = mRootView.findViewById(AppResources.id.et_input_country);
        mDoneFindAddress = mRootView.findViewById(AppResources.id.done_find_address);
        mRemoveAddress = mRootView.findViewById(AppResources.id.removeaddress_find_address);
        mDefaultAddress = mRootView.findViewById(AppResources.id.default_address_find_address);
        mTextViewErrorAddressLine1 = mRootView.findViewById(AppResources.id.tv_error_address_line_1);
        mTextViewErrorPostCode = mRootView.findViewById(AppResources.id.tv_error_postcode);
        mTextViewErrorTownCity = mRootView.findViewById(AppResources.id.tv_error_town_city);
        mTextViewErrorCountry = mRootView.findViewById(AppResources.id.tv_error_country);
        mEtPostCode = mRootView.findViewById(AppResources.id.et_postcode);
        // Starts the postcode field with the normal background before any validation marks it.
        mEtPostCode.setBackgroundResource(AppResources.drawable.rounded_shape_background_smartcard_delivery_method);
        mTextViewPostCode = mRootView.findViewById(AppResources.id.tv_postcode);
        mSearchAddress = mRootView.findViewById(AppResources.id.btn_search_address);
        svAddressFragment = mRootView.findViewById(AppResources.id.find_address_form);

        // Attached only after every field lookup above, because the listeners use these fields.
        this.realtimeValidators();

        mSearchAddress.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                // Saved in the field so onActivityResult can put the same postcode back after the
                // search returns.
                postcode = mEtPostCode.getText().toString();

                Intent intent = new Intent(getActivity(), SearchAddressActivity.class);
                intent.putExtra("PassPostCode", postcode);

                // Started from the fragment, so the reply arrives in this fragment's
                // onActivityResult.
                startActivityForResult(intent, RETURN_FIND_ADDRESS);
            }

        });

        mDoneFindAddress.setOnClickListener((view) -> {
                    // Only a valid form is returned to the caller. An invalid form shows a dialog,
                    // and its fields are already marked by validateForm.
                    if(validateForm()) {
                        // This extra is only logged and does not change the result that is built.
                        Boolean payByCard = getActivity().getIntent().getBooleanExtra("payByCard", false);
                        Log.d("class", "onClick: " + payByCard);

                        Intent intent = new Intent();

                        intent.putExtra("postalcode",mEtPostCode.getText().toString());
                        intent.putExtra("address1",mEtAddresLine1.getText().toString());
                        // The optional fields are sent as null when getText returns null, and
                        // otherwise as their text. Required fields are read directly, because
                        // validation has just passed.
                        intent.putExtra("address2", mEtAddresLine2.getText() != null ? mEtAddresLine2.getText().toString() : null);
                        intent.putExtra("address3", mEtAddresLine3.getText() != null ? mEtAddresLine3.getText().toString() : null);
                        intent.putExtra("county", mEtCountry.getText() != null ? mEtCountry.getText().toString() : null);
                        Log.d("TAG", "onClick: "+mEtTown.getText().toString());
                        intent.putExtra("town", mEtTown.getText().toString());
                        intent.putExtra("defaultAddress",mDefaultAddress.isChecked());

                        // Hands the address to whoever started the host activity and then closes
                        // that activity.
                        getActivity().setResult(ADDRESS_INSERTION_OK,intent);
                        getActivity().finish();
                    }
                    else{
                        AlertDialogFragment dialogFragment = new AlertDialogFragment();
                        dialogFragment.setTitle(getString(AppResources.string.alert_title_incorrect_information));
                        dialogFragment.setMessage(getString(AppResources.string.alert_message_incorrect_information));
                        dialogFragment.setIcon(AppResources.drawable.ic_validation);
                        dialogFragment.setPositiveButtonCallback((dialog, which) -> {
                            // Queues the scroll on the ScrollView so it runs after the current UI
                            // work. Scrolling to the top brings the required fields back into
                            // view.
                            svAddressFragment.post(() -> svAddressFragment.fullScroll(View.FOCUS_UP));
                        });
                        dialogFragment.show(getActivity().getSupportFragmentManager(), "");
                    }
            }
        );

        // A null action, meaning the host intent carries no "intentAction" extra, is treated like
        // any other action except "MYDETAILS_ACCOUNT".
        if(mIntentAction != null){

            // In account-details mode the form edits an existing address: it is prefilled from the
            // host intent, and the remove and default controls are shown.
            if(mIntentAction.equals("MYDETAILS_ACCOUNT")){

                mRemoveAddress.setVisibility(View.VISIBLE);
                mDefaultAddress.setVisibility(View.VISIBLE);

                Intent receivedDataIntent = getActivity().getIntent();

                String line1 = receivedDataIntent.getStringExtra("addressLine1");

                if(line1!=null && !line1.isEmpty()){

                    String[] rawAddress = line1.split("\\|\\s");

                    if(rawAddress.length == 3){
                        if(!rawAddress[2].trim().isEmpty()){
                            mEtAddresLine3.setText(rawAddress[2]);
                        }
                    }
                    if(rawAddress.length > 1){
                        if(!rawAddress[1].trim().isEmpty()){
                            mEtAddresLine2.setText(rawAddress[1]);
                        }
                    }
                    if(rawAddress.length > 0){
                        if(!rawAddress[0].trim().isEmpty()){
                            mEtAddresLine1.setText(rawAddress[0]);
                        }
                    }


                }

                if(receivedDataIntent.getStringExtra("addressLine2") != null && !receivedDataIntent.getStringExtra("addressLine2").isEmpty()){
                    mEtAddresLine2.setText(receivedDataIntent.getStringExtra("addressLine2"));
                }

                if(receivedDataIntent.getStringExtra("addressLine3") != null && !receivedDataIntent.getStringExtra("addressLine3").isEmpty()){
                    mEtAddresLine3.setText(receivedDataIntent.getStringExtra("addressLine3"));
                }

                if(receivedDataIntent.getStringExtra("addressCounty") != null && !receivedDataIntent.getStringExtra("addressCounty").isEmpty()){
                    // The "addressCounty" extra goes into mEtCountry, the field that
                    // getAddressData reports as "county".
                    mEtCountry.setText(receivedDataIntent.getStringExtra("addressCounty"));
                }

                if(receivedDataIntent.getStringExtra("addressTown") != null && !receivedDataIntent.getStringExtra("addressTown").isEmpty()){
                    mEtTown.setText(receivedDataIntent.getStringExtra("addressTown"));
                }

                if(receivedDataIntent.getStringExtra("postcode") != null && !receivedDataIntent.getStringExtra("postcode").isEmpty()){
                    mEtPostCode.setText(receivedDataIntent.getStringExtra("postcode"));
                }

                // The switch starts unchecked when the host intent has no "defaultAddress" extra.
                mDefaultAddress.setChecked(receivedDataIntent.getBooleanExtra("defaultAddress",false));

                mRemoveAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        alertDialogFragment.setMessage(getString(AppResources.string.remove_address_confirmation));
                        alertDialogFragment.setTitle(getString(AppResources.string.remove_address));
                        // The negative callback is empty, so cancelling changes nothing on the
                        // form.
                        alertDialogFragment.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        alertDialogFragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                // The result carries no extras, so the ADDRESS_REMOVAL_OK code
                                // alone tells the caller to remove the address.
                                getActivity().setResult(ADDRESS_REMOVAL_OK,intent);
                                getActivity().finish();
                            }
                        });

                        alertDialogFragment.show(getFragmentManager(),"Address Removal");

                    }
                });


            }
            else{
                // Outside account-details mode, an address can be neither removed nor marked as
                // default.
                mRemoveAddress.setVisibility(View.GONE);
                mDefaultAddress.setVisibility(View.GONE);
            }
        }
        else{
            mRemoveAddress.setVisibility(View.GONE);
            mDefaultAddress.setVisibility(View.GONE);
        }

    }

    public void initializeViewModels(){
        // Both view models are scoped to the host activity, so other fragments of that activity
        // get the same instances.
        this.deliveryMethodViewModel = ViewModelProviders.of(getActivity()).get(DeliveryMethodViewModel.class);
        this.payByCardViewModel = ViewModelProviders.of(getActivity()).get(PayByCardViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null reply intent is used. The result code is not checked, and any missing
        // extra turns its field empty, because setText treats null as empty text.
        if(data != null){

            if(requestCode == RETURN_FIND_ADDRESS){

                String smartcardAddress1 = data.getStringExtra("keyAddress1");
                String smartcardAddress2 = data.getStringExtra("keyAddress2");
                String smartcardAddress3 = data.getStringExtra("keyAddress3");
                String smartcardCity = data.getStringExtra("keySearchCity");
                String smartcardCounty = data.getStringExtra("keySearchCounty");

                // Restores the postcode captured before the search, because the reply extras read
                // here do not include one.
                mEtPostCode.setText(postcode);
                mEtAddresLine1.setText(smartcardAddress1);
                mEtAddresLine2.setText(smartcardAddress2);
                mEtAddresLine3.setText(smartcardAddress3);
                mEtTown.setText(smartcardCity);
                mEtCountry.setText(smartcardCounty);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        mRootView = inflater.inflate(AppResources.layout.fragment_deliverymethods_royalmail_findaddress, container, false);
        // Read before initializeViewComponents, because that method uses it to choose the form
        // mode.
        mIntentAction = getActivity().getIntent().getStringExtra("intentAction");
        this.initializeViewComponents();
        this.initializeViewModels();
        return mRootView;
    }

    public void setCallingFragment(Fragment fragment){
        this.mCallingFragment = fragment;
    }

    /**
     * Does nothing while mRootView is null, so it only takes effect after onCreateView. In
     * pay-by-card mode the done button is hidden.
     */
    public void setPayByCardMode(boolean payByCardMode){

        if(mRootView != null){

            this.mSetPayByCardMode = payByCardMode;

            mDoneFindAddress = mRootView.findViewById(AppResources.id.done_find_address);

            if(payByCardMode){
                mDoneFindAddress.setVisibility(View.GONE);
            }
            else{
                mDoneFindAddress.setVisibility(View.VISIBLE);
            }
        }
    }
}
