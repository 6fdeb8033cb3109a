/*
 * Key/value address pair, filled by Gson for the server's entries and by the constructor for the
 * placeholder.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the client's addresses: key is the postcode, value the rest of the address.
 */
public class ClientAddress {

    @SerializedName("Key")
    @Expose
    public String key;
    @SerializedName("Value")
    @Expose
    public String value;

    /**
     * Used for the spinner's placeholder, which has no postcode. Gson allocates the server's
     * addresses without running it.
     */
    public ClientAddress(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The spinner's label and the full address, "postcode, address"; mail orders split the
     * postcode off it again. Without a postcode it is the value alone.
     */
    @Override
    public String toString() {
        // Example: key "K" and value "V" give "K, V"; the placeholder, whose key is null, gives
        // just its value rather than "null, V".
        return key == null ? value : key + ", " + value;
    }
}
