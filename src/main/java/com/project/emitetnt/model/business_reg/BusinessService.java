/*
 * Gson model of a registration service with a name, a group and an HTML description. It also has a
 * newGroup flag that the list code sets while going through the services in order.
 */
package com.project.emitetnt.model.business_reg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One business-registration service. The name also identifies the service when it is ordered.
 */
public class BusinessService {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    /**
     * HTML text, possibly a whole page.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Set on the first service of each group, so the list shows the group's header there; not
     * part of the reply.
     */
    private boolean newGroup;

    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isNewGroup() {
        return newGroup;
    }

    /**
     * Nothing here clears the flag, so a rebuilt list must set it to false again on services that
     * don't start a group; Gson has no key for it, so a freshly parsed service starts false.
     */
    public void setNewGroup(boolean newGroup) {
        this.newGroup = newGroup;
    }

    /**
     * Prints the whole HTML description, so the text can be long.
     */
    @Override
    public String toString() {
        return "BusinessService{" +
                "name='" + name + '\'' +
                ", groupName='" + groupName + '\'' +
                ", description='" + description + '\'' +
                ", newGroup=" + newGroup +
                '}';
    }
}
