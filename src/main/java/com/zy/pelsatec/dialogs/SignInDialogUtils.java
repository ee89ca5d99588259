/*
 * Groups two static entry points that take a SignInDialog.SignInListener, one of them with a
 * checked flag.
 */
package com.zy.pelsatec.dialogs;

public final class SignInDialogUtils {

    public static void setSignInChecked(SignInDialog.SignInListener listener, boolean checked) {
    }

    public static void clearSignInState(SignInDialog.SignInListener listener) {
    }
}
