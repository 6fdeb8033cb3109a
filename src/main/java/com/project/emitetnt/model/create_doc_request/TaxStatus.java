/*
 * Subclass of BaseItemFormShower that adds only a toString, which prints the inherited val, text
 * and desc fields.
 */
package com.project.emitetnt.model.create_doc_request;

public class TaxStatus extends BaseItemFormShower {

    @Override
    public String toString() {
        return "TaxStatus{" +
                "val='" + val + '\'' +
                ", text='" + text + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
