/*
 * Robolectric tests that launch MainActivity and take the consent dialog it opens. They check the
 * dialog's text, its full-screen window, how it handles the back key, and the result of each
 * button. The @Before step gives every test a fresh activity and dialog.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.cocos.compat.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private Dialog dialog;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() has already run onCreate, so the most recently shown dialog is the consent one.
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void launchShowsTheWholeConsentFullScreenAndTheBackKeyKeepsIt() {
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.title_text);
        TextView content = dialog.findViewById(R.id.content_text);
        assertEquals(activity.getString(R.string.user_consent_title), title.getText().toString());
        // toString drops any spans, so this compares only the plain characters; the links are
        // tested in WebViewActivityTest.
        assertEquals("为了更好地保障您的个人权益，在使用前，请您阅读和理解我们的《用户协议》、《隐私政策》。"
                + "如您已详细阅读并同意此协议。请点击\"同意\"开始游戏。如您拒绝，将无法进入游戏。",
                content.getText().toString());
        WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, size.width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, size.height);

        // Sending both down and up simulates a complete back press; the dialog must still be
        // showing afterwards.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeClosesTheDialogAndKeepsTheGameOpen() {
        dialog.findViewById(R.id.agree_button).performClick();
        assertFalse(dialog.isShowing());
        // isFinishing stays false, so agreeing leaves the activity running into the game.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rejectClosesTheDialogAndFinishes() {
        dialog.findViewById(R.id.reject_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
