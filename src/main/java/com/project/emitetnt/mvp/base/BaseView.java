/*
 * Error reporting contract; each screen's contract interface defines its own codes.
 */
package com.project.emitetnt.mvp.base;

/**
 * A view that reports errors. A non-null message is a server text and is shown as it is;
 * otherwise the code picks the view's own text.
 */
public interface BaseView {

    void showError(int code, String message);

}
