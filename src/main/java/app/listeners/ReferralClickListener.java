/*
 * Handles the three taps on ReferralActivity. Mode 0 copies the referral code to the clipboard and
 * shows a toast, mode 1 opens a WhatsApp share link carrying a referral message, and any other
 * mode only shows a toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ombazar.app.activityclass.ReferralActivity;

import helpers.ShareMessageBuilder;

public final class ReferralClickListener implements View.OnClickListener {
    public final int mode;
    public final ReferralActivity activity;

    public ReferralClickListener(ReferralActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // The plain-text clip replaces whatever the clipboard held.
            case 0:
                ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Referral Code", activity.referralCode));
                Toast.makeText(activity, "Referral code copied", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Use the server-provided share text, or build a default one
                String message = activity.shareMessage;
                if (message == null || message.isEmpty()) {
                    // The default text is built from the app name, referral code, download link
                    // and commission percent. ShareMessageBuilder.build receives the partly filled
                    // builder, the percent and the closing phrase.
                    message = ShareMessageBuilder.build(new StringBuilder("Apne dosto ko ").append(activity.appName).append(" app share karo.\n\nReferral Code: ").append(activity.referralCode).append("\nDownload App: ").append(activity.downloadLink).append("\n\nEarn "), activity.commissionPercent, "% on every deposit + Lifetime earning!");
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.encode percent-encodes the spaces and newlines, so the whole message stays
                // inside the single text query parameter of the wa.me link.
                intent.setData(Uri.parse("https://wa.me/?text=" + Uri.encode(message)));
                activity.startActivity(intent);
                return;
            default:
                Toast.makeText(activity, "Referral Status Clicked", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
