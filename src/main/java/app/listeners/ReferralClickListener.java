package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ombazar.app.activityclass.ReferralActivity;

import helpers.ShareMessageBuilder;

/**
 * Mode 0 copies the referral code, and mode 1 shares an invite through a WhatsApp link. Any other
 * mode only shows a toast.
 */
public final class ReferralClickListener implements View.OnClickListener {
    public final int mode;
    public final ReferralActivity activity;

    public ReferralClickListener(ReferralActivity referralActivity, int i) {
        this.mode = i;
        this.activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        ReferralActivity referralActivity = this.activity;
        switch (this.mode) {
            // The plain-text clip replaces whatever the clipboard held. The 0 passed to the toast
            // is Toast.LENGTH_SHORT.
            case 0:
                ((ClipboardManager) referralActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Referral Code", referralActivity.referralCode));
                Toast.makeText(referralActivity, "Referral code copied", 0).show();
                return;
            case 1:
                // Use the server-provided share text, or build a default one
                String str = referralActivity.shareMessage;
                // A null or empty server message falls back to a text built from the app name,
                // code, download link and commission percent.
                if (str == null || str.isEmpty()) {
                    str = ShareMessageBuilder.build(new StringBuilder("Apne dosto ko ").append(referralActivity.appName).append(" app share karo.\n\nReferral Code: ").append(referralActivity.referralCode).append("\nDownload App: ").append(referralActivity.downloadLink).append("\n\nEarn "), referralActivity.commissionPercent, "% on every deposit + Lifetime earning!");
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.encode escapes spaces, line breaks and percent signs, e.g. "Earn 10%"
                // becomes "Earn%2010%25", so the whole message survives as the text parameter.
                intent.setData(Uri.parse("https://wa.me/?text=" + Uri.encode(str)));
                referralActivity.startActivity(intent);
                return;
            default:
                Toast.makeText(referralActivity, "Referral Status Clicked", 0).show();
                return;
        }
    }
}
