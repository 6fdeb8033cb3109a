/*
 * Callback side of Observable: update runs when the filter changes.
 */
package com.project.emitetnt.mvp.docs.filter.observer;

/**
 * Told when a shared filter changes, so it can show its list again.
 */
public interface Observer {

    void update();

}
