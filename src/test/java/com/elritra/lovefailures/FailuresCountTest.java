/*
 * Checks, under Robolectric, the screen that counts the messages posted by male and female users.
 * It covers the counts read from the database and cached in Remember, the live update while the
 * screen is open, the menu's four items, and the redirect when no one is signed in. Each test
 * starts from TestSupport.reset and then adds its own sign-in and messages before it opens the
 * activity.
 */
package com.elritra.lovefailures;

import static com.elritra.lovefailures.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elritra.lovefailures.activity.AboutApp;
import com.elritra.lovefailures.activity.FailuresCountActivity;
import com.elritra.lovefailures.activity.GenderSelectActivity;
import com.elritra.lovefailures.databinding.ActivityFailuresCountBinding;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.Remember;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The failure count from the database, its cache and its menu. */
@RunWith(RobolectricTestRunner.class)
public class FailuresCountTest {

    @Before
    public void setUp() {
        // Runs before every test; the last test depends on starting with no signed-in user.
        TestSupport.reset();
    }

    @Test
    public void countsMaleAndFemaleMessagesWithOffsetsAndCachesThem() {
        // The screen needs a signed-in user, otherwise it leaves for gender select as the last
        // test shows.
        TestSupport.signIn("Me", "me@mail.example", "male");
        TestSupport.postMessage("A", "a@mail.example", "male", "one", 1L);
        TestSupport.postMessage("B", "b@mail.example", "female", "two", 2L);
        TestSupport.postMessage("C", "c@mail.example", "male", "three", 3L);
        // A gender of "0" or null belongs to neither count, so these two messages must leave both
        // totals unchanged.
        TestSupport.postMessage("D", "d@mail.example", "0", "four", 4L);
        TestSupport.postMessage("E", "e@mail.example", null, "five", 5L);

        ActivityController<FailuresCountActivity> count = Robolectric.buildActivity(FailuresCountActivity.class).setup();
        // Lets pending work run so the counts set after setup are on screen before they are read.
        idle();
        ActivityFailuresCountBinding binding = ActivityFailuresCountBinding.bind(TestSupport.content(count.get()));
        // Two male messages (A and C) show as 5002, so the shown male figure is 5000 plus the male
        // messages; D and E add nothing.
        assertEquals("5002", binding.txMaleCount.getText().toString());
        // One female message (B) shows as 3001, so the female figure is 3000 plus the female
        // messages.
        assertEquals("3001", binding.txFemaleCount.getText().toString());
        assertEquals(View.GONE, binding.txUpdating.getVisibility());
        // The same strings are cached in Remember; the default "0" would come back if the screen
        // never wrote them.
        assertEquals("5002", Remember.getString(FailureConstants.MALE_COUNT, "0"));
        assertEquals("3001", Remember.getString(FailureConstants.FEMALE_COUNT, "0"));
        // The banner ad is added as the first child of the container.
        assertTrue(binding.adContainerView.getChildAt(0) instanceof AdView);

        // A new message updates the open screen.
        TestSupport.postMessage("F", "f@mail.example", "female", "six", 6L);
        // F raises the female messages to 2, giving 3002, with no idle() needed before the check.
        assertEquals("3002", binding.txFemaleCount.getText().toString());

        // A closed screen no longer counts.
        count.pause().stop().destroy();
        TestSupport.postMessage("G", "g@mail.example", "female", "seven", 7L);
        // After destroy the text stays at 3002, so the screen must stop listening when it closes.
        assertEquals("3002", binding.txFemaleCount.getText().toString());
    }

    @Test
    public void menuSharesRatesSendsFeedbackAndOpensAbout() {
        TestSupport.signIn("Me", "me@mail.example", "male");
        FailuresCountActivity count = Robolectric.setupActivity(FailuresCountActivity.class);
        ShadowActivity shadow = shadowOf(count);

        // The action_search item starts a share chooser.
        shadow.clickMenuItem(R.id.action_search);
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        shadow.clickMenuItem(R.id.rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.elritra.lovefailures",
                shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.feedback);
        Intent feedback = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The feedback mail goes to a fixed address with the subject already filled in.
        assertTrue(feedback.getDataString().startsWith("mailto:contact@mail.example?subject=Love%20Failures"));
        shadow.clickMenuItem(R.id.about);
        assertEquals(AboutApp.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutASignedInUserItStartsOverAtGenderSelect() {
        FailuresCountActivity count = Robolectric.setupActivity(FailuresCountActivity.class);
        // With no user in Remember the screen starts gender select and finishes itself.
        assertEquals(GenderSelectActivity.class.getName(), shadowOf(count).getNextStartedActivity().getComponent().getClassName());
        assertTrue(count.isFinishing());
    }
}
