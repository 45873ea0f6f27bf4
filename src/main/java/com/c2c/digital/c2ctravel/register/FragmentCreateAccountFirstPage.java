/*
 * Collects the first page of account details (email, password twice, first and last name, title,
 * optional date of birth, delivery preference and marketing consent), validates them, and forwards
 * them as Intent extras to CreateAccountSecondPageActivity. onCreateView binds the views and wires
 * their listeners, then reads the launching Intent's extras; when an email extra is present it
 * refills every field with those values. The next button runs validateForm, which styles each
 * field and records the first failure in alertType. On success controlDeliveryPreferences fills
 * codeRbtn and isCheck before the extras are built; on failure an alert chosen by alertType is
 * shown. The calendar picker returns its date through onActivityResult with request code
 * DATE_OF_BIRTH.
 */
package com.c2c.digital.c2ctravel.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AdditionalInfoINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * This fragment allows user to fill in account information.
 */
public class FragmentCreateAccountFirstPage extends Fragment{
    /**
     * Request code given to the date picker through setTargetFragment and matched again in
     * onActivityResult to recognise the picked birth date.
     */
    public static final int DATE_OF_BIRTH = 5;
    /**
     * Error labels below each input; validateForm toggles their visibility and, for most fields,
     * their text.
     */
    private TextView mTextViewFirstNameError;
    private TextView mTextViewLastNameError;
    private TextView mTextViewEmailAddressError;
    private TextView mTextViewDateOfBirthError;
    private TextView mTvErrorBirthDateError;
    private TextView mTextViewPasswordError;
    private TextView mTextViewRepeatPasswordError;
    private EditText mEditTextFirstName;
    private EditText mEditTextLastName;
    private EditText mEditTextEmailAddress;
    private EditText mEditTextRepeatPassword;
    private View mRootView;
    private static int REQUEST_DATE_OF_BIRTH = 20;
    private EditText mEditTextDateOfBirth;
    private int mYearOfBirth;
    private int mMonthOfBirth;
    private int mDayOfBirth;
    private ConstraintLayout mContainerImageOfCalendarForDateOfBirth;
    private String mContainPreferredDeliveryMethod;
    private Spinner mSpinnerTitle;
    private Spinner mSpinnerDateOfBirth;
    private Spinner mSpinnerPreferredDeliveryOptions;
    private String mContainTitleOfPerson;
    private ButtonCompound mButtonNextActivityCreateAccount;
    /**
     * Both fields are bound to the same checkbox id in intialViewComponents, so they refer to the
     * same view.
     */
    private CheckBox mCheckBoxCompetitionsAndOffers,mCheckBoxConsMarketing;
    private  CreateAccountViewModel mCreateAccountViewModel;
    private RadioButton mRBtnNonePreferences;
    private RadioButton mRBtnSmartcard;
    private RadioButton mRBtnCollectStation;
    private RadioButton mRBtnRoyalmail;

    private String mFirstNameText;
    private String mLastNameText;
    private String mDateOfBirth;
    private String mTitleOfPerson;
    private String mUserNameGuest;
    private String mEmailText;
    private String mPasswordText;
    private String mContainTextDateOfBirth;
    private int mPreferredDeliveryMethod;
    /**
     * Last date chosen in the calendar picker; when set, it preselects that date the next time the
     * picker opens.
     */
    private DateTime mDateTime;
    private String mTextPassword = null;
    private String mTextRepeatPassword = null;
    /**
     * Marketing consent flag, first read from the "consMarketing" extra and then recomputed from
     * the checkbox by controlDeliveryPreferences just before it is forwarded.
     */
    private boolean isCheck = false;
    private String blockCharacterSet = "~#^|$%&*!- ";
    private UserPOJO userPOJO= new UserPOJO();

    private TextView mTextViewTitle;

    private List<AdditionalInfoINPOJO> additionalInfoINPOJOListFirstPage =new ArrayList<>();



    private AdditionalInfoINPOJO additionalInfoINPOJOFirstPage = new AdditionalInfoINPOJO();



    private ImageView mImageViewDateOfBirth;

    /**
     * Both flags come from the launching Intent and are passed on unchanged to the second page.
     */
    private boolean isMidPurchase=false;
    private boolean isAfterPurchase=false;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Key of the first failed check in the latest validation run; empty means none has been
     * recorded yet. validateForm writes it only while it is empty, and the next button resets it
     * after showing the alert.
     */
    private String alertType="";


    /**
     * Runs only after validateForm has passed, right before the extras are built, so codeRbtn and
     * isCheck reflect the screen at that moment. If no radio button is checked, codeRbtn keeps its
     * previous value, which starts at 0.
     */
    private void controlDeliveryPreferences() {

        if (mRBtnNonePreferences.isChecked()) {
            codeRbtn = 0;

        } else if (mRBtnRoyalmail.isChecked()) {
            codeRbtn = 1;

        } else if (mRBtnSmartcard.isChecked()){
            codeRbtn = 2;

        } else if (mRBtnCollectStation.isChecked()){
            codeRbtn = 3;

        }

        // Only a complete dd/MM/yyyy string of 10 characters is split. For "01/02/2090" the third
        // part gives 2090; if that is greater than the current year, the future-year message is
        // written into the birth-date error label.
        if (mEditTextDateOfBirth.getText().toString().length() ==10) {

            int currentYear = DateTime.now().getYearOfEra();
            String yearofBirth = mEditTextDateOfBirth.getText().toString().split("/")[2];
            System.out.println(yearofBirth);
            int birthYear = Integer.parseInt(yearofBirth);
            if (birthYear>currentYear) {
                mTvErrorBirthDateError.setText(getString(R.string.error_year_dateofbirth));
            }

        }


        // Mirrors the checkbox into isCheck so the forwarded consent value matches what is on
        // screen.
        if (mCheckBoxConsMarketing.isChecked()) {
            isCheck = true;

        } else {
            isCheck = false;
        }
    }

    /**
     * These listener fields are created inside initOnClickListner and attached afterwards in
     * intialViewComponents, so that method must run before they are used.
     */
    private View.OnClickListener mAccessSecondPageCreateAccountClickListner;
    private View.OnClickListener mContainerAccessToCalendarListner;
    private AdapterView.OnItemSelectedListener mSelectTitleOfPersonListner;
    private AdapterView.OnItemSelectedListener mSelectTypeDeliveryOptionListner;
    private ImageView imgInfoPassword;
    private ImageView imgInfoEmail;
    private ImageView imgInfoTitle;
    private ImageView imgInfoDateOfBirth;
    private ImageView imgInfoLastName;
    private ImageView imgInfoFirstName;
    private AppCompatEditText mEditTextPassword;

    /**
     * Builds the title spinner adapter and creates every click, focus, selection and text
     * listener. It dereferences the bound views, so it must run after they are looked up with
     * findViewById.
     */
    private void initOnClickListner() {

        // The title spinner's items come from the TitleOfPerson string array; populateFirstPage
        // later selects entries by position within this adapter.
        ArrayAdapter<CharSequence> adapterTitle = ArrayAdapter.createFromResource(getActivity(), R.array.TitleOfPerson,
                android.R.layout.simple_spinner_item);
        adapterTitle.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerTitle.setAdapter(adapterTitle);
        ArrayAdapter<CharSequence> adapterPreferredDeliveryOptions = ArrayAdapter.createFromResource(getActivity(), R.array.Preferred_Delivery_Option,
                android.R.layout.simple_spinner_item);
        adapterPreferredDeliveryOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);



        // Gaining focus clears any error styling left by validateForm. Losing focus shows a green
        // tick whenever the text is neither empty nor a single space; this is only a visual hint,
        // and the real email check happens in validateForm.
        mEditTextEmailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditTextEmailAddress.setBackgroundResource(R.drawable.input_without_errors_white);
                    mTextViewEmailAddressError.setVisibility(View.GONE);
                    mEditTextEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);


                } else {
                    if (!" ".equals(mEditTextEmailAddress.getText().toString())&&!mEditTextEmailAddress.getText().toString().isEmpty()) {
                        mEditTextEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick,0);

                    }

                }
            }
        });
        // The click handler repeats the reset because a click on a field that already has focus
        // does not fire another focus change.
        mEditTextEmailAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditTextEmailAddress.setBackgroundResource(R.drawable.input_without_errors_white);
                mTextViewEmailAddressError.setVisibility(View.GONE); //NOSONAR
                mEditTextEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0); //NOSONAR
            }
        });



        // Stores the chosen title's display text, which is forwarded as the "titleOfPerson" extra.
        mSelectTitleOfPersonListner = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                mContainTitleOfPerson = adapter.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // When nothing is selected, the spinner falls back to its first item.
                adapterView.setSelection(0);
            }

        };
        mSelectTypeDeliveryOptionListner = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                mContainPreferredDeliveryMethod = adapter.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                adapterView.setSelection(0);
            }

        };


        // Each delivery button's click handler checks its own button and unchecks the other three,
        // so at most one stays checked. The "none" handler relies on the radio button's own click
        // to check itself.
        mRBtnRoyalmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRBtnCollectStation.setChecked(false);
                mRBtnSmartcard.setChecked(false);
                mRBtnRoyalmail.setChecked(true);
                mRBtnNonePreferences.setChecked(false);
            }


        });

        mRBtnCollectStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRBtnCollectStation.setChecked(true);
                mRBtnSmartcard.setChecked(false);
                mRBtnRoyalmail.setChecked(false);
                mRBtnNonePreferences.setChecked(false);
            }

        });

        mRBtnSmartcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRBtnCollectStation.setChecked(false);
                mRBtnSmartcard.setChecked(true);
                mRBtnRoyalmail.setChecked(false);
                mRBtnNonePreferences.setChecked(false);
            }

        });

        mRBtnNonePreferences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRBtnCollectStation.setChecked(false);
                mRBtnSmartcard.setChecked(false);
                mRBtnRoyalmail.setChecked(false);
            }

        });



        // Each info icon opens an AlertDialogFragment with a title and an explanation; its
        // positive button has an empty callback, so pressing it just closes the dialog.
        imgInfoTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialogFragment alert;
                alert = new AlertDialogFragment();


                alert
                        .setTitle(getString(R.string.title_create_account))
                        .setMessage(getString(R.string.title_create_account_info))
                        .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                alert.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);


            }
        });

        imgInfoPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialogFragment alert;
                alert = new AlertDialogFragment();


                alert
                        .setTitle(getString(R.string.password_create_account))
                        .setMessage(getString(R.string.password_text_alert_info))
                        .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                alert.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

            }
        });

        imgInfoDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialogFragment alert;
                alert = new AlertDialogFragment();


                alert
                        .setTitle(getString(R.string.dateofBirth_create_account))
                        .setMessage(getString(R.string.dateofbirth_info_createaccount))
                        .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                alert.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

            }
        });


        // Inserts the "/" separators automatically while the date of birth is typed
        mEditTextDateOfBirth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Inserts a slash before the last typed character when the text reaches 3 or 6
            // characters. Typing "123" gives "12/3", and typing "12/345" gives "12/34/5".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = mEditTextDateOfBirth.getText().toString();
                int len = mEditTextDateOfBirth.getText().length();
                // Counts the slashes by comparing the length before and after removing them, so a
                // 6-character text that already holds both slashes gets no third one.
                int slashCount =  text.length() - text.replaceAll("/", "").length();

                // At length 3 this fires only when there is no slash yet; at length 6 it fires
                // only when there is exactly one. Deleting back to "12/" therefore adds nothing.
                if ((len == 3 || len == 6) && (!text.contains("/") || (len == 6 && slashCount == 1))){
                    // setText re-enters this watcher, but the new length is 4 or 7, so the
                    // insertion does not repeat. Moving the cursor to the end keeps typing going
                    // on after the inserted slash.
                    mEditTextDateOfBirth.setText(new StringBuilder(mEditTextDateOfBirth.getText().toString()).insert(text.length() - 1, "/").toString());
                    mEditTextDateOfBirth.setSelection(mEditTextDateOfBirth.getText().length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        imgInfoFirstName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialogFragment alert;
                alert = new AlertDialogFragment();


                alert
                        .setTitle(getString(R.string.firstname_create_account))
                        .setMessage(getString(R.string.firstname_info_createaccount))
                        .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                alert.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

            }
        });

        imgInfoLastName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialogFragment alert;
                alert = new AlertDialogFragment();


                alert
                        .setTitle(getString(R.string.lastname_create_account))
                        .setMessage(getString(R.string.lastname_info_createaccount))
                        .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                alert.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

            }
        });




        imgInfoEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialogFragment alert;
                alert = new AlertDialogFragment();


                alert
                        .setTitle(getString(R.string.email_create_account))
                        .setMessage(getString(R.string.email_info_createaccount))
                        .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                alert.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

            }
        });

        // Handler for the next button: validate, then either forward the data to the second page
        // or explain the first error.
        mAccessSecondPageCreateAccountClickListner = new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // controlDeliveryPreferences must run before the extras are built, because
                // codeRbtn and isCheck are read into the Intent below.
                if( validateForm()){
                    controlDeliveryPreferences();

                    Intent intent= new Intent(getActivity(), CreateAccountSecondPageActivity.class);
                    // Email and names come from the fields after validateForm has trimmed them.
                    // The date of birth is sent as typed and may be empty, since that field is
                    // optional.
                    intent.putExtra("emailAddress",mEditTextEmailAddress.getText().toString());
                    intent.putExtra("password",mEditTextPassword.getText().toString());
                    intent.putExtra("firstName",mEditTextFirstName.getText().toString());
                    intent.putExtra("lastName",mEditTextLastName.getText().toString());
                    intent.putExtra("titleOfPerson",mContainTitleOfPerson);
                    intent.putExtra("preferredDeliveryMethod",codeRbtn);
                    intent.putExtra("dateOfBirth",mEditTextDateOfBirth.getText().toString());
                    intent.putExtra("isAfterPurchase", isAfterPurchase);

                    // The consent extra is added only when the box is checked; otherwise the
                    // second page gets no "consMarketing" key at all.
                    if (mCheckBoxConsMarketing.isChecked()) {
                        intent.putExtra("consMarketing", isCheck);
                    }

                    Bundle bundle = new Bundle();
                    // Records an analytics event with an empty parameter bundle each time the
                    // first page passes validation.
                    mFirebaseAnalytics.logEvent("creat_account_1_next", bundle);

                    intent.putExtra("registerMidPurchase", isMidPurchase);
                    startActivity(intent);

                } else {

                    // Every failing branch in validateForm sets alertType while it is still empty,
                    // so whenever validation fails one of the branches below supplies the message.
                    // The check order is email, password, repeat password, first name, last name,
                    // then date of birth.
                    AlertDialogFragment alert;
                    alert = new AlertDialogFragment();

                    if (alertType.equals("requiredEmail")){

                        alert
                            .setTitle(getString(R.string.warning))
                            .setMessage(getString(R.string.create_account_1_enter_email_error))
                            .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });

                    } else if(alertType.equals("invalidEmail")) {
                        alert
                                .setTitle(getString(R.string.warning))
                                .setMessage(getString(R.string.enter_valid_email))
                                .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                    } else if(alertType.equals("requiredPassword")) {
                        alert
                                .setTitle(getString(R.string.warning))
                                .setMessage(getString(R.string.create_account_1_enter_password_on_form))
                                .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                    } else if(alertType.equals("securityRequirement")) {
                        alert
                                .setTitle(getString(R.string.password_not_strong))
                                .setMessage(getString(R.string.password_error_security_requirement))
                                .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                    } else if(alertType.equals("matchPassword")) {
                        alert
                                .setTitle(getString(R.string.password_dont_match))
                                .setMessage(getString(R.string.create_account_error_password_do_not_match))
                                .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                    } else if(alertType.equals("firstNameRequired")) {
                        alert
                                .setTitle(getString(R.string.warning))
                                .setMessage(getString(R.string.first_name_error))
                                .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                    } else if(alertType.equals("lastNameRequired")) {
                        alert
                                .setTitle(getString(R.string.warning))
                                .setMessage(getString(R.string.create_account_1_last_name_error))
                                .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                    } else if(alertType.equals("invalidDate")) {
                        alert
                                .setTitle(getString(R.string.warning))
                                .setMessage(getString(R.string.enter_valid_date))
                                .setPositiveButtonCallback(R.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                    }

                    // The alert is shown first and then alertType is reset, so the next press
                    // starts with no recorded failure and can report a different first error.
                    alert.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
                    alertType="";
                }
            }
        };
        // Opens the date picker with today as the latest selectable date, so a birth date cannot
        // be picked in the future.
        mContainerAccessToCalendarListner = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateTime now = DateTime.now();
                final int year = now.getYear();
                final int month = now.getMonthOfYear();
                final int day = now.getDayOfMonth();
                DatePickerFragmentNew datePickerFragment = new DatePickerFragmentNew();
                // Reopens the picker on the previously chosen date, if there is one; otherwise the
                // picker's own default applies.
                if (mDateTime != null) {
                    datePickerFragment.setSelectedDate(mDateTime);
                }
                datePickerFragment.setMaxDate(day, month, year);
                // Targeting this fragment with DATE_OF_BIRTH is what routes the picked date back
                // to onActivityResult below.
                datePickerFragment.setTargetFragment(FragmentCreateAccountFirstPage.this, DATE_OF_BIRTH);
                datePickerFragment.show(getParentFragmentManager().beginTransaction(), "Date Picker");
            }
        };
    }



    /**
     * Looks up every view in the inflated layout, then creates and attaches the listeners.
     * mRootView must already be inflated, and mUserNameGuest must already be read, because both
     * are used here.
     */
    private void intialViewComponents() {
        mCheckBoxConsMarketing = mRootView.findViewById(R.id.ckbox_create_account_competitions_and_offers);
        mEditTextEmailAddress = mRootView.findViewById(R.id.et_create_account_email_address);
        mEditTextPassword=  mRootView.findViewById(R.id.et_create_account_password_code);
        mEditTextRepeatPassword = mRootView.findViewById(R.id.et_create_account_repeat_password);
        mEditTextFirstName = mRootView.findViewById(R.id.et_create_account_first_name);
        mEditTextLastName = mRootView.findViewById(R.id.et_create_account_last_name);
        mSpinnerTitle = mRootView.findViewById(R.id.spinner_create_account_title);
        mCheckBoxCompetitionsAndOffers = mRootView.findViewById(R.id.ckbox_create_account_competitions_and_offers);
        mButtonNextActivityCreateAccount = mRootView.findViewById(R.id.btn_create_account_next_activity_second_page);
        mTextViewTitle = mRootView.findViewById(R.id.tv_create_account_title_name);
        mEditTextDateOfBirth = mRootView.findViewById(R.id.et_create_account_1_set_date_of_birth);
        mTextViewEmailAddressError = mRootView.findViewById(R.id.tv_create_account_1_emailAddressError);
        mTextViewPasswordError = mRootView.findViewById(R.id.tv_create_account_1_password_error);
        mTextViewRepeatPasswordError = mRootView.findViewById(R.id.tv_create_account_1_repeat_password_error);
        mTextViewFirstNameError = mRootView.findViewById(R.id.tv_create_account_1_first_name_error);
        mTextViewLastNameError = mRootView.findViewById(R.id.tv_create_account_1_last_name_error);
        mTextViewDateOfBirthError = mRootView.findViewById(R.id.tv_create_account_date_of_birth_error);
        mImageViewDateOfBirth = mRootView.findViewById(R.id.img_view_calendar_date_of_birth);
        mContainerImageOfCalendarForDateOfBirth = mRootView.findViewById(R.id.container_image_calendar);
        mTvErrorBirthDateError = mRootView.findViewById(R.id.tv_error_birthdate);
        mRBtnNonePreferences=mRootView.findViewById(R.id.rbtn_none_preferences);
        mRBtnSmartcard=mRootView.findViewById(R.id.rbtn_smartcard);
        mRBtnCollectStation=mRootView.findViewById(R.id.rbtn_collect_station);
        mRBtnRoyalmail=mRootView.findViewById(R.id.rbtn_royalmail);

        imgInfoPassword=mRootView.findViewById(R.id.img_info_password);
        imgInfoEmail=mRootView.findViewById(R.id.imgInfoEmail);


        imgInfoTitle=mRootView.findViewById(R.id.imgTitle_info);

        imgInfoLastName=mRootView.findViewById(R.id.imglast_name_info);
        imgInfoFirstName=mRootView.findViewById(R.id.img_first_name_info);
        imgInfoDateOfBirth=mRootView.findViewById(R.id.img_date_birth_info);




        // Must come after the lookups above, since it uses those views, and before the
        // setOnClickListener calls below, since it creates the listener objects they attach.
        initOnClickListner();



        mButtonNextActivityCreateAccount.setOnClickListener(mAccessSecondPageCreateAccountClickListner);
        mSpinnerTitle.setOnItemSelectedListener(mSelectTitleOfPersonListner);
        mContainerImageOfCalendarForDateOfBirth.setOnClickListener(mContainerAccessToCalendarListner);
        // A guest user name, when passed in, pre-fills the email field. populateFirstPage may
        // later overwrite it with the "emailAddress" extra.
        if (mUserNameGuest != null && !mUserNameGuest.isEmpty()) {
            mEditTextEmailAddress.setText(mUserNameGuest);
        }


    }


    /**
     * Gets the CreateAccountViewModel scoped to the host activity, so any other fragment of the
     * same activity that asks for it gets the same instance.
     */
    private void intializeViewModel() {

          mCreateAccountViewModel = ViewModelProviders.of(getActivity()).get(CreateAccountViewModel.class);

    }

    /**
     * Refills the form from the Intent extras; it is called only when an email extra is present.
     * The password extra is written into both password fields so the match check passes again.
     */
    private void populateFirstPage() {


        mEditTextEmailAddress.setText(mEmailText);
        mEditTextPassword.setText(mPasswordText);
        mEditTextRepeatPassword.setText(mPasswordText);
        mEditTextLastName.setText(mLastNameText);
        mEditTextFirstName.setText(mFirstNameText);
        mEditTextDateOfBirth.setText(mDateOfBirth);
        // Codes match those produced by controlDeliveryPreferences: 0 none, 1 Royal Mail, 2
        // smartcard, 3 station collection. When the extra is absent its default is -1, which is
        // not 0 and matches no code, so no button is checked.
        if (mPreferredDeliveryMethod !=0) {
            if (mPreferredDeliveryMethod == 1) {
                mRBtnRoyalmail.setChecked(true);

            }
            if (mPreferredDeliveryMethod == 2) {
                mRBtnSmartcard.setChecked(true);

            }
            if (mPreferredDeliveryMethod ==3) {
                mRBtnCollectStation.setChecked(true);

            }

        } else {
            mRBtnNonePreferences.setChecked(true);
        }

        // Only ever checks the box; when isCheck is false the checkbox keeps its current state.
        if (isCheck)
            mCheckBoxConsMarketing.setChecked(true);
        // Each known title string selects a fixed spinner position, from 0 for "Mr" to 9 for
        // "Rev". Any other value leaves the current selection unchanged.
        if (mTitleOfPerson.equals("Mr"))
            mSpinnerTitle.setSelection(0);
        if (mTitleOfPerson.equals("Mrs"))
            mSpinnerTitle.setSelection(1);
        if (mTitleOfPerson.equals("Miss"))
            mSpinnerTitle.setSelection(2);
        if (mTitleOfPerson.equals("Ms"))
            mSpinnerTitle.setSelection(3);
        if (mTitleOfPerson.equals("Mx"))
            mSpinnerTitle.setSelection(4);
        if (mTitleOfPerson.equals("Dr"))
            mSpinnerTitle.setSelection(5);
        if (mTitleOfPerson.equals("Lord"))
            mSpinnerTitle.setSelection(6);
        if (mTitleOfPerson.equals("Lady"))
            mSpinnerTitle.setSelection(7);
        if (mTitleOfPerson.equals("Sir"))
            mSpinnerTitle.setSelection(8);
        if (mTitleOfPerson.equals("Rev"))
            mSpinnerTitle.setSelection(9);



    }
    /**
     * Hides the end icon of both password layouts while their field is empty and shows it as soon
     * as the field has text. This is re-evaluated on every edit, so clearing a field hides the
     * icon again.
     */
    private void setupUI() {

        TextInputLayout passwordInputLayout = mRootView.findViewById(R.id.et_create_account_password_code_container);
        TextInputLayout passwordRepeatInputLayout = mRootView.findViewById(R.id.et_create_account_password_repeat_container);

        passwordInputLayout.setEndIconVisible(false);
        passwordRepeatInputLayout.setEndIconVisible(false);

        mEditTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (mEditTextPassword.getText().length() == 0) {
                    passwordInputLayout.setEndIconVisible(false);
                } else {
                    passwordInputLayout.setEndIconVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditTextRepeatPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (mEditTextRepeatPassword.getText().length() == 0) {
                    passwordRepeatInputLayout.setEndIconVisible(false);
                } else {
                    passwordRepeatInputLayout.setEndIconVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Checks all six fields in turn, without stopping at the first failure, so every field gets
     * its error or green-tick styling. Only the first failure is kept in alertType, because each
     * failing branch writes it only while it is still empty.
     */
    private boolean validateForm() {
        boolean validEmailField;
        boolean validPasswordField;
        boolean validRepeatPasswordFiled;
        boolean validFirstNameField;
        boolean validLastNameField;
        boolean validDateofBirthField;

        // The trimmed email is written back into the field, so the value forwarded later has no
        // leading or trailing spaces.
        mEditTextEmailAddress.setText(mEditTextEmailAddress.getText().toString().trim());

        if (mEditTextEmailAddress.getText().toString().isEmpty()) {
            mEditTextEmailAddress.setBackgroundResource(R.drawable.input_with_errors);
            if (this.alertType.isEmpty()) {
                alertType="requiredEmail";
            }
            mTextViewEmailAddressError.setText(getString(R.string.create_account_1_enter_email_error));
            mTextViewEmailAddressError.setVisibility(TextView.VISIBLE);
            mEditTextEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            validEmailField=false;
        } else if(Validator.checkEmail(mEditTextEmailAddress.getText().toString())) {
            mEditTextEmailAddress.setBackgroundResource(R.drawable.input_without_errors_white);
            mTextViewEmailAddressError.setVisibility(TextView.GONE); //NOSONAR
            mEditTextEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);//NOSONAR
            validEmailField=true;

        } else {
            mEditTextEmailAddress.setBackgroundResource(R.drawable.input_with_errors);
            if (this.alertType.isEmpty()) {
                alertType="invalidEmail";
            }
            mTextViewEmailAddressError.setText(getString(R.string.enter_valid_email));
            mTextViewEmailAddressError.setVisibility(TextView.VISIBLE);
            mEditTextEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            validEmailField=false;
        }


        if (mEditTextPassword.getText().toString().isEmpty()) {
            mEditTextPassword.setBackgroundResource(R.drawable.input_with_errors);
            if (this.alertType.isEmpty()) {
                alertType="requiredPassword";
            }
            mTextViewPasswordError.setText(getString(R.string.create_account_1_enter_password_on_form));
            mTextViewPasswordError.setVisibility(TextView.VISIBLE);
            mEditTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            validPasswordField=false;
        } else if(Validator.checkPassword(mEditTextPassword.getText().toString())) {
            mEditTextPassword.setBackgroundResource(R.drawable.input_without_errors_white);
            mTextViewPasswordError.setVisibility(TextView.GONE); //NOSONAR
            mEditTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);//NOSONAR
            validPasswordField=true;

        } else {
            mEditTextPassword.setBackgroundResource(R.drawable.input_with_errors);
            if (this.alertType.isEmpty()) {
                alertType="securityRequirement";
            }
            mTextViewPasswordError.setText(getString(R.string.password_error_security_requirement));
            mTextViewPasswordError.setVisibility(TextView.VISIBLE);
            mEditTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            validPasswordField=false;
        }

        // The repeat field is compared with the raw password text, whether or not that password
        // met the strength rules. An empty repeat field reuses the "requiredPassword" key.
        mTextRepeatPassword =  mEditTextRepeatPassword.getText().toString();
        mTextPassword = mEditTextPassword.getText().toString();

        if (mTextRepeatPassword.isEmpty()){
            mEditTextRepeatPassword.setBackgroundResource(R.drawable.input_with_errors);
            if (this.alertType.isEmpty()) {
                alertType="requiredPassword";
            }
            mTextViewRepeatPasswordError.setText(getString(R.string.create_account_1_enter_password_on_form));
            mTextViewRepeatPasswordError.setVisibility(TextView.VISIBLE);
            mEditTextRepeatPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            validRepeatPasswordFiled=false;
        }else if(mTextRepeatPassword.equals(mTextPassword)){
            mEditTextRepeatPassword.setBackgroundResource(R.drawable.input_without_errors_white);
            mTextViewRepeatPasswordError.setVisibility(TextView.GONE); //NOSONAR
            mEditTextRepeatPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);//NOSONAR
            validRepeatPasswordFiled = true;
        }else {
            mEditTextRepeatPassword.setBackgroundResource(R.drawable.input_with_errors);
            if (this.alertType.isEmpty()) {
                alertType="matchPassword";
            }
            mTextViewRepeatPasswordError.setText(getString(R.string.create_account_error_password_do_not_match));
            mTextViewRepeatPasswordError.setVisibility(TextView.VISIBLE);
            mEditTextRepeatPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            validRepeatPasswordFiled=false;
        }





        // Names are trimmed and written back before the check. On failure only the error label's
        // visibility changes, so it shows whatever text it already holds.
        mEditTextFirstName.setText(mEditTextFirstName.getText().toString().trim());
        if(Validator.checkNameAndSurnameTextBox(mEditTextFirstName.getText().toString())){
            mEditTextFirstName.setBackgroundResource(R.drawable.input_without_errors_white);
            mTextViewFirstNameError.setVisibility(TextView.GONE); //NOSONAR
            mEditTextFirstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);//NOSONAR
            validFirstNameField = true;
        }else {
            mEditTextFirstName.setBackgroundResource(R.drawable.input_with_errors);
            if (this.alertType.isEmpty()) {
                alertType="firstNameRequired";
            }
            mTextViewFirstNameError.setVisibility(TextView.VISIBLE);
            mEditTextFirstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            validFirstNameField=false;
        }



        mEditTextLastName.setText(mEditTextLastName.getText().toString().trim());

        if(Validator.checkNameAndSurnameTextBox(mEditTextLastName.getText().toString())){
            mEditTextLastName.setBackgroundResource(R.drawable.input_without_errors_white);
            mTextViewLastNameError.setVisibility(TextView.GONE); //NOSONAR
            mEditTextLastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);//NOSONAR
            validLastNameField = true;
        }else {
            mEditTextLastName.setBackgroundResource(R.drawable.input_with_errors);
            if (this.alertType.isEmpty()) {
                alertType="lastNameRequired";
            }
            mTextViewLastNameError.setVisibility(TextView.VISIBLE);
            mEditTextLastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
            validLastNameField=false;
        }


        // Date of birth is optional: an empty field counts as valid and keeps its current styling.
        // A non-empty value must pass Validator.checkDate.
        if (mEditTextDateOfBirth.getText().length()>0 ) {

            if (!Validator.checkDate(mEditTextDateOfBirth.getText().toString())) {
                mEditTextDateOfBirth.setBackgroundResource(R.drawable.input_with_errors);
                if (this.alertType.isEmpty()) {
                    alertType="invalidDate";
                }
                mTvErrorBirthDateError.setText(getString(R.string.enter_valid_date));
                mTvErrorBirthDateError.setVisibility(TextView.VISIBLE);
                mEditTextDateOfBirth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
                if (!(mEditTextDateOfBirth.getText().length()==0)) {
                    validDateofBirthField=false;
                } else {
                    mEditTextDateOfBirth.setBackgroundResource(R.drawable.input_without_errors_white);
                    mTvErrorBirthDateError.setVisibility(TextView.GONE); //NOSONAR
                    mEditTextDateOfBirth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);//NOSONAR
                    validDateofBirthField = true;
                }
            } else {
                mEditTextDateOfBirth.setBackgroundResource(R.drawable.input_without_errors_white);
                mTvErrorBirthDateError.setVisibility(TextView.GONE); //NOSONAR
                mEditTextDateOfBirth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);//NOSONAR
                validDateofBirthField = true;
            }
        } else {
            validDateofBirthField=true;
        }



        // The form is valid only when all six field results are true.
        return (validEmailField&&validPasswordField&&validRepeatPasswordFiled&&validFirstNameField&&validLastNameField&&validDateofBirthField);

    }

    /**
     * Receives the picker's result, with the year, month and day stored under the "selectedDate",
     * "selectedMonth" and "selectedDay" keys; any missing key defaults to 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            if (requestCode == DATE_OF_BIRTH) {
                final Bundle bundle = intent.getExtras();
                mYearOfBirth = bundle.getInt("selectedDate", 0);
                mMonthOfBirth = bundle.getInt("selectedMonth", 0);
                mDayOfBirth = bundle.getInt("selectedDay", 0);
                // Builds the date by replacing the year, month and day of the current DateTime,
                // then prints it as dd/MM/yyyy. For example, 1990, 3, 7 becomes "07/03/1990". That
                // 10-character text does not trigger the slash watcher, whose insertions happen
                // only at lengths 3 and 6.
                mDateTime = DateTime.now().withYear(mYearOfBirth).withMonthOfYear(mMonthOfBirth).withDayOfMonth(mDayOfBirth);
                mContainTextDateOfBirth = DateTimeFormat.forPattern("dd/MM/yyyy").print(mDateTime);
                mEditTextDateOfBirth.setText(mContainTextDateOfBirth);
            }
            if (requestCode == 1)
                System.out.println("Ok ho inviato i dati ");
        }
    }

    /**
     * Delivery code from 0 to 3, set by controlDeliveryPreferences and forwarded as
     * "preferredDeliveryMethod"; populateFirstPage reads back the same codes.
     */
    private int codeRbtn;

    /**
     * Gets the analytics instance when the fragment is created, so it is ready before the next
     * button can be pressed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    /**
     * Order matters here: the guest name is read before intialViewComponents uses it, and
     * populateFirstPage runs only after the views exist. A non-empty "emailAddress" extra is taken
     * to mean there is earlier data to restore.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_create_account_first_page, container, false);
        mUserNameGuest = getActivity().getIntent().getStringExtra("userNameGuest");
        intialViewComponents();
        mEmailText = getActivity().getIntent().getStringExtra("emailAddress");
        mPasswordText = getActivity().getIntent().getStringExtra("password");
        mFirstNameText = getActivity().getIntent().getStringExtra("firstName");
        mLastNameText = getActivity().getIntent().getStringExtra("lastName");
        mTitleOfPerson = getActivity().getIntent().getStringExtra("titleOfPerson");
        // Uses -1 as the default so an absent extra is not confused with 0, which is the "no
        // preference" code.
        mPreferredDeliveryMethod = getActivity().getIntent().getIntExtra("preferredDeliveryMethod", -1);
        mDateOfBirth = getActivity().getIntent().getStringExtra("dateOfBirth");
        isMidPurchase = getActivity().getIntent().getBooleanExtra("registerMidPurchase",false);
        isCheck = getActivity().getIntent().getBooleanExtra("consMarketing",false);
        isAfterPurchase = getActivity().getIntent().getBooleanExtra("isAfterPurchase", false);
        if (mEmailText != null && !mEmailText.isEmpty()) {
            populateFirstPage();
        }

        setupUI();
        intializeViewModel();



        return mRootView;
    }

}
