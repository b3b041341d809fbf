/*
 * Checks four screens under Robolectric. The home screen's texts, ad, the service it starts, and
 * where each button leads. The quote pager's count, its stepping and its sharing. The About
 * screen's version and links. The privacy page in a WebView and how it reacts to load errors.
 * Started intents are read through the nextStarted helper or the activity shadow, one per click,
 * in the order they were started.
 */
package com.elritra.lovefailures;

import static com.elritra.lovefailures.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elritra.lovefailures.activity.AboutApp;
import com.elritra.lovefailures.activity.CreditsActivity;
import com.elritra.lovefailures.activity.FailuresCountActivity;
import com.elritra.lovefailures.activity.GenderSelectActivity;
import com.elritra.lovefailures.activity.MainActivity;
import com.elritra.lovefailures.activity.ScreenSlideActivity;
import com.elritra.lovefailures.chatFlow.ChatListActivity;
import com.elritra.lovefailures.databinding.ActAboutAppBinding;
import com.elritra.lovefailures.databinding.ActivityMainBinding;
import com.elritra.lovefailures.databinding.ActivityScreenSlideBinding;
import com.elritra.lovefailures.service.FCMBGUserNotifyService;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Home, Quotes, About and Privacy & Terms. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        // Runs before every test; the home test expects no signed-in user until it signs one in.
        TestSupport.reset();
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call after a click sees that
     * click's intent.
     */
    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An explicit intent gives its class name; an implicit one such as a chooser has no
        // component, so its action is returned.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void homeShowsItsTextsAndEachButtonOpensItsJob() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // Lets pending work run before the texts and ad are read.
        idle();
        ActivityMainBinding binding = ActivityMainBinding.bind(TestSupport.content(home));
        assertEquals(home.getString(R.string.home_mutual), binding.txMutual.getText().toString());
        assertEquals(home.getString(R.string.home_mutual_note), binding.txMutualNote.getText().toString());
        assertTrue(binding.adContainerView.getChildAt(0) instanceof AdView);
        // Opening home also starts the new-message notification service.
        assertEquals(FCMBGUserNotifyService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        binding.btFailureCount.performClick();
        assertEquals(FailuresCountActivity.class.getName(), nextStarted(home));
        binding.btQuotes.performClick();
        assertEquals(ScreenSlideActivity.class.getName(), nextStarted(home));
        binding.btShare.performClick();
        // Share starts a chooser, which nextStarted reports by its action.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(home));
        binding.btViews.performClick();
        // With no signed-in user, btViews leads to gender select.
        assertEquals(GenderSelectActivity.class.getName(), nextStarted(home));
        TestSupport.signIn("Ann", "ann@mail.example", "female");
        binding.btViews.performClick();
        // The same button reads the sign-in state at click time, so after signIn it opens the chat
        // list without rebuilding home.
        assertEquals(ChatListActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void quotesStepThroughTheListWithTheirCountAndShare() {
        ScreenSlideActivity quotes = Robolectric.setupActivity(ScreenSlideActivity.class);
        idle();
        ActivityScreenSlideBinding binding = ActivityScreenSlideBinding.bind(TestSupport.content(quotes));
        // A positive height shows the quote view has been laid out after idle().
        assertTrue(binding.textd.getHeight() > 0);
        String[] all = quotes.getResources().getStringArray(R.array.quotes);
        assertEquals(all[0], binding.textd.getText().toString());
        // The count reads "position / total" and counts from 1, so the first quote shows "1 / "
        // followed by the array length.
        assertEquals("1 / " + all.length, binding.textcount.getText().toString());

        binding.prev.performClick();
        // Prev on the first quote stays at 1 and does not wrap to the end.
        assertEquals("1 / " + all.length, binding.textcount.getText().toString());
        binding.next.performClick();
        assertEquals(all[1], binding.textd.getText().toString());
        // Next moves to index 1, shown as position 2.
        assertEquals("2 / " + all.length, binding.textcount.getText().toString());

        binding.share.performClick();
        Intent chooser = shadowOf(quotes).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT, and its text is the quote now on
        // screen.
        assertEquals(all[1], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheVersionAndOpensRatingPrivacyAndTheNoteLink() {
        AboutApp about = Robolectric.setupActivity(AboutApp.class);
        ActAboutAppBinding binding = ActAboutAppBinding.bind(TestSupport.content(about));
        // The version label is "v " followed by the version name.
        assertEquals("v 3.7963", binding.txVersion.getText().toString());
        assertEquals("About", binding.toolbarLayout.toolbarTitle.getText().toString());

        binding.txRateus.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.elritra.lovefailures",
                shadowOf(about).getNextStartedActivity().getDataString());
        binding.txPrivacy.performClick();
        assertEquals(CreditsActivity.class.getName(), nextStarted(about));
        binding.txNote.performClick();
        // The note text opens an outside page by its URL.
        assertEquals("http://www.heartline.example/", shadowOf(about).getNextStartedActivity().getDataString());
        binding.toolbarLayout.toolbarBack.performClick();
        // The toolbar's back arrow finishes the screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyAndTermsLoadsThePrivacyPage() {
        CreditsActivity credits = Robolectric.setupActivity(CreditsActivity.class);
        WebView webView = credits.findViewById(R.id.webview);
        // The page is loaded from the URL in the string resources.
        assertEquals(credits.getString(R.string.privacy_web_url), shadowOf(webView).getLastLoadedUrl());
        assertEquals("Privacy & Terms", ((android.widget.TextView) credits.findViewById(R.id.toolbarTitle)).getText().toString());

        // A picture that fails keeps the page; a page that fails hides the view.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // This error is not for the main frame, so the page stays loaded and visible.
        client.onReceivedError(webView, request(false), error());
        assertEquals(credits.getString(R.string.privacy_web_url), shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        client.onReceivedError(webView, request(true), error());
        // A main-frame error loads about:blank in its place and hides the view.
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, webView.getVisibility());
    }

    /**
     * Builds a request for a fixed picture URL; only isForMainFrame changes between the two calls
     * above.
     */
    private static WebResourceRequest request(boolean forMainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://privacy.example/picture.png"); }
            public boolean isForMainFrame() { return forMainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /**
     * A host-lookup error, which the client receives the same way for both kinds of request.
     */
    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }
}
