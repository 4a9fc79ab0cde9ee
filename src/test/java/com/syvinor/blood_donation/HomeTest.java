/*
 * Checks Home as the hub of the app. It checks the start screen and its title, each tile's target
 * screen and title with Back returning to Home, and the offline dialog that the three
 * network-backed tiles show.
 */
package com.syvinor.blood_donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    @Test
    public void startShowsHomeUnderItsTitle() {
        start();
        assertTrue(screen() instanceof Home);
        assertEquals("जीवनदान", title());
    }

    @Test
    public void eachTileOpensItsScreenAndBackReturnsHome() {
        start();
        // Each row holds a tile id, the fragment class it should open and the action bar title
        // that screen sets.
        Object[][] tiles = {
                {R.id.nondani, Nondani.class, "नोंदणी"},
                {R.id.termsandcondition, TermsAndCondition.class, "नियम व अटी"},
                {R.id.raktdankavkonikarave, Raktdan.class, "रक्तदान का व कोणी करावे"},
                {R.id.suchana, Magani.class, "रक्ताची मागणी"},
                {R.id.raktdatashodha, RaktdataShodha.class, "रक्तदाता शोधा"},
                {R.id.helpline, Helpline.class, "हेल्पलाईन"}};
        for (Object[] tile : tiles) {
            assertEquals(tile[1], open((Integer) tile[0]).getClass());
            assertEquals(tile[2], title());
            // Back pops the tile's transaction, and idle runs it so that Home is current again
            // before its title is checked.
            controller.get().onBackPressed();
            idle();
            assertTrue(screen() instanceof Home);
            assertEquals("जीवनदान", title());
        }
    }

    @Test
    public void offlineTheOnlineTilesShowTheDialogWhoseOkRecreates() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // Both Wi-Fi and mobile are marked disconnected, so a connectivity check sees no network
        // of either kind.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        start();
        for (int tile : new int[] {R.id.nondani, R.id.suchana, R.id.raktdatashodha}) {
            MainActivity before = controller.get();
            // When offline, the tile leaves Home in the container instead of opening its screen.
            assertTrue(open(tile) instanceof Home);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("No internet Connection", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
            // Pressing OK must leave the controller holding a new activity instance, so each pass
            // of the loop starts from a recreated activity.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertNotSame(before, controller.get());
        }
        // Helpline needs no network, so it still opens while offline.
        assertTrue(open(R.id.helpline) instanceof Helpline);
    }
}
