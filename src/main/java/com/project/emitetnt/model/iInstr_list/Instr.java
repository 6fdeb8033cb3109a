/*
 * Gson model of an instrument: a text id, a description, and a select flag that only the screen
 * sets.
 */
package com.project.emitetnt.model.iInstr_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One instrument of the list the user picks from when ordering a document.
 */
public class Instr {

    /**
     * Text, not a number: the screen shows it with setText, where an int would be taken for a
     * resource id.
     */
    @SerializedName("InstrId")
    @Expose
    private String instrId;
    @SerializedName("Desc")
    @Expose
    private String desc;
    /**
     * The user's tick on the screen; not part of the reply.
     */
    private boolean select;

    public String getInstrId() {
        return instrId;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * A fresh parse starts every instrument unticked because select has no JSON key, so reloading
     * the list clears all ticks.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "Instr{" +
                "instrId='" + instrId + '\'' +
                ", desc='" + desc + '\'' +
                ", select=" + select +
                '}';
    }
}
