/*
 * Activity for a subscription store screen. onCreate binds the views, keeps the buy button
 * disabled and reads the stored account state. A premium account goes straight to the success
 * panel. Any other account gets a non-cancelable progress dialog and startBillingSetup. That
 * method builds a BillingConfig with an IabHelper and binds to the market's in-app billing
 * service, and the setup outcome reaches onBillingSetupFinished, which enables the button or shows
 * the error panel. Market activity results go to the helper through onActivityResult, and
 * showPurchaseStatus switches to the success panel for a purchase result.
 */
package pellemex.future.ir.zoodg.new_version.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.codec.ValueHolder;

import app.callbacks.MultiActionClickListener;

import app.util.AppUtils;

import com.google.android.gms.common.SignInButton;

import app.common.ActivityHolder;

import billing.BillingServiceConnection;
import billing.PurchaseInfo;

import app.billing.BillingConfig;
import app.billing.MarketStore;
import market.PurchaseListener;

import dialog.AlertButtons;
import dialog.ProgressDialogBuilder;

import app.checks.ChecksKt;

import java.util.List;
import java.util.Locale;

import app.language.LanguageManager;

import locale.LocaleWrapper;

import pellemex.future.ir.zoodg.R;

import purchase.PurchaseResult;

import app.iab.IabHelper;

public class FakeChatStore extends AppCompatActivity {


    public RelativeLayout successLayout;
    public TextView descriptionText;
    public TextView subscriptionTypeText;
    public TextView priceText;

    /**
     * This is assigned only in startBillingSetup, so it stays null for premium accounts;
     * onActivityResult checks for that.
     */
    public BillingConfig billingHelper;

    /**
     * This is set only on the non-premium path, where onBillingSetupFinished dismisses it.
     */
    public AlertButtons progressDialog;


    public LinearLayout optionsLayout;
    public RelativeLayout loadingLayout;
    public RelativeLayout errorLayout;
    public Button purchaseButton;
    public TextView titleText;

    /** Shows the store in the language that the user picked, as the launcher does. */
    @Override
    protected final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase, new Locale(LanguageManager.getLanguage())));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pellemex_store);


        AppUtils.showMessageDialog(this, "لطفا تا زمانی که  دکمه های خرید فعال شوند در این صفحه بمانید ممکن است حدود 15 ثانیه طول بکشد");

        optionsLayout = (LinearLayout) findViewById(R.id.pellemexStore_buttons_panel);
        purchaseButton = (Button) findViewById(R.id.pellemexStore_monthSubscription_btn);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading);
        titleText = (TextView) findViewById(R.id.textView);

        successLayout = (RelativeLayout) findViewById(R.id.PellemexStore_Purchased_panel);
        errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
        descriptionText = (TextView) findViewById(R.id.resultDescription);
        SignInButton ok = (SignInButton) findViewById(R.id.signInBtn);
        subscriptionTypeText = (TextView) findViewById(R.id.PellemexStore_market_txt);
        TextView infoText = (TextView) findViewById(2131361803);

        priceText = (TextView) findViewById(R.id.PellemexStore_month_price_txt);
        // Buying stays impossible until onBillingSetupFinished reports a successful setup.
        purchaseButton.setEnabled(false);


        purchaseButton.setOnClickListener(new MultiActionClickListener(11, this));


        final PurchaseInfo purchaseInfo = ChecksKt.getAccountState(this);

        // Premium accounts skip billing setup entirely and are shown the purchased state.
        if (!purchaseInfo.isPremium()) {


            ProgressDialogBuilder progressDialogBuilder = new ProgressDialogBuilder(this);

            progressDialogBuilder.title = "لطفا صبر کنید";
            progressDialogBuilder.message = "در حال آماده سازی";
            progressDialogBuilder.indeterminate = true;
            progressDialogBuilder.progress = -2;
            // Making the dialog non-cancelable keeps the user on the waiting screen until setup
            // reports a result.
            progressDialogBuilder.cancelable = false;
            progressDialogBuilder.canceledOnTouchOutside = false;
            AlertButtons progressDialog = new AlertButtons(progressDialogBuilder);

            progressDialog.show();
            this.progressDialog = progressDialog;
            startBillingSetup();

        } else {
            String productId = (String) purchaseInfo.productId;
            long price = purchaseInfo.price;
            // -1 is Activity.RESULT_OK, so the caller sees this screen as successful.
            setResult(-1);
            purchaseButton.setEnabled(false);
            setResult(-1);
            optionsLayout.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.INVISIBLE);
            successLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.INVISIBLE);
            // Only the product id "goldenVersion" fills the title, market and price texts; for any
            // other id those views keep their layout defaults.
            if (productId.equals("goldenVersion")) {
                titleText.setText("تبریک اشتراک شما طلایی است ");
                subscriptionTypeText.setText("اشتراک مایکت");
                priceText.setText(String.valueOf(price));
            }

        }

    }

    public final void startBillingSetup() {
        MarketStore marketStore = MarketStore.myket;
        BillingConfig config = new BillingConfig();
        // Clearing these flags makes the new config start as not set up, not purchasing and not
        // disposed.
        config.disposed = false;
        config.purchasing = false;
        config.setupDone = false;
        config.market = marketStore;
        config.activity = this;
        MarketStore marketStore2 = MarketStore.cafebazaar;
        // The IabHelper is built only when the chosen market is not cafebazaar.
        if (marketStore != marketStore2) {
            IabHelper iabHelper = new IabHelper();
            iabHelper.debugLog = false;
            iabHelper.debugTag = "IabHelper";
            iabHelper.setupDone = false;
            iabHelper.disposed = false;
            iabHelper.asyncInProgress = false;
            iabHelper.asyncOperation = "";
            iabHelper.signatureBase64 = null;
            iabHelper.context = getApplicationContext();
            iabHelper.signatureBase64 = "YOUR_MYKET_PUBLIC_KEY";
            iabHelper.logDebug("IAB helper created.");
            config.iabHelper = iabHelper;
            iabHelper.debugLog = false;
            iabHelper.debugTag = "data5";
        }
        billingHelper = config;
        config.listener = new PurchaseListener(this, 0);
        if (marketStore != marketStore2) {
            IabHelper helper = config.iabHelper;
            ActivityHolder activityHolder = new ActivityHolder(5, config);
            // A helper that already finished setup throws rather than binding a second time.
            if (helper.setupDone) {
                throw new IllegalStateException("IAB helper is already set up.");
            }
            helper.logDebug("Starting in-app billing setup.");
            // The connection is given the holder, so the bound service can report the setup
            // outcome back to this activity.
            helper.serviceConnection = new BillingServiceConnection(helper, 1, activityHolder);
            // Bind to Myket's in-app billing service if it is installed
            Intent intent = new Intent("ir.mservices.market.InAppBillingService.BIND");
            intent.setPackage("ir.mservices.market");
            Context context = helper.context;
            // This checks whether any service in the market's package handles the bind action. If
            // none does, failure code 3 is reported at once through the holder instead of binding.
            List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                activityHolder.onSetupFinished(new ValueHolder("Billing service unavailable on device.", 3));
            } else {
                // Flag 1 is Context.BIND_AUTO_CREATE, so binding starts the service if it is not
                // yet running.
                context.bindService(intent, helper.serviceConnection, 1);
            }
        }


    }

    /**
     * How billing setup ended (ActivityHolder kind 5): the buy button works only after success;
     * a failure is shown with its reason.
     */
    public final void onBillingSetupFinished(ValueHolder result) {
        progressDialog.dismiss();
        loadingLayout.setVisibility(View.INVISIBLE);
        // A count of 0 means success, and setupDone is recorded on the config. Any other count
        // shows data as the error text, for example the message sent with code 3 when no billing
        // service is found.
        if (result.count == 0) {
            billingHelper.setupDone = true;
            purchaseButton.setEnabled(true);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            descriptionText.setText((String) result.data);
        }
    }

    /** The market's answer to the buy flow goes to the billing helper. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests the helper does not handle, or any request when billing was never set up, fall
        // through to the default handling.
        if (billingHelper == null || !billingHelper.iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the same success panel as the premium path, filled from the result's product id and
     * price.
     */
    public final void showPurchaseStatus(PurchaseResult response) {
        setResult(-1);
        purchaseButton.setEnabled(false);
        setResult(-1);
        optionsLayout.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
        successLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.INVISIBLE);
        if (response.productId.equals("goldenVersion")) {
            titleText.setText("تبریک اشتراک شما طلایی است ");
            subscriptionTypeText.setText("اشتراک مایکت");
            priceText.setText(String.valueOf(response.price));
        }
    }
}
