/*
 * Gson mapping of one client entry: an id, an official short name, an INN, a nested
 * AvailableServices object, a Hash and an unread message count. The two-argument constructor sets
 * only the short name and INN, leaving id, services and hash null and the count 0.
 */
package com.project.emitetnt.model.emitents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableClient {

    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("ShortNameOfficial")
    private String shortNameOfficial;

    /**
     * The JSON key INN maps to the field iNN, whose accessors are getINN and setINN.
     */
    @Expose
    @SerializedName("INN")
    private String iNN;

    /**
     * Null when the JSON has no AvailableServices key, so check it before calling methods on it.
     */
    @Expose
    @SerializedName("AvailableServices")
    private AvailableServices availableServices;

    @Expose
    @SerializedName("Hash")
    private String hash;

    /**
     * A primitive int, so a missing UnreadMessagesCount reads as 0, the same as nothing unread.
     */
    @Expose
    @SerializedName("UnreadMessagesCount")
    private int unreadMsgCount;

    /**
     * Needed because declaring the other constructor removes the implicit no-argument one. Gson
     * calls this constructor to create instances when one is present.
     */
    public AvailableClient() {}

    public AvailableClient(String shortNameOfficial, String iNN) {
        this.shortNameOfficial = shortNameOfficial;
        this.iNN = iNN;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortNameOfficial() {
        return shortNameOfficial;
    }

    public void setShortNameOfficial(String shortNameOfficial) {
        this.shortNameOfficial = shortNameOfficial;
    }

    public String getINN() {
        return iNN;
    }

    public void setINN(String iNN) {
        this.iNN = iNN;
    }

    public AvailableServices getAvailableServices() {
        return availableServices;
    }

    public void setAvailableServices(AvailableServices availableServices) {
        this.availableServices = availableServices;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    @Override
    public String toString() {
        return "AvailableClient{" +
                "id='" + id + '\'' +
                ", shortNameOfficial='" + shortNameOfficial + '\'' +
                ", iNN='" + iNN + '\'' +
                ", availableServices=" + availableServices +
                ", hash='" + hash + '\'' +
                ", unreadMsgCount=" + unreadMsgCount +
                '}';
    }
}
