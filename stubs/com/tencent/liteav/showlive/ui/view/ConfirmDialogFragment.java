/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.view;

import androidx.fragment.app.DialogFragment;

/* A confirm dialog; the app only declares fields of this type. */
public class ConfirmDialogFragment extends DialogFragment {
}
