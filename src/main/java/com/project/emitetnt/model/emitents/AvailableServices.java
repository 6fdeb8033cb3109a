/*
 * Gson mapping of a client's service flags: whether a finance documents service and a documents
 * service exist, whether document requests may be sent, and a text reason for when they may not.
 * All three flags are primitive booleans, so a flag missing from the JSON reads as false.
 */
package com.project.emitetnt.model.emitents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableServices {

    @Expose
    @SerializedName("HasFinanceDocumentsService")
    private boolean hasFinanceDocumentsService;

    @Expose
    @SerializedName("HasDocumentsService")
    private boolean hasDocumentsService;

    @Expose
    @SerializedName("CanSendDocRequests")
    private boolean canSendDocRequests;

    /**
     * Plain text. Nothing here ties it to canSendDocRequests being false, so it may be null or set
     * whatever the flag holds.
     */
    @Expose
    @SerializedName("CanNotSendRequestsReason")
    private String canNotSendRequestsReason;

    /**
     * The getters put an is prefix on names that already start with has or can, giving
     * isHasDocumentsService, isCanSendDocRequests and isHasFinanceDocumentsService.
     */
    public boolean isHasDocumentsService() {
        return hasDocumentsService;
    }

    public void setHasDocumentsService(boolean hasDocumentsService) {
        this.hasDocumentsService = hasDocumentsService;
    }

    public boolean isCanSendDocRequests() {
        return canSendDocRequests;
    }

    public void setCanSendDocRequests(boolean canSendDocRequests) {
        this.canSendDocRequests = canSendDocRequests;
    }

    public String getCanNotSendRequestsReason() {
        return canNotSendRequestsReason;
    }

    public void setCanNotSendRequestsReason(String canNotSendRequestsReason) {
        this.canNotSendRequestsReason = canNotSendRequestsReason;
    }

    public boolean isHasFinanceDocumentsService() {
        return hasFinanceDocumentsService;
    }

    public void setHasFinanceDocumentsService(boolean hasFinanceDocumentsService) {
        this.hasFinanceDocumentsService = hasFinanceDocumentsService;
    }

    @Override
    public String toString() {
        return "AvailableServices{" +
                "hasFinanceDocumentsService=" + hasFinanceDocumentsService +
                ", hasDocumentsService=" + hasDocumentsService +
                ", canSendDocRequests=" + canSendDocRequests +
                ", canNotSendRequestsReason='" + canNotSendRequestsReason + '\'' +
                '}';
    }
}
