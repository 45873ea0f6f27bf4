package com.c2c.digital.c2ctravel.myaccount;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.CustomerAddress;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.RegisterSmartcardPOJO;
import com.c2c.digital.c2ctravel.deliverymethods.smartcard.SmartcardInfoActivity;
import com.c2c.digital.c2ctravel.myaccount.myloyaltypoints.MyLoyaltyPointsViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;

import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

/**
 * This is the fragment containing the form for the user to register a smartcard with their name, postcode,
 * smartcard number and nickname.
 */
public class RegisterLCISmartcardFragment extends Fragment {

	/**
	 * Whether the user's date of birth makes them old enough to register a smartcard.
	 */
	private boolean mDateOfBirthValid = true;

	/**
	 * This is the first name field.
	 */
	private TextView mFirstNameEditText;

	/**
	 * This is the last name field.
	 */
	private TextView mLastNameEditText;

	/**
	 * This is the link which opens the Delay-Repay help link when clicked.
	 */
	private TextView mDelayRepayLink;

	/**
	 * This is the smartcard number edit text.
	 * <p>
	 * Access this value by calling {@link #isFormSerialNumber()}.
	 */
	private EditText mNumberEditText;

	/**
	 * This is the text view showing the postcode taken from the user's addresses.
	 */
	private TextView mPostcodeTextView;

	/**
	 * This is the register smartcard button.
	 * <p>
	 * Accessed in {@link #setupUI()}.
	 */
	private ButtonCompound mRegisterSmartcardBtn;

	/**
	 * This is the LCI smartcard ViewModel.
	 * <p>
	 * Accessed in {@link #setupViewModel()}.
	 */
	private RegisterSmartcardViewModel mRegisterSmartcardViewModel;

	/**
	 * This is the Delay-Repay switch.
	 * <p>
	 * Accessed in {@link #setupUI()}.
	 */
	private CheckBox mDelayRepaySwitch;

	/**
	 * This is the text describing the opt-in Delay-Repay switch.
	 */
	private TextView mDelayRepayTV;

	/**
	 * This is the opt-in loyalty scheme switch.
	 * <p>
	 * Accessed in {@link #setupUI()}.
	 */
	private CheckBox mLoyaltySchemeSwitch;

	/**
	 * This is the smartcard nickname text field.
	 * <p>
	 * Access this value by calling {@link #isFormNickname()}.
	 */
	private EditText mSmartcardNicknameEditText;

	/**
	 * This is the smartcard terms switch.
	 * <p>
	 * Accessed in {@link #setupUI()}.
	 */
	private CheckBox mSmartcardTermsSwitch;

	/**
	 * This is the smartcard terms link text view.
	 * <p>
	 * Accessed in {@link #setupUI()}.
	 */
	private TextView mSmartcardTermsLink;

	/**
	 * This is the loyalty scheme link.
	 */
	private TextView mLoyaltySchemeLink;

	/**
	 * This is the text describing the loyalty scheme switch.
	 */
	private TextView mLoyaltySchemeTV;

	/**
	 * Notice shown when the user's date of birth makes them too young to register.
	 */
	private TextView mInfoDateOfBirthTextView;

	/**
	 * Holds the user's title.
	 * <p>
	 * Accessed in {@link #setUserTitle(String)}.
	 */
	private TextView mTitleSpinner;

	/**
	 * This is the root view and is accessed in {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
	 */
	private View mRootView;
	/**
	 * Editable postcode field, shown only when no postcode could be taken from the user's
	 * addresses.
	 */
	private EditText mPostCodeEditText;
	/**
	 * This is the view model that contains the logic for the my account page.
	 * <p>
	 * Accessed in {@link #setupViewModel()}.
	 */
	private MyAccountViewModel mMyAccountViewModel;
	/**
	 * Used only to send the loyalty scheme opt-in after a successful registration.
	 */
	private MyLoyaltyPointsViewModel mMyLoyaltyPointsViewModel;
	/**
	 * Opens SmartcardInfoActivity when tapped.
	 */
	private ImageView mImgInfoSmartCard;

	/**
	 * This method retrieves the postcode of the default address, or of the first address if none is marked as default.
	 *
	 * @param addresses The list of customer addresses from which to extract the postcode.
	 * @return the postcode as a string, or an empty string if the list is empty.
	 */
	private String getPostcode(List<CustomerAddress> addresses) {
		// An empty result makes the form show the editable postcode field instead of the read-only
		// one.
		String postcode = "";
		for (int i = 0; i < addresses.size(); i++) {
			// The loop keeps the postcode of the last address that is either marked default or
			// sits at index 0. With [A, B(default), C] the result is B's postcode. With no
			// default, A's postcode is kept. If several are default, the last one wins. An empty
			// list returns "".
			if (addresses.get(i).isDefaultAddress() || i == 0) {
				postcode = addresses.get(i)
						.getAddress()
						.getPostalCode();
			}
		}
		return postcode;
	}

	/**
	 * Mirrors the terms switch and is read by the register button's click handler.
	 */
	private boolean mIsButtonEnabled = false;

	/**
	 * This is the form validation method for the smartcard nickname field. It checks that the user has filled out the field
	 * and highlights the field in green on success or red on failure.
	 *
	 * @return {@code true} if the field is valid; {@code false} otherwise.
	 */
	private boolean isFormNickname() {
		boolean isFormSmartcardNicknameSuccess = false;

		if (Validator.checkGenericTextField(mSmartcardNicknameEditText.getText()
				.toString())) {
			mSmartcardNicknameEditText.setBackgroundResource(R.drawable.input_without_errors);
			mSmartcardNicknameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
			isFormSmartcardNicknameSuccess = true;
		} else {
			mSmartcardNicknameEditText.setBackgroundResource(R.drawable.input_with_errors);
			mSmartcardNicknameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
		}

		return isFormSmartcardNicknameSuccess;
	}

	/**
	 * This is the form validation method for the postcode field. It checks that the user has filled out the field
	 * and highlights the field in green on success or red on failure.
	 *
	 * @return {@code true} if the field is valid; {@code false} otherwise.
	 */
	private boolean isFormPostcode() {
		boolean isFormPostcodeSuccess = false;

		if (Validator.checkGenericTextField(mPostCodeEditText.getText()
				.toString())) {
			mPostCodeEditText.setBackgroundResource(R.drawable.rounded_shape_background_smartcard_delivery_method);
			mPostCodeEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
			isFormPostcodeSuccess = true;
		} else {
			mPostCodeEditText.setBackgroundResource(R.drawable.input_with_errors);
			mPostCodeEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
		}

		return isFormPostcodeSuccess;
	}

	/**
	 * This is the form validation method for the smartcard number field. It checks the entered smartcard number
	 * and highlights the field in green on success or red on failure.
	 *
	 * @return {@code true} if the smartcard number is valid; {@code false} otherwise.
	 */
	private boolean isFormSerialNumber() {
		boolean isFormSerialNumberSuccess = false;

		if (Validator.checkSmartcard(mNumberEditText.getText()
				.toString())) {
			mNumberEditText.setBackgroundResource(R.drawable.input_without_errors);
			mNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
			isFormSerialNumberSuccess = true;
		} else {
			mNumberEditText.setBackgroundResource(R.drawable.input_with_errors);
			mNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
		}

		return isFormSerialNumberSuccess;
	}


	/**
	 * This opens an external link from this fragment with the given link.
	 *
	 * @param link to be opened.
	 */
	private void openExternalLink(String link) {
		ExternalLink.open(requireActivity(), link);
	}

	/**
	 * This checks the entered smartcard, then registers it with the form details and shows the outcome in a dialog.
	 */
	private void saveData() {
		// Registration runs in two steps. The card is looked up first, and the registration
		// request is sent only when that lookup does not report FAIL.
		UiLiveData<Card> cardAnotherAccountUiLivedata = mRegisterSmartcardViewModel.getCardAnotherAccount(mNumberEditText.getText()
				.toString());
		cardAnotherAccountUiLivedata.observe(getViewLifecycleOwner(), new UiCallback<Card>(getActivity()) {
			@Override
			public void renderData(Card data) {
				// Any status other than FAIL lets the registration go ahead.
				if (!data.getServiceOutcome()
						.getStatus()
						.equals(ServiceOutcomeStatus.FAIL)) {
					UiLiveData<ServiceOutcome> registerSmartcardUiLiveData = mRegisterSmartcardViewModel.registerSmartcard(setSmartcardPojo());
					registerSmartcardUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<ServiceOutcome>(getActivity()) {
						@Override
						public void renderData(ServiceOutcome serviceOutcome) {
							if (serviceOutcome.getStatus()
									.equals(ServiceOutcomeStatus.SUCCESS)) {
								// The loyalty opt-in is sent only after the card is registered,
								// never before.
								updateLoyaltyScheme();
								setDialog(getString(R.string.register_smartcard_dialog_title_confirm),
										getString(R.string.register_smartcard_dialog_message_confirm));
								//AppsFlyer smartcard registered event
								AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
								// Logged only when registration succeeds.
								appsFlyerAnalytics.logEvent(getContext(), "af_register_LCI", new HashMap<>());

								// Runs only after a successful registration.
								mRegisterSmartcardViewModel.getSmartCard(true);

							} else {
								// Without an error code, the server's own message is shown as is.
								if (serviceOutcome.getErrorCode() == null) {
									setDialog("Smartcard registration failed", serviceOutcome.getMessage());
								} else {
									switch (serviceOutcome.getErrorCode()) {
										case "1002":
											setDialog(getString(R.string.register_smartcard_dialog_title_other_toc),
													getString(R.string.register_smartcard_dialog_message_other_toc));
											break;

										case "1003":
											// This code shows the server message, the same as the
											// null-code case.
											setDialog("Smartcard registration failed", serviceOutcome.getMessage());
											break;

										case "1005":
											setDialog(getString(R.string.register_smartcard_dialog_title_hotlisted),
													getString(R.string.register_smartcard_dialog_message_hotlisted));
											break;

										case "1007":
											setDialog(getString(R.string.register_smartcard_dialog_title_already_registered),
													getString(R.string.register_smartcard_dialog_message_already_registered_same_account));
											break;

										case "1009":
											setDialog(getString(R.string.register_smartcard_dialog_title_already_registered),
													getString(R.string.register_smartcard_dialog_message_already_registered_another_account));
											break;

										default:
											setDialog(getString(R.string.alert_title_error_generic),
													getString(R.string.alert_message_error_generic));
											break;
									}
								}
							}
							// Removed after one result so a repeated emission cannot show a second
							// outcome dialog or log the event again.
							registerSmartcardUiLiveData.removeObservers(getViewLifecycleOwner());

						}

						@Override
						public void renderError(Throwable error) {
							super.renderError(error);
							registerSmartcardUiLiveData.removeObservers(getViewLifecycleOwner());
						}
					});
				} else {
					// The literal is compared with equals() so a null error code falls through to
					// the generic error dialog.
					if ("404".equals(data.getServiceOutcome()
							.getErrorCode())) {
						setDialog(getString(R.string.register_smartcard_dialog_title_not_found),
								getString(R.string.register_smartcard_dialog_message_not_found));
					} else if ("481".equals(data.getServiceOutcome()
							.getErrorCode())) {
						setDialog(getString(R.string.register_smartcard_dialog_title_hotlisted),
								getString(R.string.register_smartcard_dialog_message_hotlisted));
					} else if ("482".equals(data.getServiceOutcome()
							.getErrorCode())) {
						setDialog(getString(R.string.register_smartcard_dialog_title_other_toc),
								getString(R.string.register_smartcard_dialog_message_other_toc));
					} else {
						setDialog(getString(R.string.alert_title_error_generic),
								getString(R.string.alert_message_error_generic));
					}
				}

				// Observers are removed after the first result so later values on the same
				// LiveData do not start another registration or open another dialog.
				cardAnotherAccountUiLivedata.removeObservers(getViewLifecycleOwner());
			}

			@Override
			public void renderError(Throwable error) {
				super.renderError(error);
				cardAnotherAccountUiLivedata.removeObservers(getViewLifecycleOwner());
			}
		});
	}

	/**
	 * This method displays an AlertDialogFragment with the specified title and message.
	 * The dialog includes a positive button that finishes the current activity when clicked.
	 *
	 * @param title   The title to be displayed in the dialog.
	 * @param message The message to be displayed in the dialog.
	 */
	private void setDialog(String title, String message) {
		AlertDialogFragment alertDialog = new AlertDialogFragment();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.show(getActivity().getSupportFragmentManager(), "");
		// Every outcome dialog, success or failure, finishes the hosting activity when its
		// positive button is pressed.
		alertDialog.setPositiveButtonCallback((dialog, which) -> getActivity().finish());
	}

	/**
	 * This method creates and populates a RegisterSmartcardPOJO object with the values from the form fields,
	 * which are then passed to the backend.
	 *
	 * @return The created RegisterSmartcardPOJO object with the form data.
	 */
	private RegisterSmartcardPOJO setSmartcardPojo() {
		RegisterSmartcardPOJO registerSmartcardPOJO = new RegisterSmartcardPOJO();
		registerSmartcardPOJO.setName(mFirstNameEditText.getText()
				.toString());
		registerSmartcardPOJO.setSurname(mLastNameEditText.getText()
				.toString());

		// A non-empty typed postcode takes precedence. Otherwise the postcode read from the
		// account's addresses is sent.
		if (mPostCodeEditText.getText() != null && mPostCodeEditText.getText()
				.toString() != null && !mPostCodeEditText.getText()
				.toString()
				.isEmpty()) {
			registerSmartcardPOJO.setPostalCode(mPostCodeEditText.getText()
					.toString());
		} else {
			registerSmartcardPOJO.setPostalCode(mPostcodeTextView.getText()
					.toString());
		}
		registerSmartcardPOJO.setSmartcardNum(mNumberEditText.getText()
				.toString());
		// Consent flags are sent as "Y" or "N" strings, not booleans.
		registerSmartcardPOJO.setConsensusJoin(mLoyaltySchemeSwitch.isChecked() ? "Y" : "N");
		registerSmartcardPOJO.setConsensusActivate(mDelayRepaySwitch.isChecked() ? "Y" : "N");
		registerSmartcardPOJO.setSmartcardNickname(mSmartcardNicknameEditText.getText()
				.toString());
		registerSmartcardPOJO.setTitle(mTitleSpinner.getText()
				.toString());

		return registerSmartcardPOJO;
	}

	/**
	 * This sets the title based off the User object.
	 *
	 * @param userTitle The title associated with the customer.
	 */
	private void setUserTitle(String userTitle) {
		mTitleSpinner.setText(userTitle);


	}

	/**
	 * This sets up the Delay-Repay link and the smartcard terms link to open their external links when clicked.
	 * <p>
	 * This is triggered in {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
	 */
	private void setupLinks() {
		mDelayRepayLink.setOnClickListener(view -> openExternalLink(getString(R.string.url_delay_repay_help)));
		mSmartcardTermsLink.setOnClickListener(view -> openExternalLink(getString(R.string.url_c2c_smartcard_terms_conditions)));
	}

	/**
	 * This finds all of the views that are associated with this Fragment and assigns the member variables.
	 * <p>
	 * The listeners of the views are also set up within this method.
	 */
	private void setupUI() {
		mTitleSpinner = mRootView.findViewById(R.id.register_lci_smartcard_title);
		mFirstNameEditText = mRootView.findViewById(R.id.register_lci_smartcard_firstname);
		mLastNameEditText = mRootView.findViewById(R.id.register_lci_smartcard_lastname);
		mPostcodeTextView = mRootView.findViewById(R.id.register_lci_smartcard_postcode);

		mNumberEditText = mRootView.findViewById(R.id.register_smartcard_number);
		mSmartcardNicknameEditText = mRootView.findViewById(R.id.register_smartcard_nickname);
		mInfoDateOfBirthTextView = mRootView.findViewById(R.id.register_smartcard_info_dob);

		mLoyaltySchemeSwitch = mRootView.findViewById(R.id.register_smartcard_loyaltyscheme);
		mLoyaltySchemeTV = mRootView.findViewById(R.id.register_smartcard_loyaltyscheme_info);
		mLoyaltySchemeLink = mRootView.findViewById(R.id.register_smartcard_loyaltyscheme_link);

		mDelayRepaySwitch = mRootView.findViewById(R.id.register_smartcard_delayrepay);
		mDelayRepayTV = mRootView.findViewById(R.id.register_smartcard_delayrepay_info);
		mDelayRepayLink = mRootView.findViewById(R.id.register_smartcard_loyaltyscheme_delayrepay_link);

		mSmartcardTermsSwitch = mRootView.findViewById(R.id.register_smartcard_smartcard_terms_switch);
		mSmartcardTermsLink = mRootView.findViewById(R.id.register_smartcard_smartcard_terms_link);
		// Clears all paint flags on the link, including any underline set by the layout.
		mSmartcardTermsLink.setPaintFlags(0);

		mRegisterSmartcardBtn = mRootView.findViewById(R.id.register_smartcard_button);
		mPostCodeEditText = mRootView.findViewById(R.id.register_lci_smartcard_postcode_edit_text);
		mImgInfoSmartCard = mRootView.findViewById(R.id.img_info_smartcard);
		// The button starts disabled and is enabled only by checking the terms switch.
		mRegisterSmartcardBtn.setEnabled(false);

		mImgInfoSmartCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent smartcardInfoActivity = new Intent(getActivity(), SmartcardInfoActivity.class);
				startActivity(smartcardInfoActivity);

			}
		});

		// mIsButtonEnabled and the button's enabled state are always set together here.
		mSmartcardTermsSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSmartcardTermsSwitch.isChecked()) {
					mIsButtonEnabled = true;
					mRegisterSmartcardBtn.setEnabled(true);
				} else {
					mIsButtonEnabled = false;
					mRegisterSmartcardBtn.setEnabled(false);
				}
			}
		});

		mRegisterSmartcardBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clicks are ignored unless the terms switch has been checked.
				if (mIsButtonEnabled) {
					if (validateForm()) {
						saveData();
					} else {
						AlertDialogFragment alertDialog = new AlertDialogFragment();
						alertDialog.setTitle(getString(R.string.error));
						alertDialog.setMessage("Please check your form data.");
						alertDialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						});
						// The dialog only reports the problem, and its button leaves the form open
						// for correction.
						alertDialog.show(getActivity().getSupportFragmentManager(), "sc order form error");
					}
				}
			}
		});

		// Gaining focus clears the validation highlight, and losing focus validates the number.
		mNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {

				if (b) {
					mNumberEditText.setBackgroundResource(R.drawable.rounded_shape_background_smartcard_delivery_method);
					mNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else {
					isFormSerialNumber();
				}
			}
		});

		mPostCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {

				if (b) {
					mPostCodeEditText.setBackgroundResource(R.drawable.rounded_shape_background_smartcard_delivery_method);
					mPostCodeEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else {
					// The editable postcode is validated on blur only when no account postcode is
					// shown.
					if (mPostcodeTextView.getText() == null || mPostcodeTextView.getText()
							.toString()
							.isEmpty()) {
						isFormPostcode();
					}
				}
			}
		});
	}

	/**
	 * This sets up the view models used by this fragment and fills the form with the user's details.
	 */
	private void setupViewModel() {
		// The view models are scoped to the activity, so their state is shared with other
		// fragments of the same activity.
		ViewModelProvider mViewModelProvider = new ViewModelProvider(requireActivity());
		mRegisterSmartcardViewModel = mViewModelProvider.get(RegisterSmartcardViewModel.class);
		mMyAccountViewModel = mViewModelProvider.get(MyAccountViewModel.class);
		mMyLoyaltyPointsViewModel = mViewModelProvider.get(MyLoyaltyPointsViewModel.class);

		mMyAccountViewModel.getmGetUser()
				.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
					@Override
					public void renderData(User data) {
						// A null user or individual leaves the form as it is.
						if (data != null && data.getIndividual() != null) {
							if (data.getIndividual()
									.getTitle() != null) {
								setUserTitle(data.getIndividual()
										.getTitle());
								// A title taken from the account is locked, and it stays editable
								// only when the account has none.
								mTitleSpinner.setEnabled(false);
							} else {
								mTitleSpinner.setEnabled(true);
							}
							if (data.getIndividual()
									.getFirstName() != null) {
								mFirstNameEditText.setText(data.getIndividual()
										.getFirstName());
							} else {
								mFirstNameEditText.setEnabled(true);
							}

							if (data.getIndividual()
									.getLastName() != null) {
								mLastNameEditText.setText(data.getIndividual()
										.getLastName());
							} else {
								mLastNameEditText.setEnabled(true);
							}

							String defaultAddress = (data.getIndividual()
									.getAddresses() != null && !data.getIndividual()
									.getAddresses()
									.isEmpty()) ? getPostcode(data.getIndividual()
									.getAddresses()) : "";

							// Only one of the two postcode views is visible at a time: the
							// read-only text when an account postcode exists, otherwise the
							// editable field.
							if (!"".equals(defaultAddress)) {
								mPostcodeTextView.setVisibility(View.VISIBLE);
								mPostcodeTextView.setText(defaultAddress);
								mPostCodeEditText.setVisibility(View.GONE);
							} else {
								mPostCodeEditText.setEnabled(true);
								mPostCodeEditText.setVisibility(View.VISIBLE);
								mPostcodeTextView.setVisibility(View.GONE);
							}

							// The user must be older than 16 to register
							if (data.getIndividual()
									.getBirthDate() != null && data.getIndividual()
									.getBirthDate()
									.isBefore(DateTime.now()
											.minusYears(16))) {
								mInfoDateOfBirthTextView.setVisibility(View.GONE);
								mDateOfBirthValid = true;
							} else {
								mDateOfBirthValid = false;
								mInfoDateOfBirthTextView.setVisibility(View.VISIBLE);
							}
						}
					}
				});
	}

	/**
	 * Sends the opt-in only when the loyalty switch is both visible and checked. The returned user
	 * is pushed into MyAccountViewModel so screens observing it get the new state.
	 */
	private void updateLoyaltyScheme() {
		// update loyalty scheme to Optin trigger

		if (mLoyaltySchemeSwitch.getVisibility() == View.VISIBLE && mLoyaltySchemeSwitch.isChecked()) {
			final UiLiveData<User> updateLoyaltySchemeUiLiveData = mMyLoyaltyPointsViewModel.updateLoyaltyScheme("IN");
			updateLoyaltySchemeUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
				@Override
				public void renderData(User data) {
					if (data != null) {
						mMyAccountViewModel.updateUser(data);
					}
					updateLoyaltySchemeUiLiveData.removeObservers(getViewLifecycleOwner());
				}

				@Override
				public void renderError(Throwable error) {
					super.renderError(error);
					updateLoyaltySchemeUiLiveData.removeObservers(getViewLifecycleOwner());
				}
			});
		}
	}

	/**
	 * Validates every field of the form, highlighting each one, and shows a dialog if the terms are not accepted.
	 *
	 * @return {@code true} if the whole form is valid; {@code false} otherwise.
	 */
	private boolean validateForm() {
		// Every check is run into its own variable before the results are combined. That way each
		// field gets its red or green highlight even when an earlier field has already failed.
		boolean isSerialNumberValid = isFormSerialNumber();
		// When a postcode is shown from the account, the editable postcode field is hidden and is
		// not checked.
		boolean isPostcodeValid = mPostcodeTextView.getText() != null && !mPostcodeTextView.getText()
				.toString()
				.isEmpty() ? true : isFormPostcode();
		boolean isNicknameValid = isFormNickname();
		boolean isTermsAccepted;

		if (!mSmartcardTermsSwitch.isChecked()) {
			final AlertDialogFragment alertDialog = new AlertDialogFragment();
			alertDialog.setTitle(getString(R.string.order_smartcard_dialog_title_terms));
			alertDialog.setMessage(getString(R.string.order_smartcard_dialog_message_terms));
			alertDialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			// Shown on top of any field highlights, and the form stays open.
			alertDialog.show(requireActivity().getSupportFragmentManager(), "smartcard terms");
			isTermsAccepted = false;
		} else {
			isTermsAccepted = true;
		}

		// mDateOfBirthValid starts as true, so the age check passes until the user data has
		// arrived and set it.
		return isNicknameValid && isTermsAccepted && isSerialNumberValid && isPostcodeValid && mDateOfBirthValid;
	}

	@Nullable
	@Override
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// setupUI must run first, because setupLinks and the user observer both use the fields it
		// assigns.
		mRootView = inflater.inflate(R.layout.fragment_register_lci_smartcard, container, false);

		// Setup UI and UX
		setupUI();
		setupLinks();
		// Registered last, after all views are bound, because its callback writes into them.
		setupViewModel();
		return mRootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mMyAccountViewModel.getmGetUser()
				.removeObservers(getViewLifecycleOwner());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requests the user on every resume. The result arrives through the observer registered in
		// setupViewModel, which refills the form.
		mMyAccountViewModel.getUser();
	}

}
