/*
 * Gson envelope around the service list. The field keeps its null initializer when "Data" is
 * absent or null, so a caller must check for null before walking the list.
 */
package com.project.emitetnt.model.business_reg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope for the "Data" list of services. getServiceList returns null when that key is absent.
 */
public class BusinessServiceResponse {

    @SerializedName("Data")
    @Expose
    private List<BusinessService> serviceList = null;

    public List<BusinessService> getServiceList() {
        return serviceList;
    }

    @Override
    public String toString() {
        return "BusinessServiceResponse{" +
                "serviceList=" + serviceList +
                '}';
    }
}
