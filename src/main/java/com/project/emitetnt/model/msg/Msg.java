/*
 * Read-only Gson model of a message. It holds an id, a creation time, a title, an HTML body and a
 * category, plus four flags: importance, attachment, read state, and whether the attachment can be
 * downloaded. There are no setters, so the read state changes here only when the message is parsed
 * again.
 */
package com.project.emitetnt.model.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the messages centre.
 */
public class Msg {

    @SerializedName("MessageId")
    @Expose
    private String messageId;
    /**
     * Epoch milliseconds kept as text; Gson also reads a JSON number into this String.
     */
    @SerializedName("MessageCreated")
    @Expose
    private String messageCreated;
    @SerializedName("MessageTitle")
    @Expose
    private String messageTitle;
    /**
     * HTML text.
     */
    @SerializedName("MessageBody")
    @Expose
    private String messageBody;
    @SerializedName("MessageCategory")
    @Expose
    private String messageCategory;
    /**
     * Primitive flags, so a missing key reads as false.
     */
    @SerializedName("IsImportant")
    @Expose
    private boolean isImportant;
    @SerializedName("HasAttachment")
    @Expose
    private boolean hasAttachment;
    @SerializedName("IsRead")
    @Expose
    private boolean isRead;
    @SerializedName("CanDownloadAttachment")
    @Expose
    private boolean canDownloadAttachment;

    public String getMessageId() {
        return messageId;
    }

    /**
     * To get a number, parse it with Long.parseLong; null or non-numeric text throws
     * NumberFormatException.
     */
    public String getMessageCreated() {
        return messageCreated;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getMessageCategory() {
        return messageCategory;
    }

    public boolean isImportant() {
        return isImportant;
    }

    /**
     * The getter names keep the field names after "is", as in isHasAttachment. Gson matches keys
     * through SerializedName, not through these names.
     */
    public boolean isHasAttachment() {
        return hasAttachment;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * This flag is separate from hasAttachment: a message can carry an attachment whose download
     * is not allowed, so both flags need checking.
     */
    public boolean isCanDownloadAttachment() {
        return canDownloadAttachment;
    }

    @Override
    public String toString() {
        return "Msg{" +
                "messageId='" + messageId + '\'' +
                ", messageCreated='" + messageCreated + '\'' +
                ", messageTitle='" + messageTitle + '\'' +
                ", messageBody='" + messageBody + '\'' +
                ", messageCategory='" + messageCategory + '\'' +
                ", isImportant=" + isImportant +
                ", hasAttachment=" + hasAttachment +
                ", isRead=" + isRead +
                ", canDownloadAttachment=" + canDownloadAttachment +
                '}';
    }
}
