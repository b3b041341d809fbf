/*
 * Shows a list of ChatMessage items in a RecyclerView, one row per list element, each row giving
 * the message text and how long ago it was sent. The adapter reads the list it was handed in the
 * constructor directly, so item count and bound content follow whatever that list holds when the
 * RecyclerView asks. Every position reports view type 1, and onCreateViewHolder builds a
 * SentMessageHolder whatever type it gets.
 */
package com.elritra.lovefailures.chatFlow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.model.ChatMessage;

import java.util.List;

public class UserInfoListAdapter extends RecyclerView.Adapter {
    private ChatMessage chatDetailsModel;
    private List<ChatMessage> chatDetailsModelList;
    private final Activity activity;
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;

    public UserInfoListAdapter(List<ChatMessage> chatDetailsModelList, Activity activity) {
        this.chatDetailsModelList = chatDetailsModelList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.chatDetailsModelList.size();
    }

    public int getItemViewType(int position) {
        this.chatDetailsModel = this.chatDetailsModelList.get(position);
        return VIEW_TYPE_MESSAGE_SENT;
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns SentMessageHolder instances.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((SentMessageHolder) viewHolder).bind(this.chatDetailsModelList.get(position));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself, while parent still
        // supplies the row's layout params.
        return new SentMessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_user_views, parent, false));
    }

    private static class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText;
        TextView timeText;

        SentMessageHolder(View view) {
            super(view);
            this.messageText = view.findViewById(R.id.text_message_body);
            this.timeText = view.findViewById(R.id.text_message_time);
        }

        /**
         * Both fields are filled once in the constructor, so a recycled holder only swaps text
         * here without repeating the view lookups.
         */
        void bind(ChatMessage chatMessage) {
            messageText.setText(chatMessage.getMessageText());
            // TimeAgo turns the message's timestamp into relative wording measured from the
            // current time, such as a number of minutes or hours ago.
            timeText.setText(TimeAgo.using(chatMessage.getMessageTime()));
        }
    }
}
