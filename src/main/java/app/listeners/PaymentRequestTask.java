package app.listeners;

import com.ombazar.app.ApiClient;
import com.ombazar.app.activityclass.AddCoinActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Creates a payment order over HTTP, so it must run off the main thread, where Android throws
 * NetworkOnMainThreadException. Every result is posted back with runOnUiThread. Task modes and
 * redirect modes differ: 0 (create_pay0_payment) redirects with 3, 1 (create_imb_payment) with 2,
 * 2 (createPayIndiaOrder) with 0, and any other mode (create_payment) with 1.
 */
public final class PaymentRequestTask implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final String amount;

    public PaymentRequestTask(AddCoinActivity addCoinActivity, String str, int i) {
        this.mode = i;
        this.activity = addCoinActivity;
        this.amount = str;
    }

    @Override
    public final void run() {
        AddCoinActivity addCoinActivity = this.activity;
        String str = this.amount;
        // The mode selects which payment gateway endpoint creates the order
        switch (this.mode) {
            case 0:
                try {
                    // The amount is form-encoded, so "500" is sent as the body "amount=500".
                    String str2 = "amount=" + URLEncoder.encode(str, "UTF-8");
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/create_pay0_payment").openConnection();
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // Mode 0 is MODE_PRIVATE. The token comes from the "appName" preferences under
                    // "SignInToken".
                    httpURLConnection.setRequestProperty("token", addCoinActivity.getSharedPreferences("appName", 0).getString("SignInToken", null));
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    outputStream.write(str2.getBytes("UTF-8"));
                    outputStream.flush();
                    outputStream.close();
                    // getInputStream throws for HTTP 4xx and 5xx replies, so those reach the catch
                    // block and the error handler, never the JSON branch.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    // Lines are joined without separators, which keeps a JSON reply parseable.
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine != null) {
                            sb.append(readLine);
                        } else {
                            bufferedReader.close();
                            JSONObject jSONObject = new JSONObject(sb.toString());
                            // optString gives "" when "status" is absent, which counts as failure.
                            // A missing "data", "payment_url" or "order_id" makes getJSONObject or
                            // getString throw, which lands in the catch.
                            if ("success".equalsIgnoreCase(jSONObject.optString("status"))) {
                                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                                String string = jSONObject2.getString("payment_url");
                                String string2 = jSONObject2.getString("order_id");
                                addCoinActivity.runOnUiThread(new PaymentRedirectTask(addCoinActivity, string, string2, 3));
                                return;
                            }
                            // Non-success replies go to the response handler with mode 2 here,
                            // while this gateway's redirect and error paths both use 3.
                            addCoinActivity.runOnUiThread(new PaymentResponseHandler(addCoinActivity, jSONObject, 2));
                            return;
                        }
                    }
                } catch (Exception e) {
                    addCoinActivity.runOnUiThread(new PaymentErrorHandler(addCoinActivity, e, 3));
                    return;
                }
            // Every path of the previous case returns, so control never falls through into this
            // gateway. Dropping a return would start a second order.
            case 1:
                try {
                    String str3 = "amount=" + URLEncoder.encode(str, "UTF-8");
                    HttpURLConnection httpURLConnection2 = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/create_imb_payment").openConnection();
                    httpURLConnection2.setRequestMethod("POST");
                    httpURLConnection2.setDoOutput(true);
                    httpURLConnection2.setRequestProperty("token", addCoinActivity.getSharedPreferences("appName", 0).getString("SignInToken", null));
                    OutputStream outputStream2 = httpURLConnection2.getOutputStream();
                    // This gateway sends no Content-Type header and encodes the body with the
                    // platform default charset.
                    outputStream2.write(str3.getBytes());
                    outputStream2.flush();
                    outputStream2.close();
                    BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(httpURLConnection2.getInputStream()));
                    StringBuilder sb2 = new StringBuilder();
                    while (true) {
                        String readLine2 = bufferedReader2.readLine();
                        if (readLine2 != null) {
                            sb2.append(readLine2);
                        } else {
                            bufferedReader2.close();
                            JSONObject jSONObject3 = new JSONObject(sb2.toString());
                            if ("success".equalsIgnoreCase(jSONObject3.optString("status"))) {
                                JSONObject jSONObject4 = jSONObject3.getJSONObject("data");
                                String string3 = jSONObject4.getString("payment_url");
                                String string4 = jSONObject4.getString("order_id");
                                addCoinActivity.runOnUiThread(new PaymentRedirectTask(addCoinActivity, string3, string4, 2));
                                return;
                            }
                            addCoinActivity.runOnUiThread(new PaymentResponseHandler(addCoinActivity, jSONObject3, 2));
                            return;
                        }
                    }
                } catch (Exception e2) {
                    addCoinActivity.runOnUiThread(new PaymentErrorHandler(addCoinActivity, e2, 2));
                    return;
                }
            case 2:
                try {
                    String str4 = "amount=" + URLEncoder.encode(str, "UTF-8");
                    HttpURLConnection httpURLConnection3 = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/createPayIndiaOrder").openConnection();
                    httpURLConnection3.setRequestMethod("POST");
                    httpURLConnection3.setDoOutput(true);
                    httpURLConnection3.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    httpURLConnection3.setRequestProperty("token", addCoinActivity.getSharedPreferences("appName", 0).getString("SignInToken", null));
                    OutputStream outputStream3 = httpURLConnection3.getOutputStream();
                    outputStream3.write(str4.getBytes("UTF-8"));
                    outputStream3.flush();
                    outputStream3.close();
                    BufferedReader bufferedReader3 = new BufferedReader(new InputStreamReader(httpURLConnection3.getInputStream()));
                    StringBuilder sb3 = new StringBuilder();
                    while (true) {
                        String readLine3 = bufferedReader3.readLine();
                        if (readLine3 != null) {
                            sb3.append(readLine3);
                        } else {
                            bufferedReader3.close();
                            JSONObject jSONObject5 = new JSONObject(sb3.toString());
                            if ("success".equalsIgnoreCase(jSONObject5.optString("status"))) {
                                JSONObject jSONObject6 = jSONObject5.getJSONObject("data");
                                String string5 = jSONObject6.getString("payment_url");
                                String string6 = jSONObject6.getString("order_id");
                                addCoinActivity.runOnUiThread(new PaymentRedirectTask(addCoinActivity, string5, string6, 0));
                                return;
                            }
                            addCoinActivity.runOnUiThread(new PaymentResponseHandler(addCoinActivity, jSONObject5, 0));
                            return;
                        }
                    }
                } catch (Exception e3) {
                    // Only this gateway prints the stack trace before reporting.
                    e3.printStackTrace();
                    addCoinActivity.runOnUiThread(new PaymentErrorHandler(addCoinActivity, e3, 0));
                    return;
                }
            default:
                try {
                    String str5 = "amount=" + URLEncoder.encode(str, "UTF-8");
                    HttpURLConnection httpURLConnection4 = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/ApiController/create_payment").openConnection();
                    httpURLConnection4.setRequestMethod("POST");
                    httpURLConnection4.setDoOutput(true);
                    httpURLConnection4.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    httpURLConnection4.setRequestProperty("token", addCoinActivity.getSharedPreferences("appName", 0).getString("SignInToken", null));
                    OutputStream outputStream4 = httpURLConnection4.getOutputStream();
                    outputStream4.write(str5.getBytes("UTF-8"));
                    outputStream4.flush();
                    outputStream4.close();
                    BufferedReader bufferedReader4 = new BufferedReader(new InputStreamReader(httpURLConnection4.getInputStream()));
                    StringBuilder sb4 = new StringBuilder();
                    while (true) {
                        String readLine4 = bufferedReader4.readLine();
                        if (readLine4 != null) {
                            sb4.append(readLine4);
                        } else {
                            bufferedReader4.close();
                            JSONObject jSONObject7 = new JSONObject(sb4.toString());
                            if ("success".equalsIgnoreCase(jSONObject7.optString("status"))) {
                                // This endpoint returns a transaction id instead of a payment URL,
                                // so the redirect receives the original amount string in the URL's
                                // place.
                                String string7 = jSONObject7.getJSONObject("data").getString("txn_id");
                                addCoinActivity.runOnUiThread(new PaymentRedirectTask(addCoinActivity, str, string7, 1));
                                return;
                            }
                            addCoinActivity.runOnUiThread(new PaymentResponseHandler(addCoinActivity, jSONObject7, 1));
                            return;
                        }
                    }
                } catch (Exception e4) {
                    addCoinActivity.runOnUiThread(new PaymentErrorHandler(addCoinActivity, e4, 1));
                    return;
                }
        }
    }
}
