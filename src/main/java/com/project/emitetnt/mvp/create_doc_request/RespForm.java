/*
 * Lazily created process-wide holder for the one Form shared by the document-request screens; the
 * address presenter reads it and the activity checks it on back.
 */
package com.project.emitetnt.mvp.create_doc_request;

import com.project.emitetnt.model.create_doc_request.Form;

public class RespForm {

    private static RespForm responseForm;
    private Form form;

    private RespForm(){}

    /**
     * Creates the instance on first call and returns that same instance afterwards.
     */
    public static RespForm getInfo() {
        if (responseForm == null) {
            responseForm = new RespForm();
        }
        return responseForm;
    }

    public Form getForm() {
        return form;
    }

    public void setForm(Form form) {
        this.form = form;
    }
}
