/*
 * MvpView that can also show a failure message string.
 */
package com.pelsatec.base;

public interface FailureView extends MvpView {
    void showFailure(String failureMessage);
}
