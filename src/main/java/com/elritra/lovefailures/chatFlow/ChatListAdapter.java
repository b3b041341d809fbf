/*
 * Feeds a RecyclerView with chat messages and picks a sent or received row layout by comparing
 * each message's email with the email stored under FailureConstants.EMAIL. A search filter can
 * narrow the rows. getItemViewType picks the type, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder hands the message at that position to that holder's bind. The
 * filter reads from filterList, the list given to the constructor, and swaps its result into
 * chatDetailsModelList, which the count, type and bind methods all read. On a received row,
 * tapping the avatar opens UserInfoActivity with the list currently shown, and a long press on the
 * text offers copy, share and report through HelperClass.
 */
package com.elritra.lovefailures.chatFlow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.functions.CircleTransform;
import com.elritra.lovefailures.functions.ColorGenerator;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.Remember;
import com.elritra.lovefailures.functions.TextDrawable;
import com.elritra.lovefailures.model.ChatMessage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they
     * must stay distinct so each holder cast in onBindViewHolder matches the class built for that
     * code.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_MESSAGE_TOKEN_GENERATION = 3;
    private final Activity activity;
    private CustomFilter filter;
    /**
     * Holds the last message looked up by getItemViewType; onBindViewHolder fetches its own local
     * copy and does not read this field.
     */
    private ChatMessage chatDetailsModel;
    /**
     * Rows currently shown: it starts as the constructor's list and each filter result replaces
     * it.
     */
    private List<ChatMessage> chatDetailsModelList;
    // Filter
    private final List<ChatMessage> filterList;
    private final int[] colors = new int[]{0x30212121, 0x30000000};

    /**
     * Both fields start pointing at the same list object, so the caller's later changes to that
     * list show in both until a filter result replaces chatDetailsModelList.
     */
    public ChatListAdapter( List<ChatMessage> chatDetailsModelList, Activity activity) {
        this.chatDetailsModelList = chatDetailsModelList;
        this.filterList = chatDetailsModelList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a search the RecyclerView only knows about the
        // matching rows.
        return chatDetailsModelList.size();
    }

    // Determines the appropriate ViewType according to the sender of the message.
    public int getItemViewType(int position) {
        // The row is also kept in the chatDetailsModel field.
        chatDetailsModel = chatDetailsModelList.get(position);
        // When no email is stored, the default "0" is compared, so every message whose email isn't
        // "0" counts as received; each message needs a non-null email for this call.
        if (chatDetailsModel.getMessageEmail()
                .equals(Remember.getString(FailureConstants.EMAIL, "0"))) {
            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        } else {
            // If some other user sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ChatMessage chatDetailsModel = chatDetailsModelList.get(position);
        // Switches on the holder's own view type, which onCreateViewHolder fixed when it built the
        // holder, so each cast lines up with the class created for that code; an unknown type
        // binds nothing.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(chatDetailsModel);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(chatDetailsModel);
                break;
            case VIEW_TYPE_MESSAGE_TOKEN_GENERATION:
                ((TokenGenerationHolder) holder).bind(chatDetailsModel);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false because the RecyclerView attaches row
        // views itself.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_chat_details, parent, false);
            return new ReceivedMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_TOKEN_GENERATION) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_chat_token_generation, parent, false);
            return new TokenGenerationHolder(view);
        }
        return null;
    }

    // Holders For  RecyclerView
    private static class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText;

        SentMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
        }

        /**
         * Sent rows show only the text and a relative time, with no name, email or avatar.
         */
        void bind(ChatMessage message) {
            messageText.setText(message.getMessageText());
            // Format the stored timestamp into a readable String using method.
            String normalTime = TimeAgo.using(message.getMessageTime());
            timeText.setText(normalTime);
        }
    }

    /**
     * Non-static inner class so its click listeners can reach the adapter's activity and its
     * current chatDetailsModelList.
     */
    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText, emailText;
        ImageView profileImage;

        ReceivedMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.text_message_name);
            emailText = itemView.findViewById(R.id.text_message_email);
            profileImage = itemView.findViewById(R.id.image_message_profile);
        }

        void bind(ChatMessage message) {
            messageText.setText(message.getMessageText());

            // Format the stored timestamp into a readable String using method.
            String normalTime = TimeAgo.using(message.getMessageTime());
            timeText.setText(normalTime);

            // Joins name and gender with " | ", e.g. name "ab" and gender "x" display as "ab | x".
            nameText.setText(message.getMessageUser() + " | " + message.getMessageUserGender());

            // Loads a circular photo only when a URL exists and isn't "noUrlFound", the marker
            // HelperClass.toChatMap writes when the sender has no photo; otherwise it draws a
            // round initial.
            if (message.getMessagePhotoUrl() != null && !message.getMessagePhotoUrl().equals("noUrlFound")) {
                Picasso.get().load(message.getMessagePhotoUrl())
                        .transform(new CircleTransform()).into(profileImage);
            } else {
                String firstName = message.getMessageUser();
                // Keeps only the first character as the initial; an empty or null name throws
                // here, and the empty catch leaves firstName unchanged.
                try {
                    firstName = firstName.substring(0, 1);
                } catch (Exception e) {
                }
                // The colour is requested again on every bind, not stored with the message.
                int color = ColorGenerator.MATERIAL.getRandomColor();
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.DEFAULT)
                        .fontSize(45)
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(firstName, color);
                profileImage.setImageDrawable(drawable);
            }

            // Insert the user email into the TextView
            emailText.setText(message.getMessageEmail());

            // Show User Info Page
            profileImage.setOnClickListener(v -> {
                // Sends the email this bind put into emailText, plus the adapter's current and
                // possibly filtered list; UserInfoActivity picks that user's messages out of it.
                Intent intent = new Intent(activity, UserInfoActivity.class);
                intent.putExtra(UserInfoActivity.CHAT_LIST_USER_MAIL, emailText.getText().toString());
                intent.putParcelableArrayListExtra(
                        UserInfoActivity.CHAT_LIST_DATA,
                        (ArrayList<? extends Parcelable>) chatDetailsModelList);
                activity.startActivity(intent);
            });

            // Long click text to copy and share
            messageText.setOnLongClickListener(view -> {
                // Anchors the popup on the message text; binding a recycled holder sets the
                // listeners again, replacing the ones from the previous row.
                PopupMenu popup = new PopupMenu(activity, messageText);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(item -> {
                    // Menu items are matched by their visible titles, so these strings must equal
                    // the titles in popup_menu; an unmatched title does nothing but still consumes
                    // the click.
                    if (Objects.equals(item.getTitle(), "Copy")) {
                        HelperClass.copyText(activity, messageText.getText().toString());
                    } else if (Objects.equals(item.getTitle(), "Share")) {
                        HelperClass.shareText(activity, messageText.getText().toString());
                    } else if (Objects.equals(item.getTitle(), "Report")) {
                        HelperClass.reportViaEmail(activity, messageText.getText().toString());
                    }
                    return true;
                });
                popup.show();
                // Returning true consumes the long press so no ordinary click follows it.
                return true;
            });
        }
    }

    private class TokenGenerationHolder extends RecyclerView.ViewHolder {
        TextView messageText;

        TokenGenerationHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_message_body);
        }

        void bind(ChatMessage message) {
            messageText.setText(message.getMessageUser());
            // Visibility is set in both branches because a recycled holder keeps the previous
            // row's visibility.
            if (message.getMessageEmail().equals(Remember.getString(FailureConstants.EMAIL, "0"))) {
                messageText.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.VISIBLE);
                messageText.setTextColor(activity.getResources().getColor(R.color.black_transparent));
            }
        }
    }

    //Return the chatDetailsModelList filter item
    @Override
    public Filter getFilter() {
        // Creates the filter lazily on the first call and then returns the same instance, so all
        // callers share one CustomFilter.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    // Filter and Update the chatDetailsModelList
    private class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the whole filterList, which brings back every row.
            if (constraint != null && constraint.length() > 0) {
                // Both the query and the fields are upper-cased so matching ignores case, e.g.
                // query "hi" matches text "Oh HI there".
                constraint = constraint.toString().toUpperCase();
                ArrayList<ChatMessage> tempFilteredList = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // Keeps a message if its text or its user name contains the query; the else
                    // branch stops a message that matches on both from being added twice.
                    if (filterList.get(i).getMessageText().toUpperCase().contains(constraint)) {
                        tempFilteredList.add(filterList.get(i));
                    } else {
                        if (filterList.get(i).getMessageUser().toUpperCase().contains(constraint)) {
                            tempFilteredList.add(filterList.get(i));
                        }
                    }
                }
                results.count = tempFilteredList.size();
                results.values = tempFilteredList;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering; replacing the field and calling
            // notifyDataSetChanged redraws every row from the new list.
            chatDetailsModelList = (ArrayList<ChatMessage>) results.values;
            notifyDataSetChanged();
        }
    }
}
