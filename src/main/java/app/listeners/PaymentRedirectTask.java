/*
 * Posted to the UI thread by PaymentRequestTask once a gateway has answered, and moves
 * AddCoinActivity to the next payment step. Modes 0, 2 and the default open Pay0WebView with the
 * payment URL and order id under request code 888, so the outcome comes back to the activity under
 * that code. Mode 1 instead treats the value as an amount and starts a CoinAmountWorker on a new
 * thread.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ombazar.app.activityclass.AddCoinActivity;
import com.ombazar.app.activityclass.Pay0WebView;

public final class PaymentRedirectTask implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final String paymentValue;
    public final String transactionId;

    public PaymentRedirectTask(AddCoinActivity activity, String paymentValue, String transactionId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.paymentValue = paymentValue;
        this.transactionId = transactionId;
    }

    @Override
    public final void run() {
        // The web-view modes differ in the gateway extra. Mode 0 sends "payupi", mode 2 sends
        // "imb" and leaves the progress bar as it is, and the default sends no gateway.
        switch (this.mode) {
            case 0:
                activity.progressBar.setVisibility(View.GONE);
                Intent intent = new Intent(activity, Pay0WebView.class);
                intent.putExtra("payment_url", paymentValue);
                intent.putExtra("gateway", "payupi");
                intent.putExtra("order_id", transactionId);
                activity.startActivityForResult(intent, 888);
                return;
            case 1:
                // Here the value is the amount, checked on a worker thread
                activity.progressBar.setVisibility(View.GONE);
                // Precondition: the value must be a whole number such as "500". A string like
                // "50.5" makes parseInt throw NumberFormatException before the worker starts.
                int amount = Integer.parseInt(paymentValue);
                activity.progressBar.setVisibility(View.VISIBLE);
                new Thread(new CoinAmountWorker(activity, transactionId, amount)).start();
                return;
            case 2:
                Intent intent2 = new Intent(activity, Pay0WebView.class);
                intent2.putExtra("payment_url", paymentValue);
                intent2.putExtra("gateway", "imb");
                intent2.putExtra("order_id", transactionId);
                activity.startActivityForResult(intent2, 888);
                return;
            default:
                activity.progressBar.setVisibility(View.GONE);
                Intent intent3 = new Intent(activity, Pay0WebView.class);
                intent3.putExtra("payment_url", paymentValue);
                intent3.putExtra("order_id", transactionId);
                activity.startActivityForResult(intent3, 888);
                return;
        }
    }
}
