/*
 * Collects the title, first name, surname and photocard number for a season e-ticket delivery and
 * returns them to the calling activity. onCreateView inflates the layout and binds the
 * activity-scoped DeliveryMethodViewModel. It then wires the views, reads the isGoldCard,
 * isPlusBus and isTravelcard flags from the launching intent, and prefills the fields for a
 * logged-in user. On Done all fields are validated together, and a failure shows an alert. On
 * success the entered values are returned with result code 303, or for gold cards they are written
 * into the selected delivery options and returned as JSON with RESULT_OK, and the activity then
 * finishes.
 */
package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * A {@link Fragment} subclass.
 *
 */
public class DeliveryMethodEticketSeasonFragment extends Fragment {

    /**
     * Inflated root view, set in onCreateView; it must exist before initializeViewComponents looks
     * up the child views.
     */
    private View mRootView;
    /**
     * Obtained through the activity's ViewModelProviders, so it is shared with the hosting
     * activity and supplies the active travel solution and the selected delivery options.
     */
    private DeliveryMethodViewModel mDeliveryMethodViewModel;

    /**
     * These flags are copied from the launching intent. isGoldCard picks the result path on Done,
     * while isPlusBus and isTravelcard are only forwarded in the gold card result.
     */
    private boolean isGoldCard = false;
    private boolean isPlusBus = false;
    private boolean isTravelcard = false;


    private EditText mPhotocardId;
    private EditText mName;
    private EditText mSurname;
    private Spinner mTitle;
    private TextView mErrorName;
    private TextView mErrorSurname;
    private TextView mErrorPhotocard;
    private TextView mErrorPhotocardLength;
    private ButtonCompound mDoneButton;
    private TextView mGoldRecordDescription;
    private ConstraintLayout mGoldRecordTitleContainer;
    private TextView mBasicTitle;
    private static final int FIND_ADDRESS = 13;
    private static final int RETURN_FIND_ADDRESS = 14;
    /**
     * Shows a generic missed-field alert when validateForm fails. The positive button callback
     * takes no action of its own, and the dialog is shown through the activity's support fragment
     * manager with an empty tag.
     */
    private void alertIncorrectInfo(){
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setTitle(getString(AppResources.string.alert_title_incorrect_information));
        dialog.setMessage(getString(AppResources.string.alert_missed_field));
        dialog.setIcon(AppResources.drawable.ic_validation);
        dialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    public DeliveryMethodEticketSeasonFragment() {
        // Required empty public constructor
    }

    /**
     * Parses a delivery options JSON string with the app's shared Gson configuration, and the
     * TypeToken supplies the target type.
     */
    private DeliveryOptionsPOJO fromJson(String json){
        Gson gson = GsonConverter.getGsonBuilder();
        Type type = new TypeToken<DeliveryOptionsPOJO>(){}.getType();
        return gson.fromJson(json, type);
    }

    private void initializeViewModels() {
        // Scoped to getActivity(), so the activity must be attached when this runs, and every
        // fragment of that activity receives the same instance.
        mDeliveryMethodViewModel = ViewModelProviders.of(getActivity())
                .get(DeliveryMethodViewModel.class);
    }

    /**
     * Checks only the photocard format, not its length. On success it also hides the length error,
     * which validatePhotoCardIdLength, run after it in validateForm, may show again.
     */
    private boolean isPhotoCardIdIsValid() {
        boolean isValid = false;

        // Get travel solution for next phase
        LiveData<Solution> mSolutionForNext = mDeliveryMethodViewModel.getActiveTravelSolution();
        Solution solution = mSolutionForNext.getValue();

        //Validator of photocard id
        boolean photocardIsFormValid = Validator.checkGenericTextField(mPhotocardId.getText().toString());

        if (photocardIsFormValid){
            isValid = true;
            mPhotocardId.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mErrorPhotocard.setVisibility(View.GONE);
            mErrorPhotocardLength.setVisibility(View.GONE);
            mPhotocardId.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        }
        else{
            mPhotocardId.setBackgroundResource(AppResources.drawable.input_with_errors);
            mErrorPhotocard.setVisibility(View.VISIBLE);
            mPhotocardId.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        }
        return isValid;
    }

    /**
     * Copies the logged-in user's names, photocard number and title into the form. It assumes
     * getIndividual() returns a value and is only called after the logged-in check in
     * initializeViewComponents.
     */
    private void prepopulateWithUserData(){
        User user = C2CTravel.getUserLiveData().getValue();

        mName.setText(user.getIndividual().getFirstName());
        mSurname.setText(user.getIndividual().getLastName());

        // A null photocard or title leaves that field at its layout default.
        if (user.getIndividual().getPhotocardNumber() != null){
            mPhotocardId.setText(user.getIndividual().getPhotocardNumber());
        }

        if (user.getIndividual().getTitle() != null){
            Adapter adapter = mTitle.getAdapter();
            // Linear search over the spinner entries, each cast to String. There is no break, so
            // if the title appears twice the last match wins, and no match keeps the current
            // selection.
            for ( int i = 0; i < adapter.getCount(); i++){
                if (((String) adapter.getItem(i)).equals(user.getIndividual().getTitle())){
                    mTitle.setSelection(i);
                }
            }
        }
    }


    /**
     * For gold cards, rewrites the first delivery method of the selected options with the form's
     * names and stores the photocard on the options themselves, then returns them to the caller.
     * If no options are selected, nothing is returned and the activity stays open.
     */
    private void setEticketForGoldCard() {

        DeliveryOptionsPOJO downloaded =  mDeliveryMethodViewModel.getSelectedDeliveryOptions().getValue();

        if(downloaded != null){
            DeliveryMethodPOJO methodToPass;

            // An existing "eticket" first method is reused so its other fields are kept; otherwise
            // a new method is created.
            if (downloaded.getMethods().get(0).isMethodETicket()){
                methodToPass = downloaded.getMethods().get(0);
            }
            else{
                methodToPass = new DeliveryMethodPOJO();
                methodToPass.setMethod("eticket");
            }

            methodToPass.setTitle(mTitle.getSelectedItem().toString());
            methodToPass.setName(mName.getText().toString());
            methodToPass.setSurname(mSurname.getText().toString());


            downloaded.setPhotocardId(mPhotocardId.getText().toString());

            // set(0) matters for the newly created method; when the existing method was reused, it
            // stores the same object again.
            downloaded.getMethods().set(0, methodToPass);
            // Written back before serializing, because the JSON extra below is read from the
            // ViewModel again and must reflect these edits.
            mDeliveryMethodViewModel.setSelectedDeliveryOptions(downloaded);
            // The intent names DeliveryMethodRoyalmailActivity but is only passed to setResult, so
            // it reaches the caller as result data rather than starting that activity.
            Intent deliveryToRoyalMail = new Intent(getActivity(), DeliveryMethodRoyalmailActivity.class);
            deliveryToRoyalMail.putExtra("is_annual_gold_card", true);
            deliveryToRoyalMail.putExtra(
                    "royal_mail_delivery_method_pojo",
                    GsonConverter.getGsonBuilder().toJson(mDeliveryMethodViewModel.getSelectedDeliveryOptions().getValue()));

            deliveryToRoyalMail.putExtra("goldCardMessage", "");
            deliveryToRoyalMail.putExtra("isGoldCard", true);

            // The PlusBus and Travelcard extras are added only when true, so otherwise the caller
            // finds them absent.
            if (isPlusBus) {
                deliveryToRoyalMail.putExtra("isPlusBus", true);
            }

            if (isTravelcard) {
                deliveryToRoyalMail.putExtra("isTravelcard", true);
            }
            getActivity().setResult(Activity.RESULT_OK, deliveryToRoyalMail);
            getActivity().finish();

        }
    }


    /**
     * Validates the first name with the name rule, shows tick or error styling on the field, and
     * returns the check result.
     */
    private boolean validateFirstName() {
        boolean isValid = false;

        boolean nameIsFormValid = Validator.checkNameAndSurnameTextBox(mName.getText().toString());

        if (nameIsFormValid){
            isValid = true;
            mName.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mErrorName.setVisibility(View.GONE);
            mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        }
        else{
            mName.setBackgroundResource(AppResources.drawable.input_with_errors);
            mErrorName.setVisibility(View.VISIBLE);
            mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        }
        return isValid;
    }

    /**
     * Each validator is stored in its own variable before the values are combined, so all four run
     * and every field's styling is refreshed even when an earlier one fails.
     */
    private boolean validateForm() {

        boolean isValid;

        boolean validationFirstName = validateFirstName();
        boolean validationLastName = validateLastName();
        boolean validationPhotocardId = isPhotoCardIdIsValid();
        // Order matters here: the length check runs last and can show the length error again after
        // the format check hid it.
        boolean valitationPhotocardIdLength = validatePhotoCardIdLength();

        isValid = validationFirstName && validationLastName && validationPhotocardId && valitationPhotocardIdLength;
        return isValid;
    }

    /**
     * Same as validateFirstName, but for the surname field and its error label.
     */
    private boolean validateLastName() {

        boolean isValid = false;

        boolean surnameISValid = Validator.checkNameAndSurnameTextBox(mSurname.getText().toString());

        if (surnameISValid) {
            isValid = true;
            mSurname.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mErrorSurname.setVisibility(View.GONE);
            mSurname.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        }
        else {
            mSurname.setBackgroundResource(AppResources.drawable.input_with_errors);
            mErrorSurname.setVisibility(View.VISIBLE);
            mSurname.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        }

        return isValid;
    }

    /**
     * Returns true when the format check fails, leaving that failure to isPhotoCardIdIsValid, and
     * only hides the length error. For example, a well-formed id that checkLengthPhotoCardId
     * rejects passes the format check, then shows the length error, and the form fails.
     */
    private boolean validatePhotoCardIdLength() {

        boolean isValid = true;

        boolean isPhotocardFormValid = Validator.checkGenericTextField(mPhotocardId.getText().toString());
        if(isPhotocardFormValid){
            // The length is taken from the raw editable text, so every typed character, spaces
            // included, counts.
            isValid = Validator.checkLengthPhotoCardId(mPhotocardId.getText().length());
            if (isValid) {
                mPhotocardId.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                mErrorPhotocardLength.setVisibility(View.GONE);
                mErrorPhotocard.setVisibility(View.GONE);
                mPhotocardId.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            }

            else{
                mPhotocardId.setBackgroundResource(AppResources.drawable.input_with_errors);
                mErrorPhotocardLength.setVisibility(View.VISIBLE);
                mPhotocardId.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
            }
        }
        else{
            mErrorPhotocardLength.setVisibility(View.GONE);
        }
        return isValid;
    }

    /**
     * This method initialize the view components.
     */
    public void initializeViewComponents() {
        mPhotocardId = mRootView.findViewById(AppResources.id.photocard_id_edit_text);
        mName = mRootView.findViewById(AppResources.id.firstname_royalmail_edit_text);
        mSurname = mRootView.findViewById(AppResources.id.etLastNameRoyalMail);
        mTitle = mRootView.findViewById(AppResources.id.spinner);
        mErrorName = mRootView.findViewById(AppResources.id.tvErrorRoyalMail1);
        mErrorSurname = mRootView.findViewById(AppResources.id.tvRoyalMail2);
        mErrorPhotocard = mRootView.findViewById(AppResources.id.error_photocard_id);
        mErrorPhotocardLength = mRootView.findViewById(AppResources.id.photocard_id_max_length_error);
        mDoneButton = mRootView.findViewById(AppResources.id.btnRoyamailDone);

        // The flags come from the hosting activity's intent, not from fragment arguments, and a
        // missing extra leaves its flag false.
        Intent intent = getActivity().getIntent();
        if (intent.getBooleanExtra("isGoldCard", false)) {
            isGoldCard = true;
        }

        if (intent.hasExtra("isPlusBus") && intent.getBooleanExtra("isPlusBus", false)) {
            isPlusBus = true;
        }

        if (intent.hasExtra("isTravelcard") && intent.getBooleanExtra("isTravelcard", false)) {
            isTravelcard = true;
        }

        // Registered once at view creation; the handler reads the fields at click time.
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validateForm()) {
                    if (!isGoldCard) {
                        Intent intent = new Intent();
                        intent.putExtra("pickupTitle", mTitle.getSelectedItem().toString());
                        intent.putExtra("pickupFirstName", mName.getText().toString());
                        intent.putExtra("pickupLastName", mSurname.getText().toString());
                        // The station id comes from the origin of the active travel solution, so
                        // that solution must be set in the ViewModel.
                        intent.putExtra("pickupStationID", mDeliveryMethodViewModel.getActiveTravelSolution().getValue().getOrigin().getId());
                        intent.putExtra("pickupPhotoCardId", mPhotocardId.getText().toString());
                        // Uses result code 303 rather than RESULT_OK, so the caller has to check
                        // for this value.
                        getActivity().setResult(303, intent);
                        getActivity().finish();
                    } else {
                        setEticketForGoldCard();
                    }
                } else {
                    alertIncorrectInfo();
                }
            }
        });

        // Prefills only when the user live data exists, holds a user and that user is logged in;
        // otherwise the fields stay as the layout defines them.
        if(C2CTravel.getUserLiveData() != null &&
                C2CTravel.getUserLiveData().getValue() != null &&
                ((User)C2CTravel.getUserLiveData().getValue()).isUserLogged()){
            prepopulateWithUserData();
        }
    }

        @Override
        public View onCreateView (LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState)
        {
            // Inflated without attaching, because the fragment framework adds the returned view to
            // the container.
            mRootView = inflater.inflate(AppResources.layout.fragment_deliverymethods_eticket_season, container, false);
            // The ViewModel is bound before the views, because the Done handler wired in
            // initializeViewComponents reads it.
            initializeViewModels();
            initializeViewComponents();
            return mRootView;
        }
    }
