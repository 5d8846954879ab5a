/*
 * Posts a transaction id and amount to the check_payment endpoint and hands the outcome back to
 * AddCoinActivity through runOnUiThread, so network work stays off the main thread and view work
 * stays on it. The request sends the SignInToken saved in the "appName" preferences as a token
 * header, plus a form-encoded body. The whole reply is parsed as one JSON object for
 * PaymentResponseHandler. Any exception goes to PaymentErrorHandler, including a reply status of
 * 400 or above, which makes getInputStream throw.
 */
package app.listeners;

import android.content.Context;

import com.ombazar.app.ApiClient;
import com.ombazar.app.activityclass.AddCoinActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONObject;

/** Asks the server, on a worker thread, whether the transaction was paid, and shows its answer. */
public final class CoinAmountWorker implements Runnable {
    public final AddCoinActivity activity;
    public final String txnId;
    public final int amount;

    public CoinAmountWorker(AddCoinActivity activity, String txnId, int amount) {
        this.activity = activity;
        this.txnId = txnId;
        this.amount = amount;
    }

    @Override
    public final void run() {
        try {
            // Only txnId needs URL-encoding; amount is an int, so its digits go in as they are,
            // e.g. txn a b with 50 gives txn_id=a+b&amount=50.
            String body = "txn_id=" + URLEncoder.encode(this.txnId, "UTF-8") + "&amount=" + this.amount;
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/check_payment").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("token", activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(body.getBytes("UTF-8"));
            }
            // The \A delimiter makes next() return the entire reply as one token; an empty reply
            // makes next() throw, which lands in the catch below.
            try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                activity.runOnUiThread(new PaymentResponseHandler(activity, new JSONObject(scanner.next()), 1));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new PaymentErrorHandler(activity, e, 1));
        }
    }
}
