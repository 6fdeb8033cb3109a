/*
 * A FilterDict subtype that only tags the inherited toString text with its own name.
 */
package com.project.emitetnt.model.finance.filter_dict;

public class ServiceStatus extends FilterDict {
    @Override
    public String toString() {
        return "ServiceStatus{} " + super.toString();
    }


}
