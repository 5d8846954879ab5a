package app.listeners;

import android.content.Intent;

import com.ombazar.app.activityclass.AddCoinActivity;
import com.ombazar.app.activityclass.Pay0WebView;

/**
 * Runs on the UI thread with the result of PaymentRequestTask. paymentValue is a payment URL in
 * every mode except 1, where it is the amount. transactionId holds the order or transaction id.
 */
public final class PaymentRedirectTask implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final String paymentValue;
    public final String transactionId;

    public PaymentRedirectTask(AddCoinActivity addCoinActivity, String str, String str2, int i) {
        this.mode = i;
        this.activity = addCoinActivity;
        this.paymentValue = str;
        this.transactionId = str2;
    }

    @Override
    public final void run() {
        String str = this.transactionId;
        String str2 = this.paymentValue;
        AddCoinActivity addCoinActivity = this.activity;
        switch (this.mode) {
            case 0:
                addCoinActivity.progressBar.setVisibility(8);
                Intent intent = new Intent(addCoinActivity, Pay0WebView.class);
                intent.putExtra("payment_url", str2);
                // The "gateway" extra is "payupi" here, "imb" in mode 2 and absent in the default
                // mode.
                intent.putExtra("gateway", "payupi");
                intent.putExtra("order_id", str);
                // 888 is the request code the caller's onActivityResult must match to pick up the
                // result that Pay0WebView sets.
                addCoinActivity.startActivityForResult(intent, 888);
                return;
            case 1:
                // Here the value is the amount, checked on a worker thread
                addCoinActivity.progressBar.setVisibility(8);
                // Throws NumberFormatException for anything but a plain integer, e.g. "50.5", and
                // the exception is raised on the UI thread.
                int parseInt = Integer.parseInt(str2);
                addCoinActivity.progressBar.setVisibility(0);
                new Thread(new CoinAmountWorker(addCoinActivity, str, parseInt)).start();
                return;
            case 2:
                // Unlike the other modes, this one leaves the progress bar as it is.
                Intent intent2 = new Intent(addCoinActivity, Pay0WebView.class);
                intent2.putExtra("payment_url", str2);
                intent2.putExtra("gateway", "imb");
                intent2.putExtra("order_id", str);
                addCoinActivity.startActivityForResult(intent2, 888);
                return;
            default:
                addCoinActivity.progressBar.setVisibility(8);
                Intent intent3 = new Intent(addCoinActivity, Pay0WebView.class);
                intent3.putExtra("payment_url", str2);
                intent3.putExtra("order_id", str);
                addCoinActivity.startActivityForResult(intent3, 888);
                return;
        }
    }
}
