/*
 * Creates a payment order with one of four server endpoints and hands the outcome to
 * AddCoinActivity. Each mode posts the form field amount with the stored sign-in token as a header
 * and reads the whole reply as one JSON object. On status "success" it posts a PaymentRedirectTask
 * to the UI thread; any other status goes to PaymentResponseHandler, and any exception to
 * PaymentErrorHandler. run() does blocking network I/O, so it has to be called off the main
 * thread, where Android throws NetworkOnMainThreadException; results reach the UI only through
 * runOnUiThread.
 */
package app.listeners;

import android.content.Context;

import com.ombazar.app.ApiClient;
import com.ombazar.app.activityclass.AddCoinActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public final class PaymentRequestTask implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final String amount;

    public PaymentRequestTask(AddCoinActivity activity, String amount, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final void run() {
        // The mode selects which payment gateway endpoint creates the order
        switch (this.mode) {
            // Mode 0 (create_pay0_payment): success opens the web view through redirect mode 3,
            // which sets no gateway extra. A non-success status uses response handler mode 2, and
            // exceptions use error handler mode 3.
            case 0:
                try {
                    // URLEncoder applies form encoding, so "1 000" would become "1+000" and an
                    // amount of "500" gives the body amount=500.
                    String body = "amount=" + URLEncoder.encode(amount, "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/create_pay0_payment").openConnection();
                    connection.setRequestMethod("POST");
                    // setDoOutput(true) must come before getOutputStream, which otherwise throws
                    // ProtocolException.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // The token comes from the "appName" preferences under "SignInToken".
                    connection.setRequestProperty("token", activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(body.getBytes("UTF-8"));
                    outputStream.flush();
                    outputStream.close();
                    // getInputStream throws IOException for HTTP status 400 and above, so a server
                    // error lands in the catch block rather than in PaymentResponseHandler.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    // readLine drops line breaks, so the reply is rebuilt as a single line. That
                    // is harmless for JSON, where newlines between tokens are only whitespace.
                    while (true) {
                        String line = reader.readLine();
                        if (line != null) {
                            sb.append(line);
                        } else {
                            reader.close();
                            JSONObject reply = new JSONObject(sb.toString());
                            // optString returns an empty string when status is absent, so such a
                            // reply counts as a non-success and goes to the response handler
                            // instead of throwing.
                            if ("success".equalsIgnoreCase(reply.optString("status"))) {
                                // On success, a missing data object, payment_url or order_id makes
                                // getJSONObject or getString throw JSONException, which the catch
                                // reports as an error.
                                JSONObject data = reply.getJSONObject("data");
                                String paymentUrl = data.getString("payment_url");
                                String orderId = data.getString("order_id");
                                activity.runOnUiThread(new PaymentRedirectTask(activity, paymentUrl, orderId, 3));
                                return;
                            }
                            activity.runOnUiThread(new PaymentResponseHandler(activity, reply, 2));
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Any Exception lands here, whether from the network, an HTTP error status or
                    // JSON parsing, and is reported with error mode 3.
                    activity.runOnUiThread(new PaymentErrorHandler(activity, e, 3));
                    return;
                }
            // Mode 1 (create_imb_payment). Case 0 cannot fall into this case, because each of its
            // paths ends in a return. Success goes to redirect mode 2 with gateway "imb"; a
            // non-success status goes to response handler 2 and exceptions to error handler 2.
            case 1:
                try {
                    String body = "amount=" + URLEncoder.encode(amount, "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/create_imb_payment").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("token", activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                    OutputStream outputStream = connection.getOutputStream();
                    // This gateway sends no Content-Type header and encodes the body with the
                    // platform default charset.
                    outputStream.write(body.getBytes());
                    outputStream.flush();
                    outputStream.close();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line != null) {
                            sb.append(line);
                        } else {
                            reader.close();
                            JSONObject reply = new JSONObject(sb.toString());
                            if ("success".equalsIgnoreCase(reply.optString("status"))) {
                                JSONObject data = reply.getJSONObject("data");
                                String paymentUrl = data.getString("payment_url");
                                String orderId = data.getString("order_id");
                                activity.runOnUiThread(new PaymentRedirectTask(activity, paymentUrl, orderId, 2));
                                return;
                            }
                            activity.runOnUiThread(new PaymentResponseHandler(activity, reply, 2));
                            return;
                        }
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new PaymentErrorHandler(activity, e, 2));
                    return;
                }
            // Mode 2 (createPayIndiaOrder): success uses redirect mode 0, which sets gateway
            // "payupi". Status and exception reports both use mode 0, and this branch also prints
            // the stack trace.
            case 2:
                try {
                    String body = "amount=" + URLEncoder.encode(amount, "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/createPayIndiaOrder").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setRequestProperty("token", activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(body.getBytes("UTF-8"));
                    outputStream.flush();
                    outputStream.close();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line != null) {
                            sb.append(line);
                        } else {
                            reader.close();
                            JSONObject reply = new JSONObject(sb.toString());
                            if ("success".equalsIgnoreCase(reply.optString("status"))) {
                                JSONObject data = reply.getJSONObject("data");
                                String paymentUrl = data.getString("payment_url");
                                String orderId = data.getString("order_id");
                                activity.runOnUiThread(new PaymentRedirectTask(activity, paymentUrl, orderId, 0));
                                return;
                            }
                            activity.runOnUiThread(new PaymentResponseHandler(activity, reply, 0));
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new PaymentErrorHandler(activity, e, 0));
                    return;
                }
            // Default, reached for mode 3 or any other value (create_payment). Here the reply
            // carries a txn_id instead of a payment URL. The original amount string, not a URL,
            // goes to redirect mode 1, which parses it with Integer.parseInt and so needs a whole
            // number.
            default:
                try {
                    String body = "amount=" + URLEncoder.encode(amount, "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/create_payment").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setRequestProperty("token", activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(body.getBytes("UTF-8"));
                    outputStream.flush();
                    outputStream.close();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line != null) {
                            sb.append(line);
                        } else {
                            reader.close();
                            JSONObject reply = new JSONObject(sb.toString());
                            if ("success".equalsIgnoreCase(reply.optString("status"))) {
                                // data must hold txn_id; a missing key throws JSONException, which
                                // is reported through error handler mode 1.
                                String transactionId = reply.getJSONObject("data").getString("txn_id");
                                activity.runOnUiThread(new PaymentRedirectTask(activity, amount, transactionId, 1));
                                return;
                            }
                            activity.runOnUiThread(new PaymentResponseHandler(activity, reply, 1));
                            return;
                        }
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new PaymentErrorHandler(activity, e, 1));
                    return;
                }
        }
    }
}
