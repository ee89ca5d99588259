/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

/* Base of the fragments shown in the chat input's panels (adds nothing the app uses). */
public class BaseInputFragment extends Fragment {
}
