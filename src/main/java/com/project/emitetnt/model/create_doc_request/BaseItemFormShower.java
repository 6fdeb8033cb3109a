/*
 * Shared base of the drop-down options. Gson fills the three public fields, and the ItemFormShower
 * methods expose val as the value and text as the description; neither method uses desc.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a form's drop-down list. text is what the spinner shows; val is the code sent for
 * the choice, with text as its description.
 */
public abstract class BaseItemFormShower implements ItemFormShower {

    @SerializedName("Val")
    @Expose
    public String val;
    @SerializedName("Text")
    @Expose
    public String text;
    @SerializedName("Desc")
    @Expose
    public String desc;

    @Override
    public String showValue() {
        return val;
    }

    @Override
    public String showDescription() {
        return text;
    }
}
