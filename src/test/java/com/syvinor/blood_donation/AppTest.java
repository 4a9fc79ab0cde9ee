/*
 * Base for the Robolectric tests. start creates MainActivity and keeps its controller, which open,
 * screen and title then read. open clicks a tile and drains the main looper so the fragment
 * transaction commits before the current fragment is read.
 */
package com.syvinor.blood_donation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the launcher does and taps Home's tiles, as a user would. */
abstract class AppTest {
    ActivityController<MainActivity> controller;

    MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    Fragment open(int tile) {
        controller.get().findViewById(tile).performClick();
        idle();
        return screen();
    }

    Fragment screen() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    String title() {
        // This needs the current screen to have set a TextView as the action bar's custom view.
        return ((TextView) controller.get().getSupportActionBar().getCustomView()).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
