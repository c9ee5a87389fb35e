/*
 * Accepts the Google Mobile Ads earned-reward callback and ignores the RewardItem, so no reward is
 * handled here.
 */
package app.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
   @Override
   public final void onUserEarnedReward(RewardItem rewardItem) {
   }
}
