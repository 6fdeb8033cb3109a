/*
 * One named entry with a description, a value and a value description; the InfoRequest item list
 * holds entries of this type, and Gson writes each one as an object with these four keys.
 */
package com.project.emitetnt.model.send_request_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemForm {

    @Expose
    @SerializedName("itemName")
    private String itemName;

    @Expose
    @SerializedName("itemDescription")
    private String itemDescription;

    @Expose
    @SerializedName("itemValue")
    private String itemValue;

    @Expose
    @SerializedName("itemValueDescription")
    private String itemValueDescription;


    /**
     * This is the only constructor, and it takes the four values in field order. They are all
     * Strings, so swapped arguments still compile. No value is checked, so a null is stored as
     * given and then left out of the JSON unless Gson serializes nulls.
     */
    public ItemForm(String itemName, String itemDescription, String itemValue, String itemValueDescription) {
        this.itemName = itemName;
        this.itemDescription = itemDescription;
        this.itemValue = itemValue;
        this.itemValueDescription = itemValueDescription;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemValueDescription() {
        return itemValueDescription;
    }

    public void setItemValueDescription(String itemValueDescription) {
        this.itemValueDescription = itemValueDescription;
    }

    /**
     * InfoRequest.toString shows this text for each entry when it prints its item list.
     */
    @Override
    public String toString() {
        return "ItemForm{" +
                "itemName='" + itemName + '\'' +
                ", itemDescription='" + itemDescription + '\'' +
                ", itemValue='" + itemValue + '\'' +
                ", itemValueDescription='" + itemValueDescription + '\'' +
                '}';
    }
}
