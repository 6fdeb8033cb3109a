/*
 * One-call hook: the implementer decides how show displays the given message.
 */
package com.project.emitetnt.mvp.create_doc_request.reason;

/**
 * Lets ReasonViewer show a message to the user through its fragment.
 */
public interface ShowInfo {
    void show(String message);
}
