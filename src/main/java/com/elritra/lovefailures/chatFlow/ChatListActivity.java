/*
 * Shows the chat room's messages in a RecyclerView and keeps them current. A ValueEventListener on
 * the messages reference rebuilds chatDetailsModelList from each snapshot, and the adapter is then
 * either refreshed or filtered again. The toolbar search field feeds the adapter's filter on each
 * change. The send button checks the typed text before HelperClass.storeChatData writes it, and
 * the mic fills the box from speech recognition.
 */
package com.elritra.lovefailures.chatFlow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.databinding.ActChatBinding;
import com.elritra.lovefailures.functions.FunctionsLove;
import com.elritra.lovefailures.model.ChatMessage;

import java.util.ArrayList;

/**
 * Every chat message, oldest first, with the box that sends a new one and the toolbar search.
 */
public class ChatListActivity extends AppCompatActivity {

    /**
     * Request code that links onActivityResult back to the recognizer started by the mic button.
     */
    private static final int VOICE_INPUT = 1;

    ActChatBinding binding;

    /**
     * onDataChange refills this list in place rather than replacing it, and it is the same list
     * object handed to the adapter in onCreate.
     */
    final ArrayList<ChatMessage> chatDetailsModelList = new ArrayList<>();
    ChatListAdapter adapter;
    // The messages' listener, removed when the screen is destroyed.
    DatabaseReference messagesReference;
    ValueEventListener messagesListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarInfo();

        HelperClass.fabricContentViewTrigger("ACT_CHAT", "ACTIVITY");

        adapter = new ChatListAdapter(chatDetailsModelList, this);
        binding.reyclerviewMessageList.setLayoutManager(new LinearLayoutManager(this));
        binding.reyclerviewMessageList.setAdapter(adapter);

        messagesReference = FirebaseDatabase.getInstance(getString(R.string.data_base_instance_url))
                .getReference(HelperClass.DB_REFERANCE_TRIGGER);
        messagesListener = messagesReference
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Each snapshot carries every message under the reference, so the list is
                        // cleared and rebuilt rather than appended to, which keeps rows from
                        // doubling on each update.
                        chatDetailsModelList.clear();
                        for (DataSnapshot sh : snapshot.getChildren()) {
                            chatDetailsModelList.add(toChatMessage(sh));
                        }
                        // The loader hides on the first answer, whether or not it holds any
                        // messages, and also on cancellation below.
                        binding.progressView.getRoot().setVisibility(View.GONE);
                        // A search in progress is applied again to the new rows.
                        String query = binding.toolbarLayout.toolbarSearch.getText().toString();
                        if (query.isEmpty()) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.getFilter().filter(query);
                        }
                        // Jumps to the newest row after each update, for example to index 4 when
                        // five messages arrived.
                        binding.reyclerviewMessageList.scrollToPosition(chatDetailsModelList.size() - 1);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        binding.progressView.getRoot().setVisibility(View.GONE);
                    }
                });

        binding.buttonChatboxSend.setOnClickListener(view -> sendMessage());

        binding.imgMic.setOnClickListener(view -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            try {
                // When no app handles speech recognition this throws ActivityNotFoundException,
                // and the catch turns that into a toast.
                startActivityForResult(intent, VOICE_INPUT);
            } catch (ActivityNotFoundException e) {
                FunctionsLove.showCustomToastCenter(this, "Voice input is not available");
            }
        });
    }

    // The fields that HelperClass.toChatMap writes.
    private static ChatMessage toChatMessage(DataSnapshot sh) {
        ChatMessage message = new ChatMessage();
        message.setMessageText((String) sh.child("messageText").getValue());
        message.setMessageUser((String) sh.child("messageUser").getValue());
        message.setMessageUID((String) sh.child("messageUID").getValue());
        message.setMessageEmail((String) sh.child("messageEmail").getValue());
        message.setMessagePhotoUrl((String) sh.child("messagePhotoUrl").getValue());
        message.setMessageUserGender((String) sh.child("messageUserGender").getValue());
        message.setMessageImageUrl((String) sh.child("messageImageUrl").getValue());
        // Reading the time through Number accepts whatever numeric type the database returns, and
        // a message without a time keeps ChatMessage's default.
        Object time = sh.child("messageTime").getValue();
        if (time != null) {
            message.setMessageTime(((Number) time).longValue());
        }
        return message;
    }

    /**
     * The checks run in order, blank first, then offensive words, then links, and the first one
     * that fails shows its toast. Only text that passes all three is stored and clears the box, so
     * refused text stays for editing. Trimming comes first, so "  hi  " is stored as "hi" and
     * spaces alone count as blank.
     */
    private void sendMessage() {
        String message = binding.edittextChatbox.getText().toString().trim();
        if (message.isEmpty()) {
            FunctionsLove.showCustomToastCenter(this, "Write your message first");
        } else if (HelperClass.containsWords(message, HelperClass.offenseWords)) {
            FunctionsLove.showCustomToastCenter(this, "Abusive words are not allowed");
        } else if (HelperClass.containsWords(message, HelperClass.webLinksWords)) {
            FunctionsLove.showCustomToastCenter(this, "Links are not allowed");
        } else {
            HelperClass.storeChatData(message, this);
            binding.edittextChatbox.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to VOICE_INPUT with a non-empty result list changes the box, and
        // its first entry replaces whatever was typed.
        if (requestCode == VOICE_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                binding.edittextChatbox.setText(results.get(0));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the listener would go on updating the list and views of a screen that no
        // longer exists.
        messagesReference.removeEventListener(messagesListener);
    }

    /**
     * The action bar's own title and home button are hidden, so the layout's title, back image and
     * search field are the toolbar's only controls.
     */
    private void toolbarInfo() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarLayout.toolbarTitle.setText("Views");
        binding.toolbarLayout.toolbarBack.setOnClickListener(view -> closeView());

        binding.toolbarLayout.toolbarSearch.setVisibility(View.VISIBLE);
        binding.toolbarLayout.toolbarSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, including an emptied field, which reaches the adapter
                // as an empty query.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void closeView() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
