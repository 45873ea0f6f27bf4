/*
 * Screen that collects a smartcard number, a nickname and three consent switches, checks them when
 * the register button is tapped, and then asks the card service about the entered number and
 * reports the result in a dialog. onCreateView inflates the layout and takes two view models from
 * the activity scope; setupViewModel takes a third, so all three are shared with other fragments
 * of the same activity. setupUI, setupLinks and setupViewModel then run in that order, because the
 * last two use the views that setupUI looks up. Outcome dialogs built by setDialog close the whole
 * activity when their positive button is pressed.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.RegisterSmartcardPOJO;
import com.c2c.digital.c2ctravel.myaccount.smartcardoption.ManageViewModelSmartcard;
import com.c2c.digital.c2ctravel.util.Validator;

import java.util.List;

public class RegisterSmartcardFragment extends Fragment {


    /**
     * Source of the card lookup used by saveData; activity-scoped, so it outlives this fragment's
     * view.
     */
    private RegisterSmartcardViewModel mRegisterSmartcardViewModel;

    private EditText mSmartcardNicknameEditText;
    private EditText mNumberEditText;
    private Switch mLoyaltySchemeSwitch;
    private TextView mLoyaltySchemeTV;
    private TextView mLoyaltySchemeLink;
    private Switch mDelayRepaySwitch;
    private TextView mDelayRepayTV;
    private TextView mDelayRepayLink;
    private Switch mSmartcardTermsSwitch;
    private TextView mSmartcardTermsLink;
    private Button mRegisterSmartcardBtn;

    /**
     * Gives the signed-in user, observed in setupViewModel to decide whether the loyalty opt-in is
     * shown.
     */
    private MyAccountViewModel mMyAccountViewModel;

    /**
     * Inflated layout, assigned in onCreateView before setupUI searches it for the child views.
     */
    private View mRootView;

    /**
     * Supplies the user's own smartcard list, which saveData compares with the entered number.
     */
    private ManageViewModelSmartcard mManageViewModelSmartcard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_register_smartcard, container, false);

        // Passing the activity as scope means every fragment of that activity gets this same view
        // model instance.
        mRegisterSmartcardViewModel = ViewModelProviders.of(getActivity()).get(
                RegisterSmartcardViewModel.class);

        mManageViewModelSmartcard = ViewModelProviders.of(getActivity()).get(
                ManageViewModelSmartcard.class);



        // setupUI must run first: setupLinks and setupViewModel attach listeners and observers to
        // fields it assigns, and would dereference null views otherwise.
        setupUI();
        setupLinks();
        setupViewModel();

        return mRootView;
    }

    /**
     * Checks the serial number text with Validator.checkSmartcard, paints the field with a green
     * tick or an error cross to match, and returns the result. It runs on focus loss and from
     * validateForm, so the mark always reflects the latest check.
     */
    private boolean isFormSerialNumber() {
        boolean isValid = false;
        if (Validator.checkSmartcard(mNumberEditText.getText().toString())) {
            mNumberEditText.setBackgroundResource(R.drawable.input_without_errors);
            mNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            isValid = true;
        } else {
            mNumberEditText.setBackgroundResource(R.drawable.input_with_errors);
            mNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
        }
        return isValid;
    }

    /**
     * Looks the entered number up through the view model and shows one dialog for the outcome.
     * When the lookup succeeds for an active card that already has a registered account, a second
     * query fetches the user's own smartcard list to tell whether that account is the user's. A
     * failed status, or a success with no card details, chooses its dialog from the error code.
     */
    private void saveData() {
        mRegisterSmartcardViewModel.getCardAnotherAccount(mNumberEditText.getText().toString()).observe(this, new UiCallback<Card>(getActivity()) {
            @Override
            public void renderData(Card card) {

                if (card.getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.SUCCESS)
                        && card.getSmartcardSeft() != null) {

                    if ("Active".equals(card.getSmartcardSeft().getCardStatus()) && card.getSmartcardSeft().getCardDetails().getRegisteredAccount() != null) {

                        // A new list request is made for each lookup; the observer below removes
                        // itself after its first renderData or renderError call, so later
                        // emissions cannot open further dialogs.
                        UiLiveData<List<Smartcard>> smartCardLiveData = mManageViewModelSmartcard.getSmartCard();
                        smartCardLiveData.observe(RegisterSmartcardFragment.this, new UiCallback<List<Smartcard>>(getActivity()) {
                            @Override
                            public void renderData(List<Smartcard> list) {
                                smartCardLiveData.removeObserver(this);
                                // count acts as a found flag: it becomes 1 once a card in the list
                                // has the entered serial and the loop stops. Cards with a null
                                // serial are skipped. Example: entered "123", list serials [null,
                                // "123"]: the first is skipped, the second matches, so the
                                // same-account message is shown. An empty list leaves count at 0
                                // and gives the another-account message.
                                int count = 0;
                                for (Smartcard smartcard : list) {
                                    if (smartcard.getSerialNumber() != null &&
                                            smartcard.getSerialNumber().equals(mNumberEditText.getText().toString())) {
                                        setDialog(R.string.register_smartcard_dialog_title_already_registered,
                                                R.string.register_smartcard_dialog_message_already_registered_same_account);
                                        count = 1;
                                        break;
                                    }
                                }

                                if (count == 0) {
                                    setDialog(R.string.register_smartcard_dialog_title_already_registered,
                                            R.string.register_smartcard_dialog_message_already_registered_another_account);
                                }
                            }

                            @Override
                            public void renderError(Throwable error) {
                                super.renderError(error);
                                smartCardLiveData.removeObserver(this);
                            }
                        });

                    } else if ("Active".equals(card.getSmartcardSeft().getCardStatus())) {
                        card.getSmartcardSeft().getCardDetails().getRegisteredAccount();


                    }


                } else {


                    // Error codes are compared as strings with the literal first, so a null code
                    // matches none of them; each recognised code gets its own title and message,
                    // and any other or null code gets the generic error pair.
                    if ("404".equals(card.getServiceOutcome().getErrorCode())) {
                        setDialog(R.string.register_smartcard_dialog_title_not_found,
                                R.string.register_smartcard_dialog_message_not_found);
                    } else if ("481".equals(card.getServiceOutcome().getErrorCode())) {
                        setDialog(R.string.register_smartcard_dialog_title_hotlisted,
                                R.string.register_smartcard_dialog_message_hotlisted);
                    } else if ("482".equals(card.getServiceOutcome().getErrorCode())) {
                        setDialog(R.string.register_smartcard_dialog_title_other_toc,
                                R.string.register_smartcard_dialog_message_other_toc);
                    } else {
                        setDialog(R.string.alert_title_error_generic,
                                R.string.alert_message_error_generic);
                    }
                }
            }
        });
    }

    /**
     * Shows an outcome dialog from a title and a message string resource id. Pressing its positive
     * button finishes the host activity, which ends the registration flow.
     */
    private void setDialog(int title, int message) {
        AlertDialogFragment alertDialog = new AlertDialogFragment();
        alertDialog.setTitle(getString(title));
        alertDialog.setMessage(getString(message));
        alertDialog.show(getActivity().getSupportFragmentManager(), "");
        alertDialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
    }

    /**
     * Builds the registration request from the form: each consent switch becomes "Y" when checked
     * and "N" otherwise, and the number and nickname are copied exactly as typed.
     */
    private RegisterSmartcardPOJO setSmartcardPojo() {

        RegisterSmartcardPOJO registerSmartcardPOJO = new RegisterSmartcardPOJO();

        registerSmartcardPOJO.setSmartcardNum(mNumberEditText.getText().toString());
        registerSmartcardPOJO.setConsensusJoin(mLoyaltySchemeSwitch.isChecked() ? "Y" : "N");
        registerSmartcardPOJO.setConsensusActivate(mDelayRepaySwitch.isChecked() ? "Y" : "N");
        registerSmartcardPOJO.setSmartcardNickname(mSmartcardNicknameEditText.getText().toString());
        registerSmartcardPOJO.setTitle("");

        return registerSmartcardPOJO;
    }

    /**
     * Each of the three link texts opens the same warning dialog first; only its positive button
     * starts an ACTION_VIEW intent for that link's web page, while the negative button just
     * dismisses the dialog and leaves the user on this screen.
     */
    private void setupLinks() {

        mLoyaltySchemeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogFragment builder = new AlertDialogFragment();
                builder.setMessage(getString(R.string.externalLinkMessage));
                builder.setTitle(getString(R.string.heads_up));
                builder.setIcon(R.drawable.ic_external);
                builder.setPositiveButtonCallback(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://www.train-operator.example/about/terms-conditions/smartcard-loyalty-terms-conditions/"));
                        startActivity(i);
                    }
                });
                builder.setNegativeButtonCallback(R.string.button_i_want_to_stay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show(getFragmentManager(), "permission external link");
            }
        });


        mDelayRepayLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogFragment builder = new AlertDialogFragment();
                builder.setMessage(getString(R.string.externalLinkMessage));
                builder.setTitle(getString(R.string.heads_up));
                builder.setIcon(R.drawable.ic_external);
                builder.setPositiveButtonCallback(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://www.train-operator.example/help-feedback/delay-repay/"));
                        startActivity(i);
                    }
                });
                builder.setNegativeButtonCallback(R.string.button_i_want_to_stay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show(getFragmentManager(), "permission external link");
            }
        });

        mSmartcardTermsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogFragment builder = new AlertDialogFragment();
                builder.setMessage(getString(R.string.externalLinkMessage));
                builder.setTitle(getString(R.string.heads_up));
                builder.setIcon(R.drawable.ic_external);
                builder.setPositiveButtonCallback(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://www.train-operator.example/about/terms-conditions/smartcard-terms-conditions/"));
                        startActivity(i);
                    }
                });
                builder.setNegativeButtonCallback(R.string.button_i_want_to_stay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show(getFragmentManager(), "permission external link");
            }
        });


    }

    /**
     * Looks up every view the other methods use, styles the link texts, and wires the register
     * button and the number field's focus handling.
     */
    private void setupUI() {
        mNumberEditText = mRootView.findViewById(R.id.register_smartcard_number);
        mSmartcardNicknameEditText = mRootView.findViewById(R.id.register_smartcard_nickname);

        mLoyaltySchemeSwitch = mRootView.findViewById(R.id.register_smartcard_loyaltyscheme);
        mLoyaltySchemeTV = mRootView.findViewById(R.id.register_smartcard_loyaltyscheme_info);
        mLoyaltySchemeLink = mRootView.findViewById(R.id.register_smartcard_loyaltyscheme_link);

        mDelayRepaySwitch = mRootView.findViewById(R.id.register_smartcard_delayrepay);
        mDelayRepayTV = mRootView.findViewById(R.id.register_smartcard_delayrepay_info);
        mDelayRepayLink = mRootView.findViewById(R.id.register_smartcard_loyaltyscheme_delayrepay_link);

        mSmartcardTermsSwitch = mRootView.findViewById(R.id.register_smartcard_smartcard_terms_switch);
        mSmartcardTermsLink = mRootView.findViewById(R.id.register_smartcard_smartcard_terms_link);

        mRegisterSmartcardBtn = mRootView.findViewById(R.id.register_smartcard_button);

        // OR-ing the underline bit into the existing paint flags keeps any flags already set on
        // each link text.
        mLoyaltySchemeLink.setPaintFlags(mLoyaltySchemeLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mDelayRepayLink.setPaintFlags(mDelayRepayLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mSmartcardTermsLink.setPaintFlags(mSmartcardTermsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mRegisterSmartcardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a form passing all checks reaches the lookup; otherwise this generic prompt
                // is shown, on top of the terms dialog when that switch is off.
                if (validateForm()) {
                    saveData();
                } else {
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.setTitle(getString(R.string.order_smartcard_label_title));
                    alertDialog.setMessage("Please check your form data.");
                    alertDialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show(getActivity().getSupportFragmentManager(), "sc order form error");
                }
            }
        });

        // Gaining focus clears the mark and shows the white neutral background while the user
        // types; losing focus re-runs the serial check so the tick or cross appears as soon as the
        // user leaves the field.
        mNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mNumberEditText.setBackgroundResource(R.drawable.input_without_errors_white);
                    mNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    isFormSerialNumber();
                }
            }
        });

        // Reports this named event to the Apptentive SDK each time the view is set up.
        Apptentive.engage("myAccountRegisterSmartcard");
    }

    /**
     * Takes the activity-scoped account view model and observes the user, adapting the loyalty
     * section to the user's current state.
     */
    private void setupViewModel() {
        mMyAccountViewModel = ViewModelProviders.of(getActivity()).get(MyAccountViewModel.class);

        mMyAccountViewModel.getUser().observe(this, new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                // A user with a loyalty balance has the loyalty link and switch hidden and sees
                // the previously-opted text instead; a null balance leaves the opt-in visible.
                if (user.getLoyaltyBalance() != null) {
                    mLoyaltySchemeLink.setVisibility(View.GONE);
                    mLoyaltySchemeSwitch.setVisibility(View.GONE);
                    mLoyaltySchemeTV.setText(R.string.order_smartcard_label_loyaltyscheme_previously_opted);
                }
            }
        });
    }

    /**
     * All three checks run before their results are combined, so every field gets its mark in one
     * press rather than stopping at the first failure. Example: a valid number, a nickname
     * rejected by checkGenericTextField and the terms switch on gives a ticked number, a crossed
     * nickname and a result of false.
     */
    private boolean validateForm() {
        boolean allValid = true;
        boolean isSmartcardSerialNumberValid = isFormSerialNumber();
        boolean isNicknameValid = false;
        boolean isTermsValid = false;

        if (Validator.checkGenericTextField(mSmartcardNicknameEditText.getText().toString())) {
            mSmartcardNicknameEditText.setBackgroundResource(R.drawable.input_without_errors);
            mSmartcardNicknameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            isNicknameValid = true;
        } else {
            mSmartcardNicknameEditText.setBackgroundResource(R.drawable.input_with_errors);
            mSmartcardNicknameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
        }

        // The terms switch has no field mark; when it is off, a dialog explains the requirement,
        // and its positive action does nothing beyond dismissing it.
        if (mSmartcardTermsSwitch.isChecked()) {
            isTermsValid = true;
        } else {
            AlertDialogFragment alertDialog = new AlertDialogFragment();
            alertDialog.setTitle(getString(R.string.order_smartcard_dialog_title_terms));
            alertDialog.setMessage(getString(R.string.order_smartcard_dialog_message_terms));
            alertDialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show(getFragmentManager(), "smartcard terms");
        }

        // The result is true only when the nickname, terms and serial number flags are all true.
        if (!isNicknameValid || !isTermsValid || !isSmartcardSerialNumberValid) {
            allValid = false;
        }
        return allValid;
    }
}
