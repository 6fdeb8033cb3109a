package com.project.emitetnt;

/**
 * Marks a contract that declares its own ERR_ codes for iView.showError. It adds no member: each
 * contract numbers its codes itself.
 */
public interface iError {
}
