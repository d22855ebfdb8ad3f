/*
 * Launches the game by showing the DialogUtils consent dialog from onCreate and reacting to its
 * two callbacks through an anonymous DialogUtilsListener.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.ad.utils.DialogUtils;

/**
 * The app's start: shows the consent dialog. Whoever refuses cannot enter the game, so rejecting
 * finishes the activity; agreeing leaves it open.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.userAgreeDialog(this, new DialogUtils.DialogUtilsListener() {
            // Agreeing needs no action here, so the activity simply stays running.
            @Override
            public void onAgreeClilck() {
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }
}
