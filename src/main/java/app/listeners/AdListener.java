package app.listeners;

import app.ads.AdState;

import com.adivery.sdk.AdiveryListener;
import com.bumptech.glide.b_2;

public final class AdListener extends AdiveryListener
{
    public final AdState listenerHolder;

    public AdListener(AdState listenerHolder)
    {
        this.listenerHolder = listenerHolder;
    }

    /**
     * Log and app-open callbacks are ignored.
     */
    @Override
    public final void log(String placementId, String log)
    {
    }
    @Override
    public final void onAppOpenAdLoaded(String placementId)
    {
    }
    @Override
    public final void onInterstitialAdLoaded(String placementId)
    {
        Object listener;
        // The listener is read once, so the null check and the cast below see the same value.
        Object value = listener = listenerHolder.listener;

        if(listener == null)
        {
            // Throws the checked Exception with no throws clause, because this override cannot
            // declare checked exceptions.
            throwUnchecked(new Exception("You should set listener before show ad -->with setListener()"));
        }

        b_2 callback = (b_2) value;
        callback.G();
    }

    @Override
    public final void onRewardedAdClosed(String placementId, boolean isRewarded)
    {
        Object listener;
        Object value = listener = listenerHolder.listener;

        if(listener == null)
        {
            throwUnchecked(new Exception("You should set listener before show ad -->with setListener()"));
        }

        b_2 callback = (b_2) value;
        callback.I(isRewarded);
    }

    @Override
    public final void onRewardedAdLoaded(String placementId)
    {
        b_2 listener = (b_2) listenerHolder.listener;
        listener.J();
        // Set only after the listener call returns, so an exception from that call leaves loaded
        // unchanged.
        listenerHolder.loaded = true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
