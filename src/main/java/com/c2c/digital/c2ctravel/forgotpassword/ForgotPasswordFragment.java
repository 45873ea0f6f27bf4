/*
 * Runs the forgot-password screen: the user types an email, the submit button checks it locally,
 * and a valid address is sent through ForgotPasswordViewModel. The fragment observes the view
 * model's result LiveData and answers with one of two dialogs: a mail-sent notice whose OK button
 * leaves the screen, or an account-not-found warning. mObservedForgotPasswordResult remembers
 * which LiveData is already observed, so repeated submits do not stack observers.
 */
package com.c2c.digital.c2ctravel.forgotpassword;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Validator;

public class ForgotPasswordFragment extends Fragment {

    private View mRootView;
    private EditText mEditTextEmail;
    private ButtonCompound mButtonSubmit;
    private View.OnClickListener mSubmitClickListner;
    private ForgotPasswordViewModel mForgotPasswordViewModel;
    private TextView mTextViewEmailError;
    /**
     * The LiveData currently observed; it is compared by identity so that a second observer is not
     * registered on the same instance.
     */
    private UiLiveData<ServiceOutcome> mObservedForgotPasswordResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mRootView = inflater.inflate(AppResources.layout.fragment_forgot_password, container, false);

        mEditTextEmail = mRootView.findViewById(AppResources.id.et_email_forgot_password);
        mButtonSubmit = mRootView.findViewById(AppResources.id.btn_forgot_password_submit);
        mTextViewEmailError = mRootView.findViewById(AppResources.id.tv_forgot_password_error_valid_email);
        mButtonSubmit.setOnClickListener(mSubmitClickListner);

        mButtonSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every tap with a valid address starts a new request; the result is observed
                // only once.
                boolean isEmailValid = validateEmail();
                if (isEmailValid) {
                    initViewModelForgotPasswordObserver();
                }
            }
        });

        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Calling getForgotPasswordResult starts a request every time, even when this method then
     * returns early. ViewModelProviders.of(this) gives back the same view model for this fragment,
     * and that view model returns its single result field. From the second submit on, the identity
     * check therefore matches, and the existing observer receives the new outcome.
     */
    private void initViewModelForgotPasswordObserver(){
        mForgotPasswordViewModel = ViewModelProviders.of(this)
                .get(ForgotPasswordViewModel.class);
        final UiLiveData<ServiceOutcome> forgotPasswordResult =
                mForgotPasswordViewModel.getForgotPasswordResult(mEditTextEmail.getText().toString());
        if (forgotPasswordResult == mObservedForgotPasswordResult) {
            return;
        }
        // Removes the observer from a previously watched LiveData so that an old result source can
        // no longer open dialogs.
        if (mObservedForgotPasswordResult != null) {
            mObservedForgotPasswordResult.removeObservers(this);
        }
        mObservedForgotPasswordResult = forgotPasswordResult;
        forgotPasswordResult.observe(this, new UiCallback<ServiceOutcome>(getActivity()) {
            @Override
            public void renderData(ServiceOutcome serviceOutcome) {
                // Any non-null outcome whose status is not SUCCESS is treated as an unknown
                // account, for example the FAIL outcome the view model builds for a 400 response.
                if (serviceOutcome != null) {
                    if (ServiceOutcomeStatus.SUCCESS.equals(serviceOutcome.getStatus())) {
                        showMailSentMessage();
                    }
                    else{
                        alertAccountNotFound();
                    }
                }
            }
        });
    }

    private void alertAccountNotFound(){
        AlertDialogFragment alertFragment = new AlertDialogFragment();
        alertFragment.setTitle(getString(AppResources.string.account_not_found_title));
        alertFragment.setMessage(getString(AppResources.string.account_not_found_message));
        alertFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
    }

    private void showMailSentMessage() {
        AlertDialogFragment alertFragment = new AlertDialogFragment();
        alertFragment.setTitle(getString(AppResources.string.forgotten_password_title));
        alertFragment.setMessage(getString(AppResources.string.forgotten_password_message));
        alertFragment.setIcon(AppResources.drawable.ic_forgotten_password);
        alertFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

        // OK calls onBackPressed on the hosting activity, so confirming the notice leaves the
        // forgot-password screen.
        alertFragment.setPositiveButtonCallback(AppResources.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().onBackPressed();
            }
        });    }

    /**
     * Checks the text with Validator.checkEmail and styles the field to match. A valid address
     * gets the plain background, hidden error text and a green tick on the right; an invalid one
     * gets the error background, visible error text and an error cross. The result tells the
     * submit handler whether to send the request.
     */
    private boolean validateEmail() {

        boolean isEmailValid = false;

        if (Validator.checkEmail(mEditTextEmail.getText().toString())) {
            mEditTextEmail.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mTextViewEmailError.setVisibility(View.GONE);
            isEmailValid = true;
            mEditTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);

        }
        else {
            mEditTextEmail.setBackgroundResource(AppResources.drawable.input_with_errors);
            mTextViewEmailError.setVisibility(View.VISIBLE);
            mEditTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);

        }
        return isEmailValid;
    }
}
