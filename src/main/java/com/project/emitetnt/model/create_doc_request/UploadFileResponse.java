/*
 * Gson model of the upload reply, holding one public string that is null when the reply has no
 * "Data" key.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a file upload. "Data" is the server's reference to the stored file, which the request
 * then sends back as its file data.
 */
public class UploadFileResponse {

    @SerializedName("Data")
    @Expose
    public String data;

    @Override
    public String toString() {
        return "UploadFileResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
