/*
 * A FilterDict subtype with an empty constructor that adds nothing to the parent's construction.
 */
package com.project.emitetnt.model.finance.filter_dict;

public class Service extends FilterDict {

    public Service( ) {

    }
    @Override
    public String toString() {
        // Puts the "Service{}" tag in front of whatever FilterDict.toString returns.
        return "Service{} " + super.toString();
    }

}
