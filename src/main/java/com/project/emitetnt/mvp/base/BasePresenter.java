/*
 * Lifecycle contract: attachView binds a view of type V and detachView unbinds it.
 */
package com.project.emitetnt.mvp.base;

/**
 * After detachView the presenter must not touch the view, so replies that come late are dropped.
 */
public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();

}
