package com.project.emitetnt.mvp.create_doc_request.reason;

/**
 * Lets ReasonViewer ask for the terms of the urgent type the user picked.
 */
public interface GetUrgentMsg {
    /**
     * @param index position of the type in Form.getUrgentTypes(), without the spinner's
     *              placeholder
     */
    void getMsg(long index);
}
