/*
 * Presenter contract that also receives the Android screen lifecycle callbacks, permission results
 * and activity results, taking the same arguments as the Activity methods of the same names.
 */
package com.pelsatec.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ViewLifecycle<V extends MvpView> extends MvpPresenter<V>{
    void onCreate(@Nullable Bundle savedInstanceState);

    void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults);

    void onActivityResult(int requestCode,int resultCode,
            @Nullable Intent data);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
