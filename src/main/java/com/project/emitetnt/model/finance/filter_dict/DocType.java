/*
 * A FilterDict subtype whose toString puts its own tag in front of the parent's text.
 */
package com.project.emitetnt.model.finance.filter_dict;

public class DocType extends FilterDict {
    @Override
    public String toString() {
        return "DocType{} " + super.toString();
    }
}
