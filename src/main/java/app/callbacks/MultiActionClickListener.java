/*
 * Serves as one click listener for many unrelated views. The integer action chosen at construction
 * picks a branch, and the untyped target is cast to the type that branch expects, so every
 * instance must be built with a matching action and target. Branches forward clicks to Adivery
 * native ad views, clear a field or toggle password masking, forward end-icon clicks to a
 * DropdownDelegate, and show a loaded Adivery ad or else an alert. Others open an
 * AdsSettingsFragment in editing mode, toggle contact checkboxes, create an ImagePicker with
 * square uCrop options, start an IabHelper purchase for goldenVersion, or cancel through a
 * ContactGroupFragment listener. Any action above 14 treats the target as a Dialog and dismisses
 * it.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryNativeAdViewBase;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;
import com.adivery.sdk.v1_2;
import com.yalantis.ucrop.UCrop;

import ads.settings.AdsSettingsFragment;

import app.billing.BillingConfig;
import app.billing.MarketStore;
import app.chat.listeners2.SettingsCallback;
import app.chat.listeners2.GroupChatListener;
import app.chat4.ChatAdapter;
import app.chat4.ContactCheckViewHolder;
import app.checks.ChecksKt;
import app.common.ActivityHolder;
import app.ads.AdState;
import app.dialog.ContactGroupFragment;
import app.chat.ui.ChatTabHost;
import app.dialog.ContactEditCallback;
import app.iab.IabHelper;
import app.iab.service.MarketService;
import app.listeners.ImagePicker;
import app.textfield.ClearTextDelegate;
import app.textfield.DropdownDelegate;
import app.textfield.PasswordToggleDelegate;
import app.util.AppUtils;
import app.codec.ValueHolder;

import pellemex.future.ir.zoodg.new_version.store.FakeChatStore;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;

public final class MultiActionClickListener implements View.OnClickListener {
   /**
    * Values 0 to 14 have dedicated cases; any other value reaches the default Dialog branch.
    */
   public final int action;
   /**
    * Kept untyped so one class can serve every branch; its runtime type must match what the chosen
    * action casts it to, or onClick throws ClassCastException.
    */
   public final Object target;

   public MultiActionClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object target = this.target;
      switch(action) {
      // Action 0 expects an AdiveryNativeAd and action 1 an AdiveryNativeAdViewBase; both go to
      // overloads of AdiveryNativeAdViewBase.a with the clicked view.
      case 0:
         AdiveryNativeAdViewBase.a((AdiveryNativeAd)target, view);
         return;
      case 1:
         AdiveryNativeAdViewBase.a((AdiveryNativeAdViewBase)target, view);
         return;
      // Action 2 hands the click to the static v1_2.a.
      case 2:
         v1_2.a((v1_2)target, view);
         return;
      case 3: {
         com.google.android.material.datepicker.n_2 picker = (com.google.android.material.datepicker.n_2)target;
         int pickerFlag = com.google.android.material.datepicker.n_2.h0;
         picker.l();
         throw null;
      }
      case 4: {
         ClearTextDelegate delegate = (ClearTextDelegate)target;
         EditText editText = delegate.editText;
         // Nothing happens while the delegate has no EditText, and the icon state is refreshed
         // only when a field exists.
         if (editText != null) {
            Editable text = editText.getText();
            // getText can return null, in which case there is nothing to clear, but the icon state
            // is still refreshed.
            if (text != null) {
               text.clear();
            }

            // Refresh runs after the text change so the delegate recomputes its icon state from
            // the updated field.
            delegate.refreshIconState();
         }

         return;
      }
      case 5:
         ((DropdownDelegate)target).onEndIconClick();
         return;
      case 6: {
         PasswordToggleDelegate delegate = (PasswordToggleDelegate)target;
         TextView editText = delegate.editText;
         if (editText != null) {
            // Capture the cursor position before changing the transformation method so it can be
            // put back afterward.
            int selectionEnd = editText.getSelectionEnd();
            TextView current = delegate.editText;
            // If the field currently masks its text with a PasswordTransformationMethod, removing
            // it reveals the text; otherwise masking is applied, so a field with no transformation
            // becomes masked.
            if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
               delegate.editText.setTransformationMethod(null);
            } else {
               delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // getSelectionEnd returns -1 when there is no selection, so only a real cursor
            // position is restored.
            if (selectionEnd >= 0) {
               delegate.editText.setSelection(selectionEnd);
            }

            delegate.refreshIconState();
         }

         return;
      }
      case 7: {
         AdState adState = (AdState)target;
         // Logs the account's premium flag as text first; the logged value does not affect which
         // path is taken below.
         AppUtils.log(String.valueOf(ChecksKt.getAccountState((Context)adState.context).isPremium()));
         // The ad is shown only when the placement has finished loading; otherwise an alert with a
         // fixed title appears at once and nothing waits for the ad.
         if (Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
            Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
         } else {
            new AlertDialog.Builder((Context)adState.context)
                  .setTitle("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0632\u0645\u0627\u06cc\u0634 \u06a9\u0646\u06cc\u062f")
                  .show();
         }

         return;
      }
      case 8: {
         ChatAdapter adapter = (ChatAdapter)target;
         // The adapter's repository, a ChatTabHost, serves as the hosting Fragment, so the dialog
         // is shown in that fragment's child fragment manager.
         ChatTabHost helper = adapter.repository;
         AdsSettingsFragment dialog = new AdsSettingsFragment();
         Bundle bundle = new Bundle();
         // The isEditing flag travels as a fragment argument and is set before show, so it is in
         // place when the dialog is added.
         bundle.putBoolean("isEditing", true);
         dialog.setArguments(bundle);
         Fragment host = helper;
         dialog.show(host.getChildFragmentManager(), null);
         // Assigned right after show; show commits its transaction asynchronously, so the listener
         // is already set when the dialog is created.
         dialog.listener = new SettingsCallback(1, host);
         return;
      }
      // Actions 9 and 12 do the same thing: the click flips the holder's checkbox.
      case 9:
         ((ContactCheckViewHolder)target).checkBox.toggle();
         return;
      case 10: {
         Fragment fragment = (AdsSettingsFragment)target;
         int defaultTab = AdsSettingsFragment.DEFAULT_TAB;
         UCrop.Options options = new UCrop.Options();
         // A 1:1 aspect ratio makes the crop square.
         options.withAspectRatio(1.0F, 1.0F);
         // Toolbar and active widget share one color resource, resolved through requireContext,
         // which throws if the fragment is not attached.
         options.setActiveWidgetColor(ContextCompat.getColor(fragment.requireContext(), 2131099675));
         options.setToolbarColor(ContextCompat.getColor(fragment.requireContext(), 2131099675));
         // Created with the fragment's activity, an ActivityHolder with code 4 wrapping the
         // fragment, and the crop options; this method does not keep the new instance.
         new ImagePicker((AppCompatActivity)fragment.requireActivity(), new ActivityHolder(4, fragment), options);
         return;
      }
      case 11: {
         FakeChatStore store = (FakeChatStore)target;
         // Clicks before billing setup is done are ignored with no feedback.
         if (store.billingHelper.setupDone) {
            // With no network, a toast with a fixed message is shown and no purchase starts.
            if (AppUtils.isNetworkAvailable(store)) {
               BillingConfig config = store.billingHelper;
               MarketStore cafebazaar = MarketStore.cafebazaar;
               MarketStore market = config.market;
               // A purchase is launched only when the configured market is MarketStore.myket and
               // no purchase is already in progress; any other market does nothing here.
               if (market != cafebazaar && market == MarketStore.myket && !config.purchasing) {
                  // Setting purchasing before the launch means a second click during the flow
                  // fails the check above.
                  config.purchasing = true;
                  IabHelper helper = config.iabHelper;
                  Activity activity = (Activity)config.activity;
                  // This d_2, built from config, code 19 and the sku goldenVersion, is passed to
                  // the launch methods and, if a launch fails, receives the error result through
                  // h.
                  androidx.fragment.app.d_2 callback = new androidx.fragment.app.d_2(config, 19, "goldenVersion");
                  // Both guards run before the try; flagEndAsync is called only in the catch
                  // blocks, so a successful launch leaves the async flag set when this method
                  // returns.
                  helper.checkNotDisposed("launchPurchaseFlow");
                  helper.flagStartAsync("launchPurchaseFlow");
                  ValueHolder result;
                  try {
                     helper.logDebug("Constructing buy intent for goldenVersion, item type: inapp");
                     // Capabilities come from the bound MarketService; a null bundle or a missing
                     // INTENT_V2_SUPPORT key (getBoolean then returns false) selects the
                     // launchBuyIntent path.
                     Bundle capabilities = ((MarketService)helper.service).getCapabilities();
                     if (capabilities != null && capabilities.getBoolean("INTENT_V2_SUPPORT")) {
                        helper.logDebug("launchBuyIntentV2 for goldenVersion, item type: inapp");
                        helper.launchBuyIntentV2(activity, callback);
                        return;
                     }

                     helper.logDebug("launchBuyIntent for goldenVersion, item type: inapp");
                     helper.launchBuyIntent(activity, callback);
                     return;
                  } catch (IntentSender.SendIntentException e) {
                     helper.logError("SendIntentException while launching purchase flow for sku goldenVersion");
                     e.printStackTrace();
                     helper.flagEndAsync();
                     // -1004 marks a failed intent send and -1001 a remote service error; both
                     // results are reported through callback.h below.
                     result = new ValueHolder("Failed to send intent.", -1004);
                  } catch (RemoteException e) {
                     helper.logError("RemoteException while launching purchase flow for sku goldenVersion");
                     e.printStackTrace();
                     helper.flagEndAsync();
                     result = new ValueHolder("Remote exception while starting purchase flow", -1001);
                  }

                  // Reached only after one of the catch blocks, because both successful launch
                  // paths return early.
                  callback.h(result);
               }
            } else {
               AppUtils.showToast(store, "\u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u0628\u0647 \u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f");
            }
         }

         return;
      }
      case 12:
         ((ContactCheckViewHolder)target).checkBox.toggle();
         return;
      // Actions 13 and 14 both cancel through the fragment's listener but cast it differently, to
      // ContactEditCallback with onCancel or to GroupChatListener with cancel, so the action must
      // match the listener type that was installed.
      case 13: {
         ContactGroupFragment fragment = (ContactGroupFragment)target;
         int mode = ContactGroupFragment.MODE_DEFAULT;
         ((ContactEditCallback)fragment.listener).onCancel();
         return;
      }
      case 14: {
         ContactGroupFragment fragment = (ContactGroupFragment)target;
         int mode = ContactGroupFragment.MODE_DEFAULT;
         ((GroupChatListener)fragment.listener).cancel();
         return;
      }
      // Every action not listed above lands here, and the target must then be a Dialog.
      default: {
         Dialog dialog = (Dialog)target;
         int defaultValue = TelegramGroupGn.DEFAULT_VALUE;
         dialog.dismiss();
      }
      }
   }
}
