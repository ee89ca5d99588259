/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, library com.github.HuanTanSheng:EasyPhotos), which the registry does not serve: only the members this app calls. */
package com.huantansheng.easyphotos.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The preview screen cannot be had; callers only test whether a context is one. */
public class PreviewActivity extends AppCompatActivity {
}
