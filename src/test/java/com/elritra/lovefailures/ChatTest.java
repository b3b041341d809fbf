/*
 * Robolectric tests that drive ChatListActivity and UserInfoActivity against the database that
 * TestSupport.database returns. Messages are posted through TestSupport, the chat screen is
 * opened, and the tests check the rows, the stored fields, the toasts and the started intents.
 * Each test starts from a reset with the same signed-in user, whose name, email and gender the
 * sent rows must carry. The helpers lay out the list so view holders exist, read text views by id,
 * and collect one field of every stored message. The last test checks ChatMessage's Parcelable
 * form on its own.
 */
package com.elritra.lovefailures;

import static com.elritra.lovefailures.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elritra.lovefailures.chatFlow.ChatListActivity;
import com.elritra.lovefailures.chatFlow.ChatListAdapter;
import com.elritra.lovefailures.chatFlow.HelperClass;
import com.elritra.lovefailures.chatFlow.UserInfoActivity;
import com.elritra.lovefailures.databinding.ActChatBinding;
import com.elritra.lovefailures.databinding.ActUserInfoBinding;
import com.elritra.lovefailures.model.ChatMessage;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

/** The chat list, sending, search, the long-press menu and User views. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * One day in milliseconds, 86,400,000, used to date posted messages so their rows read "N days
     * ago".
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Taken in setUp after sign-in, so every relative time in a test shares one reference point.
     */
    private long now;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.signIn("Me", "me@mail.example", "male");
        now = System.currentTimeMillis();
    }

    /**
     * Kept so a test can drive the screen's later lifecycle steps, as the first test does to
     * destroy it.
     */
    private ActivityController<ChatListActivity> chatScreen;

    private ActChatBinding openChat() {
        // setup runs create, start and resume, and idle then lets pending work run before the
        // binding is taken from the content view.
        chatScreen = Robolectric.buildActivity(ChatListActivity.class).setup();
        idle();
        return ActChatBinding.bind(TestSupport.content(chatScreen.get()));
    }

    private static View row(ActChatBinding binding, int position) {
        RecyclerView list = binding.reyclerviewMessageList;
        // An exact 1080 by 100000 size is tall enough to lay out every row of these short lists,
        // so findViewHolderForAdapterPosition finds a holder for each position asked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<Object> storedMessages(String field) {
        List<Object> values = new ArrayList<>();
        // The listener stays registered, and the isEmpty check keeps later snapshots from
        // appending a second copy. Callers get the list straight back, holding whatever has been
        // delivered by then.
        TestSupport.database().getReference(HelperClass.DB_REFERANCE_TRIGGER).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (values.isEmpty()) {
                    for (DataSnapshot message : snapshot.getChildren()) {
                        values.add(message.child(field).getValue());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return values;
    }

    @Test
    public void chatShowsOthersAsReceivedRowsAndSendsOwnMessage() {
        // A message posted two days back by another user must show as a received row: name and
        // gender joined by " | ", then the email, the body and "2 days ago".
        TestSupport.postMessage("ann", "ann@mail.example", "female", "I miss her smile", now - 2 * DAY);
        ActChatBinding binding = openChat();
        assertEquals(View.GONE, binding.progressView.getRoot().getVisibility());
        assertEquals(1, binding.reyclerviewMessageList.getAdapter().getItemCount());
        View received = row(binding, 0);
        assertEquals("ann | female", text(received, R.id.text_message_name));
        assertEquals("ann@mail.example", text(received, R.id.text_message_email));
        assertEquals("I miss her smile", text(received, R.id.text_message_body));
        assertEquals("2 days ago", text(received, R.id.text_message_time));
        assertTrue(TestSupport.showsItsCircle(received.findViewById(R.id.image_message_profile)));

        // The surrounding spaces check that sendMessage trims before storing, and that the box
        // empties only after a successful send.
        binding.edittextChatbox.setText("  Still waiting for her call  ");
        binding.buttonChatboxSend.performClick();
        idle();

        assertEquals("", binding.edittextChatbox.getText().toString());
        assertEquals(List.of("I miss her smile", "Still waiting for her call"), storedMessages("messageText"));
        assertEquals("Me", storedMessages("messageUser").get(1));
        assertEquals("me@mail.example", storedMessages("messageEmail").get(1));
        assertEquals("male", storedMessages("messageUserGender").get(1));
        RecyclerView.Adapter<?> adapter = binding.reyclerviewMessageList.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Type 2 marks another user's row and type 1 the signed-in user's own row, which has no
        // name view.
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        View sent = row(binding, 1);
        assertEquals("Still waiting for her call", text(sent, R.id.text_message_body));
        assertEquals(null, sent.findViewById(R.id.text_message_name));

        // A closed chat screen no longer follows the messages.
        chatScreen.pause().stop().destroy();
        TestSupport.postMessage("Bob", "bob@mail.example", "male", "too late", now);
        // The count stays at two because onDestroy removed the listener, so the third message
        // never reaches the adapter.
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void receivedRowShowsItsOwnMessageWhenAnotherRowWasTypedLast() {
        TestSupport.postMessage("Ann", "ann@mail.example", "female", "first", now);
        TestSupport.postMessage("Bob", "bob@mail.example", "male", "second", now);
        RecyclerView list = openChat().reyclerviewMessageList;
        ChatListAdapter adapter = (ChatListAdapter) list.getAdapter();
        // A prefetch asks the type of the next row before this row is bound.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.getItemViewType(1);
        adapter.bindViewHolder(holder, 0);
        // Row 0's own sender must show even though row 1's type was asked last, so binding must
        // not depend on the latest getItemViewType call.
        assertEquals("Ann | female", text(holder.itemView, R.id.text_message_name));
        assertEquals("ann@mail.example", text(holder.itemView, R.id.text_message_email));
    }

    @Test
    public void chatRefusesEmptyOffensiveAndLinkTexts() {
        ActChatBinding binding = openChat();
        // One case per check, in sendMessage's order: blank, an offensive word in capitals, then a
        // bare domain without a scheme.
        String[][] refusals = {
                {"   ", "Write your message first"},
                {"Why did you KILL my hopes", "Abusive words are not allowed"},
                {"my story is at blog.example.com", "Links are not allowed"}};
        for (String[] refusal : refusals) {
            binding.edittextChatbox.setText(refusal[0]);
            binding.buttonChatboxSend.performClick();
            idle();
            assertEquals(refusal[1], TestSupport.latestToast());
            // Refused text stays in the box for editing.
            assertEquals(refusal[0], binding.edittextChatbox.getText().toString());
        }
        // None of the three cases reached the database.
        assertTrue(storedMessages("messageText").isEmpty());
    }

    @Test
    public void containsWordsMatchesSubstringsInAnyCase() {
        // Matches ignore case, an empty word list matches nothing, and a sentence containing none
        // of the words passes.
        assertTrue(HelperClass.containsWords("PRODUCT launch", HelperClass.offenseWords));
        assertTrue(HelperClass.containsWords("Visit WWW dot site", HelperClass.webLinksWords));
        assertFalse(HelperClass.containsWords("she left me in winter", HelperClass.offenseWords));
        assertFalse(HelperClass.containsWords("anything", new String[0]));
    }

    @Test
    public void searchMatchesTextOrSenderKeepsTimesAndEmptyQueryRestoresAll() throws Exception {
        TestSupport.postMessage("Anna", "anna@mail.example", "female", "Rain again", now - 3 * DAY);
        TestSupport.postMessage("Bob", "bob@mail.example", "male", "our song was by ANNIE", now - 2 * DAY);
        TestSupport.postMessage("Cy", "cy@mail.example", "male", "nothing left", now - DAY);
        ActChatBinding binding = openChat();
        RecyclerView.Adapter<?> adapter = binding.reyclerviewMessageList.getAdapter();

        // "ann" keeps one row by its sender's name and another by a capitalised word in its text,
        // but drops the third, so the filter checks both sender and text without regard to case.
        binding.toolbarLayout.toolbarSearch.setText("ann");
        // Android's Filter works off the main thread, so the test idles until the count settles
        // instead of asserting at once.
        TestSupport.idleUntil(() -> adapter.getItemCount() == 2);
        assertEquals(2, adapter.getItemCount());
        assertEquals("Anna | female", text(row(binding, 0), R.id.text_message_name));
        assertEquals("3 days ago", text(row(binding, 0), R.id.text_message_time));
        assertEquals("2 days ago", text(row(binding, 1), R.id.text_message_time));

        // User views gets the matching rows with their own times.
        row(binding, 1).findViewById(R.id.image_message_profile).performClick();
        // Only the two visible rows are passed to User views, and the second still carries its own
        // time from two days back.
        ArrayList<ChatMessage> passed = lastStarted(binding).getParcelableArrayListExtra(UserInfoActivity.CHAT_LIST_DATA);
        assertEquals(2, passed.size());
        assertEquals(now - 2 * DAY, passed.get(1).getMessageTime());

        // An empty query brings back all three rows.
        binding.toolbarLayout.toolbarSearch.setText("");
        TestSupport.idleUntil(() -> adapter.getItemCount() == 3);
        assertEquals(3, adapter.getItemCount());
    }

    private static Intent lastStarted(ActChatBinding binding) {
        // getNextStartedActivity removes the intent it returns, so successive calls read started
        // activities in the order they were started.
        return shadowOf((android.app.Activity) binding.getRoot().getContext()).getNextStartedActivity();
    }

    @Test
    public void longPressOffersCopyShareAndReport() {
        TestSupport.postMessage("Ann", "ann@mail.example", "female", "Love hurts", now);
        ActChatBinding binding = openChat();
        ChatListActivity chat = (ChatListActivity) binding.getRoot().getContext();
        row(binding, 0).findViewById(R.id.text_message_body).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        // Each entry is clicked in menu order, and the results are read back below: first the
        // clipboard and the toast, then the mail intent, then the share chooser.
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            listener.onMenuItemClick(item);
        }
        idle();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Love hurts", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("text copied, paste anywhere!", TestSupport.latestToast());
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, report.getAction());
        assertTrue(report.getDataString().startsWith("mailto:contact@mail.example"));
        Intent share = shadowOf(chat).getNextStartedActivity();
        // The share intent is a chooser, so the text sits in the intent wrapped under
        // EXTRA_INTENT.
        assertEquals("Love hurts", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void userViewsShowsOneSendersProfileAndAllTheirMessages() {
        TestSupport.postMessage("Ann", "ann@mail.example", "female", "first", now - DAY);
        TestSupport.postMessage("Bob", "bob@mail.example", "male", "between", now - DAY);
        TestSupport.postMessage("Ann", "ann@mail.example", "female", "second", now);
        ActChatBinding binding = openChat();
        // Row 2 is the sender's second message, and User views must still collect the first one
        // even though another sender's message lies between them.
        row(binding, 2).findViewById(R.id.image_message_profile).performClick();
        Intent intent = lastStarted(binding);

        UserInfoActivity userViews = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        idle();
        ActUserInfoBinding info = ActUserInfoBinding.bind(TestSupport.content(userViews));
        assertEquals("Ann", info.textMessageName.getText().toString());
        assertEquals("female", info.textMessageGender.getText().toString());
        assertEquals(2, info.reyclerviewMessageList.getAdapter().getItemCount());
        // A positive height shows that the list was laid out, not only filled.
        assertTrue(info.reyclerviewMessageList.getHeight() > 0);
        assertTrue(TestSupport.showsItsCircle(info.imageMessageProfile));
        assertTrue(info.adContainerView.getChildAt(0) instanceof AdView);
    }

    @Test
    public void chatMessageSurvivesAParcelRoundTrip() {
        ChatMessage message = new ChatMessage("text", "user", "uid", "mail", "photo", "provider", "gender", "image");
        message.setMessageTime(42L);
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // Rewinding to 0 lets CREATOR read back, from the start, what writeToParcel wrote.
        parcel.setDataPosition(0);
        ChatMessage copy = ChatMessage.CREATOR.createFromParcel(parcel);
        // All eight strings must come back in their own positions, so a swapped pair in writing or
        // reading fails here.
        assertEquals(List.of("text", "user", "uid", "mail", "photo", "provider", "gender", "image"),
                List.of(copy.getMessageText(), copy.getMessageUser(), copy.getMessageUID(), copy.getMessageEmail(),
                        copy.getMessagePhotoUrl(), copy.getMessageProvideId(), copy.getMessageUserGender(), copy.getMessageImageUrl()));
        assertEquals(42L, copy.getMessageTime());
    }
}
