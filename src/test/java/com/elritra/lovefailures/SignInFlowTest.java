/*
 * Checks the three first-run screens under Robolectric, each of which opens the next and finishes
 * itself. Gender select stores the gender and opens sign-in. Sign-in checks the name and email,
 * signs in with FirebaseAuth, stores the user in Remember and opens the terms. The terms screen
 * greets the user by the stored name and opens the chat list. The values are read back through
 * Remember under the FailureConstants keys.
 */
package com.elritra.lovefailures;

import static com.elritra.lovefailures.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elritra.lovefailures.activity.AcceptActivity;
import com.elritra.lovefailures.activity.GenderSelectActivity;
import com.elritra.lovefailures.activity.SingInActivity;
import com.elritra.lovefailures.chatFlow.ChatListActivity;
import com.elritra.lovefailures.databinding.ActivityAcceptBinding;
import com.elritra.lovefailures.databinding.ActivityGenderSelectBinding;
import com.elritra.lovefailures.databinding.ActivitySignInBinding;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.Remember;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gender select, sign-in and the terms, each opening the next. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @Before
    public void setUp() {
        // Runs before every test, so no user is signed in unless a test stores one itself.
        TestSupport.reset();
    }

    /** The word under a gender button. */
    private static String label(View button) {
        // The label is the second child (index 1) of the button's parent, so this depends on that
        // layout order.
        return ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void genderSelectSavesTheGenderAndOpensSignIn() {
        GenderSelectActivity select = Robolectric.setupActivity(GenderSelectActivity.class);
        ActivityGenderSelectBinding binding = ActivityGenderSelectBinding.bind(TestSupport.content(select));
        assertEquals("Male", label(binding.male));
        assertEquals("Female", label(binding.female));
        binding.female.performClick();
        // The stored gender is lower case, unlike the "Female" label; the default "0" would mean
        // nothing was saved.
        assertEquals("female", Remember.getString(FailureConstants.GENDER, "0"));
        assertEquals(SingInActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        // Gender select finishes, so Back does not lead back to it.
        assertTrue(select.isFinishing());
    }

    @Test
    public void signInSavesTheUserAndOpensTheTerms() {
        SingInActivity signIn = Robolectric.setupActivity(SingInActivity.class);
        ActivitySignInBinding binding = ActivitySignInBinding.bind(TestSupport.content(signIn));
        // The spaces around the name are trimmed before it is saved, as the "Ann" check below
        // shows.
        binding.edName.setText(" Ann ");
        binding.edEmail.setText("ann@mail.example");
        binding.btSignIn.performClick();
        // Lets the sign-in finish before its results are read.
        idle();

        // The stored UID is the FirebaseAuth user's uid, and the next line makes sure it is not
        // empty.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), Remember.getString(FailureConstants.UID, ""));
        assertFalse(Remember.getString(FailureConstants.UID, "").isEmpty());
        assertEquals("Ann", Remember.getString(FailureConstants.NAME, ""));
        assertEquals("ann@mail.example", Remember.getString(FailureConstants.EMAIL, ""));
        assertEquals(AcceptActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void signInRefusesAnEmptyNameOrEmail() {
        SingInActivity signIn = Robolectric.setupActivity(SingInActivity.class);
        ActivitySignInBinding binding = ActivitySignInBinding.bind(TestSupport.content(signIn));
        binding.edName.setText("Ann");
        // The first click has a name but no email, and the second has an email but an empty name.
        binding.btSignIn.performClick();
        binding.edName.setText("");
        binding.edEmail.setText("ann@mail.example");
        binding.btSignIn.performClick();
        idle();

        // Both clicks are refused with the same toast; only the latest one is read.
        assertEquals("Enter your name and email", TestSupport.latestToast());
        // No FirebaseAuth user is created, and nothing is started or finished.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void termsGreetTheUserAndAcceptOpensTheChat() {
        // The terms screen reads the name from Remember, not from an intent extra.
        Remember.putString(FailureConstants.NAME, "Ann");
        AcceptActivity terms = Robolectric.setupActivity(AcceptActivity.class);
        ActivityAcceptBinding binding = ActivityAcceptBinding.bind(TestSupport.content(terms));
        // The greeting is "Hi! " followed by the stored name.
        assertEquals("Hi! Ann", binding.name.getText().toString());
        binding.btAccept.performClick();
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(ChatListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }
}
