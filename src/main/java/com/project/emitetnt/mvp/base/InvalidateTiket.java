/*
 * One callback; how the user reaches the login is left to implementers.
 */
package com.project.emitetnt.mvp.base;

/**
 * A view that can find the ticket expired and must send the user back to log in.
 */
public interface InvalidateTiket {

    void showInvalidateTiketInfo();

}
