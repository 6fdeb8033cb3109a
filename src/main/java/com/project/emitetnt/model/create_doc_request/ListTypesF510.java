/*
 * Extends BaseItemFormShower only to give toString the ListTypesF510 label around the inherited
 * val, text and desc.
 */
package com.project.emitetnt.model.create_doc_request;

public class ListTypesF510 extends BaseItemFormShower {
    @Override
    public String toString() {
        return "ListTypesF510{" +
                "val='" + val + '\'' +
                ", text='" + text + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
