/*
 * Launcher activity that publishes itself in the static ACT as it is created, so static code can
 * reach a live Activity.
 */
package com.unity3d.game;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's launcher activity; once created it is the static ACT on which every ad and toast is
 * hosted.
 */
public class UnityPlayerActivity extends Activity {
    public static Activity ACT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so ACT stays null until then and SettingSp would throw on use.
        ACT = this;
    }
}
