/*
 * Builds and shows a full-screen, non-cancelable consent dialog whose message contains two
 * tappable links, each opening WebViewActivity with a url and a title extra. userAgreeDialog
 * inflates the layout, wires the agree and reject buttons to dismiss the dialog and then notify
 * the listener, and hands link setup to setClickableContent before showing. The caller gets the
 * dialog back already showing and learns the user's choice only through the listener.
 */
package com.ad.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cocos.compat.common.R;
import com.cocos.game.WebViewActivity;

public class DialogUtils {

    /**
     * Receives the user's choice; each button tap calls one of these methods, after the dialog has
     * already been dismissed.
     */
    public interface DialogUtilsListener {
        void onAgreeClilck();

        void onCancel();
    }

    /**
     * The listener is called without a null check, so it must be non-null; setCancelable(false)
     * stops back presses and outside taps from closing the dialog, leaving the two buttons as the
     * only way out.
     */
    public static AlertDialog userAgreeDialog(Activity activity, DialogUtilsListener dialogUtilsListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_user_consent, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.dialogHome).setView(view)
                .setCancelable(false).create();
        TextView titleTv = view.findViewById(R.id.title_text);
        TextView tvMessage = view.findViewById(R.id.content_text);
        Button btnAgree = view.findViewById(R.id.agree_button);
        Button btnDisagree = view.findViewById(R.id.reject_button);
        titleTv.setText(R.string.user_consent_title);
        btnAgree.setOnClickListener(v -> {
            alertDialog.dismiss();
            dialogUtilsListener.onAgreeClilck();
        });
        btnDisagree.setOnClickListener(v -> {
            alertDialog.dismiss();
            dialogUtilsListener.onCancel();
        });
        setClickableContent(activity, tvMessage);
        // Size is set after create() and before show() so the dialog fills the screen in both
        // directions; if no window is returned, the default size stays.
        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;  // 宽度匹配屏幕
            params.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度匹配屏幕
            window.setAttributes(params);
        }
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Only the first occurrence of each bracketed title is linked; if a title is not found in
     * message, its span is skipped and the other link still works.
     */
    private static void setClickableContent(Activity activity, TextView textView) {
        String message = "为了更好地保障您的个人权益，在使用前，请您阅读和理解我们的《用户协议》、《隐私政策》。如您已详细阅读并同意此协议。请点击\"同意\"开始游戏。如您拒绝，将无法进入游戏。";
        SpannableString spannableString = new SpannableString(message);

        // 设置超链接部分
        String agreement = "《用户协议》";
        int startIndex1 = message.indexOf(agreement);
        if (startIndex1 != -1) {
            // 只链接书名号内的文字
            startIndex1++;
            // Worked example: if 《用户协议》 starts at index s, startIndex1 becomes s+1 and the end is
            // s+1+6-2 = s+5, so exactly the four characters between the brackets are linked and
            // both brackets stay plain.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.BLUE); // 链接颜色
                    ds.setUnderlineText(true); // 是否带下划线
                }

                @Override
                public void onClick(View widget) {
                    // 设置用户协议点击事件的逻辑
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", "https://policy.example/user_agreement.html?appCompany=Example%20Company");
                    intent.putExtra("title", activity.getString(R.string.user_agreement));
                    activity.startActivity(intent);
                }
            }, startIndex1, startIndex1 + agreement.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String privacy = "《隐私政策》";
        int startIndex2 = message.indexOf(privacy);
        if (startIndex2 != -1) {
            // 只链接书名号内的文字
            startIndex2++;
            // Uses the same bracket-excluding range as the agreement link, but opens the privacy
            // page with its own title string.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.BLUE); // 链接颜色
                    ds.setUnderlineText(true); // 是否带下划线
                }

                @Override
                public void onClick(View widget) {
                    // 设置隐私政策的点击事件逻辑
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", "https://policy.example/privacy_policy.html?appCompany=Example%20Company");
                    intent.putExtra("title", activity.getString(R.string.privacy_policy));
                    activity.startActivity(intent);
                }
            }, startIndex2, startIndex2 + privacy.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan onClick
        // handlers, so the links would show but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
