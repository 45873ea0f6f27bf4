package com.c2c.digital.c2ctravel.mytickets;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;

import timber.log.Timber;

public class GoogleWalletActivityLauncher extends AppCompatActivity {

    private PayClient walletClient;

    private void initGoogleWallet() {
        walletClient = Pay.getClient((Context) this);
        walletClient.getPayApiAvailabilityStatus(3)
                .addOnSuccessListener(result -> { })
                .addOnFailureListener(Timber::d);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initGoogleWallet();

        String jwt = getIntent().getStringExtra("jwt");
        if(jwt == null || (!jwt.startsWith("http://") && !jwt.startsWith("https://"))) {
            finish();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jwt));
        // The viewer is started in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
            finish();
        }catch (ActivityNotFoundException anfe) {
            // No Activity can handle this request
        }
    }

}
