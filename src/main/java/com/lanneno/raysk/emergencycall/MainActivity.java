/*
 * Shows a screen of emergency and helpline contacts and, when one is tapped, opens the phone
 * dialer prefilled with that contact's number. onCreate inflates the layout, asks for the
 * CALL_PHONE runtime permission, then looks up each contact view and registers the activity itself
 * as their shared click listener. onClick switches on the tapped view's id and either passes a
 * number to openDial or builds the same ACTION_DIAL intent inline. The dialer only shows the
 * number, so the user still has to press call.
 */
package com.lanneno.raysk.emergencycall;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * An instance initializer block sets this field, so every new instance starts with this value
     * before the constructor body runs.
     */
    String country;{
        country="INDIA";
    }

    private static final int REQUEST_CODE_PHONE_CALL = 100;
    /**
     * These are container layouts rather than buttons, but their clicks reach onClick the same way
     * the buttons below do.
     */
    LinearLayout mainPolice, mainFire, mainWoman,mainAmbulance;
    Button disasterBtn,airAmbulance, nationalBtn;
    Button aidsHelpline,antiPoisonDelhi,DeputyCommOfPoliceBtn,railEnqBtn;
    Button seniorCitizenHelpBtn1,seniorCitizenHelpBtn2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The request is asynchronous, so onCreate carries on wiring the views without waiting for
        // the user's answer.
        requestPermission();
        // The app's own Manifest class shadows android.Manifest in this package
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            Toast.makeText(this, "Permissions not granted", Toast.LENGTH_SHORT).show();
            requestPermission();
        }
        // findViewById works only after setContentView has run. Each id must exist in
        // activity_main, or the setOnClickListener calls below throw a NullPointerException.
        mainPolice = findViewById(R.id.mainPolice);
        mainFire = findViewById(R.id.mainFire);
        mainWoman = findViewById(R.id.mainWoman);
        mainAmbulance = findViewById(R.id.mainAmbulance);

        mainPolice.setOnClickListener(this);
        mainFire.setOnClickListener(this);
        mainWoman.setOnClickListener(this);
        mainAmbulance.setOnClickListener(this);

        disasterBtn = findViewById(R.id.disasterBtn);
        airAmbulance = findViewById(R.id.airAmbulance);
        nationalBtn = findViewById(R.id.national_button);
        aidsHelpline = findViewById(R.id.aidsHelpline);
        antiPoisonDelhi = findViewById(R.id.antiPoisonDelhi);
        DeputyCommOfPoliceBtn = findViewById(R.id.DeputyCommOfPoliceBtn);
        railEnqBtn = findViewById(R.id.railEnqBtn);
        seniorCitizenHelpBtn1 = findViewById(R.id.seniorCitizenHelpBtn1);
        seniorCitizenHelpBtn2 = findViewById(R.id.seniorCitizenHelpBtn2);

        // Every view registered here needs a matching case in onClick, or tapping it falls through
        // to the default toast.
        nationalBtn.setOnClickListener(this);
        disasterBtn.setOnClickListener(this);
        airAmbulance.setOnClickListener(this);
        aidsHelpline.setOnClickListener(this);
        antiPoisonDelhi.setOnClickListener(this);
        DeputyCommOfPoliceBtn.setOnClickListener(this);
        railEnqBtn.setOnClickListener(this);
        seniorCitizenHelpBtn1.setOnClickListener(this);
        seniorCitizenHelpBtn2.setOnClickListener(this);
    }

    /**
     * Asks the system for CALL_PHONE using request code 1.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.CALL_PHONE},1);
    }

    @Override
    public void onClick(View view) {
        // Routes by view id, and each case dials a fixed number. For example, tapping mainFire
        // calls openDial(101), which opens the dialer with tel:101.
        switch (view.getId()) {
            case R.id.mainAmbulance:
                openDial(102);
                break;
            case R.id.mainFire:
                openDial(101);
                break;
            case R.id.mainPolice:
                // Builds the intent inline rather than through openDial. The string concatenation
                // gives tel:100, the same URI that openDial(100) would produce.
                startActivity(
                        new Intent(Intent.ACTION_DIAL)
                                .setData(Uri.parse("tel:"+100))
                );
                break;

            case R.id.mainWoman:
                openDial(1091);
                break;
            case R.id.national_button:
                openDial(112);
                break;
            case R.id.disasterBtn:
                openDial(108);
                break;
            case R.id.airAmbulance:
                // The number is written as a ten-digit string literal rather than an int, so it
                // goes into the URI exactly as written.
                startActivity(
                        new Intent(Intent.ACTION_DIAL)
                                .setData(Uri.parse("tel:5550100100"))
                );
                break;
            case R.id.aidsHelpline:
                startActivity(
                        new Intent(Intent.ACTION_DIAL)
                                .setData(Uri.parse("tel:5550100100"))
                );
                break;
            case R.id.antiPoisonDelhi:
                openDial(1066);
                break;
            case R.id.DeputyCommOfPoliceBtn:
                openDial(1094);
                break;
            case R.id.railEnqBtn:
                openDial(139);
                break;
            case R.id.seniorCitizenHelpBtn1:
                openDial(1091);
                break;
            case R.id.seniorCitizenHelpBtn2:
                openDial(1291);
                break;
            // Reached only when a clicked view's id has no case above, such as a listener added
            // without a matching case.
            default:
                Toast.makeText(this, "Under Construction", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Concatenates the int into a tel: URI (for example, 1066 becomes tel:1066) and starts
     * ACTION_DIAL. An int cannot carry leading zeros, so numbers like the string ones above must
     * be written as strings instead.
     */
    private void openDial(int number) {
        startActivity(
                new Intent(Intent.ACTION_DIAL)
                        .setData(Uri.parse("tel:"+number))
        );
    }
}
