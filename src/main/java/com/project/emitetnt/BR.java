/*
 * Holds the property ids the binding classes switch on when a contained binding changes.
 */
package com.project.emitetnt;

/**
 * Ids of the bindable properties. No layout declares a variable, so only _all, which stands for
 * every property at once, exists.
 */
public class BR {
  public static final int _all = 0;
}
