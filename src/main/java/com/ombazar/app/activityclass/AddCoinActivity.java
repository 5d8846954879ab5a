/*
 * Screen for adding coins. Six preset buttons fill the amount field through
 * CoinAmountClickListener. The add button shows progressBar and starts PaymentRequestTask on a new
 * thread, passing the typed amount and the gateway number from the launching intent. The
 * background handlers later hide progressBar, so it is bound in onCreate before any click can
 * happen. A payment page that returns cancelled under request code 888 has its order id toasted.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.listeners.CoinAmountClickListener;
import app.listeners.PaymentRequestTask;

import com.ombazar.app.R;

public class AddCoinActivity extends Activity {
    public ProgressBar progressBar;
    public EditText amountField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coin);
        progressBar = findViewById(R.id.progressBar);
        amountField = findViewById(R.id.amountField);
        int[] presets = {R.id.amount50, R.id.amount100, R.id.amount200, R.id.amount500, R.id.amount1000, R.id.amount2000};
        // modes pairs with presets by index, e.g. i=4 binds amount1000 to mode 5, not 4; the
        // arrays must stay the same length because the loop runs over presets.length.
        int[] modes = {0, 1, 2, 3, 5, 6};
        for (int i = 0; i < presets.length; i++) {
            findViewById(presets[i]).setOnClickListener(new CoinAmountClickListener(this, modes[i]));
        }
        findViewById(R.id.addBtn).setOnClickListener(view -> {
            progressBar.setVisibility(View.VISIBLE);
            // The gateway extra falls back to 0 when absent, and the amount text goes out as
            // typed, with no check here.
            new Thread(new PaymentRequestTask(this, amountField.getText().toString(), getIntent().getIntExtra("gateway", 0))).start();
        });
    }

    /**
     * Replaces the field's whole text, so choosing a preset overwrites anything typed; e.g. after
     * amount500 the field holds 500.
     */
    public void selectAmount(String amount) {
        amountField.setText(amount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null when the page returns no intent, so it is checked before order_id is
        // read.
        if (requestCode == 888 && resultCode == RESULT_CANCELED && data != null) {
            Toast.makeText(this, "Payment cancelled for order " + data.getStringExtra("order_id"), Toast.LENGTH_SHORT).show();
        }
    }
}
