/*
 * Presenters turn this on before a request goes out.
 */
package com.project.emitetnt.mvp.base;

/**
 * A view that shows a busy indicator while a request runs.
 */
public interface ProgressingView {

    void setProgress(boolean show);

}
