/*
 * Gson model of the server's price answer, exposed only through getters; nothing here sets the
 * fields, so a Cost holds whatever the reply carried.
 */
package com.project.emitetnt.model.send_request_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The price of a formal request as the server puts it to the user.
 */
public class Cost {

    /**
     * True when the price is worked out by hand later, so no sum can be shown now.
     */
    @SerializedName("IsHandMade")
    @Expose
    private boolean isHandMade;
    /**
     * Without a message the request needs no confirmation of its price.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * HTML text.
     */
    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * A reply without the key gives false.
     */
    public boolean isHandMade() {
        return isHandMade;
    }

    /**
     * Null when the reply lacks the key.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returned as sent, markup included; turning it into styled text is the caller's job.
     */
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "Cost{" +
                "isHandMade=" + isHandMade +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
