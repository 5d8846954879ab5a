package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.ombazar.app.activityclass.Pay0WebView;

/**
 * Mode 0 only closes the dialog and leaves the payment page open. Any other mode abandons the
 * payment and closes the page.
 */
public final class PaymentCancelListener implements View.OnClickListener {
    public final int mode;
    public final Pay0WebView webView;
    public final AlertDialog dialog;

    public PaymentCancelListener(Pay0WebView webView, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.webView.dialogShowing = false;
                this.dialog.dismiss();
                return;
            default:
                // Close the payment screen and report a failed result
                webView.dialogShowing = false;
                this.dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("success", false);
                intent.putExtra("order_id", webView.orderId);
                intent.putExtra("amount", webView.amount);
                // The extras carry success=false with the order id
                // and amount, so the opener can tell which order was abandoned.
                webView.setResult(Activity.RESULT_CANCELED, intent);
                webView.finish();
                return;
        }
    }
}
