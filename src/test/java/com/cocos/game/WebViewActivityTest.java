/*
 * Robolectric test that follows each clickable link in the consent text from its span, to the
 * intent its click starts, to the WebViewActivity that intent opens.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cocos.compat.common.BuildConfig;
import com.cocos.compat.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void eachLinkCoversItsNameAndOpensItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content_text);
        Spanned text = (Spanned) content.getText();
        // Collects every ClickableSpan in the body; exactly two are expected, matched by index to
        // the rows of expected.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each row pairs a link's visible name with its URL from BuildConfig; the name is also the
        // expected title extra and screen title.
        String[][] expected = {
                {"用户协议", BuildConfig.USER_AGREEMENT_URL},
                {"隐私政策", BuildConfig.PRIVACY_POLICY_URL}};
        for (int i = 0; i < links.length; i++) {
            assertEquals(expected[i][0],
                    text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());

            links[i].onClick(content);
            // getNextStartedActivity removes the intent from the queue, so each loop pass sees
            // only the intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][1], intent.getStringExtra("url"));
            assertEquals(expected[i][0], intent.getStringExtra("title"));

            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(expected[i][0], page.getTitle().toString());
            // The content frame's first child is the WebView that WebViewActivity set as its
            // content view.
            WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(expected[i][1], shadowOf(webView).getLastLoadedUrl());
        }
    }
}
