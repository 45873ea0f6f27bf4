/*
 * Completes password recovery by reading two tokens from the data of the intent that opened the
 * screen, checking a new password typed twice, and sending the tokens and the password through
 * MyAccountViewModel. onCreate binds the views in setupUI first, because setupIntentData then
 * attaches the submit listener to the button found there. A submit click validates the first field
 * and compares it with the second. Only when both checks pass does it call callChangePassword,
 * whose success dialog takes the user to MainActivity.
 */
package com.c2c.digital.c2ctravel.renewpassword;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangePasswordRecoveryPOJO;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewPasswordActivity extends BaseToolbarActivity {

    private TextInputLayout mPasswordContainer1, mPasswordContainer2;
    private EditText mPassword1EditText, mPassword2EditText;
    private TextView mPasswordError;
    private ButtonCompound mPasswordSubmitBtn;
    /**
     * Set by setupIntentData from the intent data. If no key is found they stay empty strings and
     * are sent that way.
     */
    public String mIdToken = "";
    public String mToken = "";
    /**
     * Overwritten with the first field's text on every submit click, before validation, so it may
     * hold a rejected value.
     */
    public String mNewPassword = "";
    private MyAccountViewModel myAccountViewModel;

    /**
     * Splits a string on "&" and each piece on "=", mapping the text before the first "=" to the
     * text after it. For "token=abc&id=xyz" the result is {token=abc, id=xyz}. A repeated name
     * keeps its last value, and "a=b=c" keeps only "b".
     */
    public static Map<String, String> getQueryMap(String query) {
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<String, String>();
        for (String param : params) {
            try {
                // Index 1 throws for a piece with no "=" or with nothing after it ("a=" splits to
                // just ["a"]), and the catch below then skips that piece.
                String name = param.split("=")[0];
                String value = param.split("=")[1];
                map.put(name, value);
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
        // An input with no usable pair gives an empty map.
        return map;
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.forgot_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_new_password);

        // Scoped to this activity, so the same model instance survives configuration changes.
        myAccountViewModel = ViewModelProviders.of(this).get(MyAccountViewModel.class);

        setupUI();
        setupIntentData();


    }

    /**
     * Builds a recovery request whose profile fields are all empty strings or empty lists. Only
     * the two tokens and the new password carry values.
     */
    private void callChangePassword(String idToken, String token, String newPassword) {
        ChangePasswordRecoveryPOJO changeRecPassCall = new ChangePasswordRecoveryPOJO();
        changeRecPassCall.setFirstName("");
        changeRecPassCall.setLastName("");
        changeRecPassCall.setAddresses(new ArrayList<>());
        changeRecPassCall.setJ_username("");
        changeRecPassCall.setFavStations(new ArrayList<>());
        changeRecPassCall.setTitle("");
        changeRecPassCall.setAdditionalInfo(new ArrayList<>());
        changeRecPassCall.setFavStations(new ArrayList<>());
        changeRecPassCall.setFavJourneys(new ArrayList<>());
        changeRecPassCall.setPhotocardId("");
        changeRecPassCall.setIdToken(idToken);
        changeRecPassCall.setToken(token);
        changeRecPassCall.setNewPassword(newPassword);
        // The result is observed with this activity as lifecycle owner. renderData builds a
        // success dialog whose positive button calls goHomepage, so the user leaves this screen
        // only after acknowledging the change.
        myAccountViewModel.changePasswordRecovery(changeRecPassCall).observe(NewPasswordActivity.this, new UiCallback<Void>(NewPasswordActivity.this) {
            @Override
            public void renderData(Void data) {

                Log.d("MYD", "Password changed.");
                AlertDialogFragment alertDialog = new AlertDialogFragment();
                alertDialog.setMessage(getString(AppResources.string.myaccount_change_password_ok));
                alertDialog.setTitle(getString(AppResources.string.myaccount_change_password_ok_title));
                DialogInterface.OnClickListener mListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goHomepage();
                    }
                };
                alertDialog.setPositiveButtonCallback(mListener);
                alertDialog.show(getSupportFragmentManager(), "Password Changed");
            }
        });
    }

    private void goHomepage() {

        Intent main = new Intent(NewPasswordActivity.this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity already runs in this task, the activities above it,
        // including this one, are finished instead of a new copy being stacked on top.
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NewPasswordActivity.this.startActivity(main);
    }

    private void openLogin() {
        new LoginDialogFragment().show(getSupportFragmentManager(), LoginDialogFragment.TAG);
    }

    private void setupIntentData() {
        // The whole data URI string is parsed, not only its query, so the first pair's name
        // includes everything before its "=".
        String intentData = getIntent().getData().toString();
        Map<String, String> map = getQueryMap(intentData);
        // Only a key equal to "token" fills mToken. Every other key is written into mIdToken, so
        // when there are several other keys, the one HashMap iterates last wins.
        for (String key : map.keySet()) {
            if (key.equals("token")) {
                mToken = map.get(key);
            } else {
                mIdToken = map.get(key);
            }
        }

        mPasswordSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewPassword = mPassword1EditText.getText().toString();

                // Only the first field goes through Validator; the second field is only compared
                // with it.
                if (Validator.checkPassword(mNewPassword)) {
                    mPassword1EditText.setBackgroundResource(
                            AppResources.drawable.input_without_errors_white);
                    mPasswordError.setVisibility(View.GONE);

                    mPassword1EditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            AppResources.mipmap.greentick, 0);

                    // Exact, case-sensitive comparison. On a mismatch a dialog is shown and no
                    // request is sent.
                    if (mPassword1EditText.getText().toString()
                            .equals(mPassword2EditText.getText().toString())) {

                        callChangePassword(mIdToken, mToken, mNewPassword);
                    } else {
                        AlertDialogFragment alertDialog = new AlertDialogFragment();
                        alertDialog.setTitle(getString(AppResources.string.newpassword_donotmatch_title));
                        alertDialog.setMessage(getString(AppResources.string.newpassword_donotmatch_error));
                        alertDialog.show(getSupportFragmentManager(),"Passwords do not match.");
                    }


                } else {
                    // The error styling stays until a later click passes validation and resets it.
                    mPassword1EditText
                            .setBackgroundResource(AppResources.drawable.input_with_errors);
                    mPassword1EditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            AppResources.mipmap.errorx, 0);
                    mPasswordError.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    private void setupUI() {
        mPassword1EditText = findViewById(AppResources.id.newPassword1);
        mPassword2EditText = findViewById(AppResources.id.newPassword2);
        mPasswordError = findViewById(AppResources.id.newpassword_error_tv);
        mPasswordSubmitBtn = findViewById(AppResources.id.btn_newpassword_submit);

        mPasswordContainer1 = findViewById(AppResources.id.renewpassword_container1);
        mPasswordContainer2 = findViewById(AppResources.id.renewpassword_container2);
        // End icons start hidden. Each text watcher below shows its field's icon only while that
        // field is non-empty.
        mPasswordContainer1.setEndIconVisible(false);

        mPassword1EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mPassword1EditText.getText().length() == 0) {
                    mPasswordContainer1.setEndIconVisible(false);
                } else {
                    mPasswordContainer1.setEndIconVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        mPasswordContainer2.setEndIconVisible(false);

        mPassword2EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mPassword2EditText.getText().length() == 0) {
                    mPasswordContainer2.setEndIconVisible(false);
                } else {
                    mPasswordContainer2.setEndIconVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

}
