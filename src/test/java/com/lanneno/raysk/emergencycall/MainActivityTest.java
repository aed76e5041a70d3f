/*
 * Robolectric tests that launch MainActivity and inspect it through shadows. One test checks that
 * the activity requests CALL_PHONE and shows a toast while the permission is missing, and that it
 * shows no toast once the permission is granted. The other clicks each dial control and checks the
 * dial intent it starts. It then checks that an unknown view shows a toast and starts nothing.
 */
package com.lanneno.raysk.emergencycall;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void asksForCallPhoneAndToastsWhileNotGranted() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Permissions not granted", ShadowToast.getTextOfLatestToast());
        assertEquals(CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Without this reset, the toast from the first launch would make the null check below
        // fail.
        ShadowToast.reset();
        // The permission is granted on the application before the second launch, so the new
        // activity finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE);
        Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void eachTileAndButtonDialsItsNumber() {
        int[] ids = {R.id.mainPolice, R.id.mainFire, R.id.mainWoman, R.id.mainAmbulance,
                R.id.national_button, R.id.disasterBtn, R.id.airAmbulance, R.id.aidsHelpline,
                R.id.antiPoisonDelhi, R.id.DeputyCommOfPoliceBtn, R.id.railEnqBtn,
                R.id.seniorCitizenHelpBtn1, R.id.seniorCitizenHelpBtn2};
        // Each number is paired with the id at the same index, so both arrays must keep the same
        // length and order.
        String[] numbers = {"100", "101", "1091", "102", "112", "108", "5550100100", "5550100100",
                "1066", "1094", "139", "1091", "1291"};
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Each call takes one intent off the queue, so every click is checked against its own
            // intent.
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + numbers[i], dial.getDataString());
        }

        // A new view has no id from the list, so clicking it with the activity as listener tests
        // how an unknown control is handled.
        View other = new View(activity);
        other.setOnClickListener(activity);
        // Clearing the queue means the null check below sees only what this click starts.
        shadowOf(activity).clearNextStartedActivities();
        other.performClick();
        assertEquals("Under Construction", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
