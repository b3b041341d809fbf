/*
 * Holds one chat message: its text, details of the sender, an optional image URL and a timestamp,
 * and lets the message be packed into an Android Parcel and rebuilt from one. A message is built
 * with the full constructor, which stamps the current time, or with the empty constructor and then
 * filled through the setters. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, or the fields would be read back into the wrong places.
 */
package com.elritra.lovefailures.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ChatMessage implements Parcelable {

    private String messageText;
    private String messageUser;
    private String messageUID;
    private String messageEmail;
    private String messagePhotoUrl;
    private String messageUserGender;
    private String messageProvideId;
    private String messageImageUrl;
    /**
     * Milliseconds since the epoch, as returned by Date.getTime().
     */
    private long messageTime;

    /**
     * The parameters take the provide id before the gender, while the parcel order puts the gender
     * first, so callers must follow this signature and not the parcel layout.
     */
    public ChatMessage(String messageText, String messageUser, String messageUID, String messageEmail,
                       String messagePhotoUrl,String messageProvideId,String messageUserGender,
                       String  messageImageUrl) {
        this.messageText = messageText;
        this.messageUser = messageUser;
        this.messageUID = messageUID;
        this.messageEmail = messageEmail;
        this.messagePhotoUrl = messagePhotoUrl;
        this.messageProvideId = messageProvideId;
        this.messageUserGender = messageUserGender;
        this.messageImageUrl = messageImageUrl;

        // Initialize to current time
        messageTime = new Date().getTime();
    }
    /**
     * Leaves every string null and the time at 0 until the setters fill them.
     */
    public ChatMessage(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a string written as null
     * comes back as null.
     */
    protected ChatMessage(Parcel in) {
        messageText = in.readString();
        messageUser = in.readString();
        messageUID = in.readString();
        messageEmail = in.readString();
        messagePhotoUrl = in.readString();
        messageUserGender= in.readString();
        messageProvideId= in.readString();
        messageImageUrl= in.readString();
        messageTime= in.readLong();
    }

    /**
     * Android looks up this static CREATOR to rebuild messages, or arrays of them, from a Parcel.
     */
    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String message) {
        this.messageText = message;
    }

    public String getMessageUser() {
        return messageUser;
    }

    public void setMessageUser(String messageUser) {
        this.messageUser = messageUser;
    }

    public String getMessageUID() {
        return messageUID;
    }

    public void setMessageUID(String messageUID) {
        this.messageUID = messageUID;
    }

    public String getMessageEmail() {
        return messageEmail;
    }

    public void setMessageEmail(String messageEmail) {
        this.messageEmail = messageEmail;
    }

    public String getMessagePhotoUrl() {
        return messagePhotoUrl;
    }

    public void setMessagePhotoUrl(String messagePhotoUrl) {
        this.messagePhotoUrl = messagePhotoUrl;
    }

    public String getMessageUserGender() {
        return messageUserGender;
    }

    public void setMessageUserGender(String messageUserGender) {
        this.messageUserGender = messageUserGender;
    }

    public String getMessageProvideId() {
        return messageProvideId;
    }

    public void setMessageProvideId(String messageProvideId) {
        this.messageProvideId = messageProvideId;
    }

    public String getMessageImageUrl() {
        return messageImageUrl;
    }

    public void setMessageImageUrl(String messageImageUrl) {
        this.messageImageUrl = messageImageUrl;
    }

    public long getMessageTime() {
        return messageTime;
    }

    /**
     * Replaces the creation time that the full constructor set.
     */
    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes eight strings and then the long; any new field must be added here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(messageText);
        parcel.writeString(messageUser);
        parcel.writeString(messageUID);
        parcel.writeString(messageEmail);
        parcel.writeString(messagePhotoUrl);
        parcel.writeString(messageUserGender);
        parcel.writeString(messageProvideId);
        parcel.writeString(messageImageUrl);
        parcel.writeLong(messageTime);
    }
}
