/*
 * One security-type option of a form; its spinner value and description come from showValue and
 * showDescription.
 */
package com.project.emitetnt.model.create_doc_request;

/**
 * Adds only toString. The val, text and desc fields are inherited from BaseItemFormShower.
 */
public class SecurityType extends BaseItemFormShower {
    @Override
    public String toString() {
        return "SecurityType{" +
                "val='" + val + '\'' +
                ", text='" + text + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
