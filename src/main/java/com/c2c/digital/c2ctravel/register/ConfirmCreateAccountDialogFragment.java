/*
 * Shows a full-screen dialog after an account is created, offering next steps: buying a ticket,
 * ordering a smartcard or registering one. onCreateView reads the "isMidPurchase" argument into a
 * field. When it is true, the layout shrinks to one button that opens DeliveryMethodsActivity, and
 * the smartcard buttons are hidden. The active user comes from the activity-scoped
 * CreateAccountViewModel and is cached in mUser, and the smartcard buttons act only when that user
 * is present and logged in. Outside a purchase, the back key sends the user to MainActivity and
 * finishes the host activity.
 */
package com.c2c.digital.c2ctravel.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.RegisterLCISmartcardActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ConfirmCreateAccountDialogFragment extends DialogFragment {

  private View mRootView;
  private ButtonCompound mBtnStartTicketsFragment;
  private ButtonCompound mBtnStartRegisterSmartcard;
  private ButtonCompound mBtnStartOrderSmartcard;

  private TextView mTvModeDetail;
  private CreateAccountViewModel mCreateAccountViewModel;
  private FirebaseAnalytics mFirebaseAnalytics;
  /**
   * Stays null until the LiveData observer in onCreate delivers a user, so the smartcard buttons
   * do nothing before then.
   */
  private User mUser = null;
  /**
   * Defaults to false, so a dialog shown without arguments follows the post-registration flow.
   */
  private boolean isMidPurchase = false;
  private TextView mTxtSubtitle;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    setStyle(DialogFragment.STYLE_NORMAL, AppResources.style.FullScreenDialogStyle);
    // The ViewModel is taken from the activity, so this dialog gets the same instance as any other
    // fragment of that activity that asks for it this way.
    mCreateAccountViewModel = ViewModelProviders.of(getActivity()).get(CreateAccountViewModel.class);
    // The activity is the lifecycle owner, so updates arrive while the activity is active, not
    // only while the dialog is shown.
    mCreateAccountViewModel.getActiveUser().observe(getActivity(), new Observer<User>() {
      @Override
      public void onChanged(User user) {
        mUser = user;
      }
    });
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // The field is read when the key arrives, so it reflects the value onCreateView set later.
        // Mid-purchase, nothing is posted, and because false is returned, the dialog's default
        // back handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isMidPurchase) {
          // Posting to a Handler runs the navigation after this key callback has returned, rather
          // than inside it.
          Handler handler = new Handler();
          handler.post(new Runnable() {
            @Override
            public void run() {
              //open the MainActivity
              Intent mainActivityIntent = new Intent(getContext(), MainActivity.class);
              // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
              // activities above it are removed.
              mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              getContext().startActivity(mainActivityIntent);
              dismiss();
              // Finishing the host activity as well keeps the registration screens from staying
              // behind MainActivity.
              getActivity().finish();
            }
          });
        }
        return false;
      }
    });
    return dialog;
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    mRootView = inflater.inflate(AppResources.layout.fragment_confirmcreatedaccount_dialog, container, false);
    Toolbar toolbar = mRootView.findViewById(AppResources.id.toolbar);
    toolbar.setTitle(AppResources.string.confirmed_account);
    mBtnStartOrderSmartcard = mRootView.findViewById(AppResources.id.btn_start_order_smartcard);
    mBtnStartRegisterSmartcard = mRootView.findViewById(AppResources.id.btn_register_smartcard);
    mBtnStartTicketsFragment = mRootView.findViewById(AppResources.id.btn_start_tickets_fragment);
    mTxtSubtitle = mRootView.findViewById(AppResources.id.textView11);

    // If no arguments were set, the flag keeps its false default.
    Bundle arguments = getArguments();
    if (arguments != null) {
      isMidPurchase = arguments.getBoolean("isMidPurchase");
    }

    // Mid-purchase, the ticket button becomes the single primary action, and the subtitle switches
    // to the mid-purchase text.
    if (isMidPurchase) {
      mBtnStartTicketsFragment.setText(AppResources.string.confirm_create_account_button_mid_purchase);
      mBtnStartTicketsFragment.setStyle(ButtonCompound.PRIMARY_SINGLE);
      mBtnStartRegisterSmartcard.setVisibility(View.GONE);
      mBtnStartOrderSmartcard.setVisibility(View.GONE);
      mTxtSubtitle.setText(AppResources.string.confirm_create_account_info_mid_purchase);
    } else {
      mBtnStartTicketsFragment.setText("Buy ticket");
    }

    mBtnStartTicketsFragment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The two branches depend on the same flag, so exactly one of them runs on each click.
        if (!isMidPurchase) {
          mFirebaseAnalytics.logEvent("account_created_buy_ticket",new Bundle());
          //open the MainActivity
          Intent mainActivityIntent = new Intent(getContext(), MainActivity.class);
          mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          // Carries a boolean extra named registered_ticket to MainActivity alongside the
          // clear-top navigation.
          mainActivityIntent.putExtra("registered_ticket",true);
          getContext().startActivity(mainActivityIntent);
        }
        if (isMidPurchase) {
          Intent deliveryMethodIntent = new Intent(getContext(), DeliveryMethodsActivity.class);
          getContext().startActivity(deliveryMethodIntent);
        }
      }
    });

    mBtnStartOrderSmartcard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The click is ignored unless a logged-in user has been observed, so no analytics event is
        // logged either.
        if (mUser != null && mUser.isUserLogged()) {
          mFirebaseAnalytics.logEvent("account_created_order_smartcard",new Bundle());
          Intent orderSmartcardIntent = new Intent(getActivity(), OrderSmartcardActivity.class);
          startActivity(orderSmartcardIntent);
        }
      }
    });

    mBtnStartRegisterSmartcard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Uses the same guard as the order button: no user or a logged-out user makes the click a
        // no-op.
        if (mUser != null && mUser.isUserLogged()) {
          mFirebaseAnalytics.logEvent("account_created_register_smartcard",new Bundle());
          Intent registerOysterSmartcardIntent = new Intent(getActivity(), RegisterLCISmartcardActivity.class);
          startActivity(registerOysterSmartcardIntent);
        }
      }
    });

    return mRootView;
  }


}
