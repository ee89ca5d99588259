package com.zy.pelsatec.ui.live;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zy.pelsatec.R;

/**
 * The anchor's live screen (showlive_anchor_activity). Only the screen is here: the rest of the app
 * launches it by class name and checks for it on the activity stack; its broadcast logic is not in
 * this tree.
 */
public class ShowLiveAnchorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showlive_anchor_activity);
    }
}
