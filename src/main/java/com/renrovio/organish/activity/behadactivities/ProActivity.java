/*
 * Shows the app price fetched through NetworkHelper and opens the fetched payment link when Buy is
 * tapped. Until the price callback sets paymentLink, the buy button does nothing. showPaid shows
 * either the buy button or the pro status line, never both, based on the locally stored payment
 * state. That state is read at creation and again after each resume's payment check.
 */
package com.renrovio.organish.activity.behadactivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrovio.organish.R;
import com.renrovio.organish.activity.BaseActivity;
import com.renrovio.organish.databinding.ItemGridBinding;
import com.renrovio.organish.networkHelper.NetworkHelper;
import com.renrovio.organish.networkHelper.utills.LocaleStorage;

/**
 * The pro offer: the price from the users server in a card, and a buy button that opens the
 * payment link. The payment state is asked again on every resume (after the payment page).
 */
public class ProActivity extends BaseActivity {

    private NetworkHelper networkHelper;
    private ItemGridBinding priceCard;
    private Button btnBuy;
    private TextView tvProStatus;
    private String paymentLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);
        priceCard = ItemGridBinding.bind(findViewById(R.id.priceCard));
        btnBuy = findViewById(R.id.btn_buy);
        tvProStatus = findViewById(R.id.tv_pro_status);

        networkHelper = new NetworkHelper(this);
        networkHelper.trackUser();
        networkHelper.getAppPrice(price -> {
            // A null price leaves both the card text and the payment link unset.
            if (price == null) return;
            priceCard.coursePrice.setText(getString(R.string.pro_price, price.getAppPrice()));
            paymentLink = price.getPaymentLink();
        });
        btnBuy.setOnClickListener(v -> {
            if (paymentLink != null)
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paymentLink)));
        });
        showPaid(LocaleStorage.getPaymentState(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state shown is the one read from local storage when the check calls back; showPaid
        // then swaps the status line and the button.
        networkHelper.checkPayment(paid -> showPaid(LocaleStorage.getPaymentState(this)));
    }

    private void showPaid(boolean paid) {
        tvProStatus.setVisibility(paid ? View.VISIBLE : View.GONE);
        btnBuy.setVisibility(paid ? View.GONE : View.VISIBLE);
    }
}
