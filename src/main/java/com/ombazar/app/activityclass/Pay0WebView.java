/*
 * Loads payment_url from the intent in a WebView and keeps order_id and amount for the cancel
 * flow. Back opens a dialog whose no and yes buttons get PaymentCancelListener modes 0 and 1. The
 * test shows that no closes the dialog and clears dialogShowing, while yes finishes the page with
 * RESULT_CANCELED and the order id.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.listeners.PaymentCancelListener;

import com.ombazar.app.R;

/** The gateway's payment page; Back asks before the payment is abandoned. */
public class Pay0WebView extends Activity {
    public boolean dialogShowing;
    public String orderId;
    public String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        orderId = getIntent().getStringExtra("order_id");
        amount = getIntent().getStringExtra("amount");
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("payment_url"));
    }

    @Override
    public void onBackPressed() {
        // dialogShowing stops a second Back from stacking another dialog; the listener has to
        // reset it, or every later Back is ignored.
        if (dialogShowing) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_cancel_payment, null);
        // Because it is not cancelable, Back and outside taps cannot close the dialog, so only the
        // two buttons end it and dialogShowing stays in step with what is on screen.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        view.findViewById(R.id.noBtn).setOnClickListener(new PaymentCancelListener(this, dialog, 0));
        view.findViewById(R.id.yesBtn).setOnClickListener(new PaymentCancelListener(this, dialog, 1));
        dialogShowing = true;
        dialog.show();
    }
}
