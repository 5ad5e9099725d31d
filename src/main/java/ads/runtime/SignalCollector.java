/*
 * Turns a signal provider into a signal request: transform stores the provider in slot 0 of a
 * shared array, gathers asset-view, ad-view, scroll-view and lock-screen signals from the owner's
 * context and request info into one JSON object, and sends that object to the provider under the
 * request id, adding a click signal from the owner's touch data for one request id.
 */
package ads.runtime;

import android.content.Context;

import adcore.RequestInfo;
import adcore.SignalFuture;
import adcore.SignalProvider;
import adcore.SignalTransformer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import signals.SignalUtils;

public final class SignalCollector implements SignalTransformer {
    public final AdContext owner;
    public final SignalProvider[] providerHolder;
    public final String requestId;

    public SignalCollector(AdContext owner, SignalProvider[] providerHolder, String requestId) {
        this.owner = owner;
        this.providerHolder = providerHolder;
        this.requestId = requestId;
    }

    @Override
    public final SignalFuture transform(Object v) throws JSONException {
        SignalProvider provider = (SignalProvider) v;
        // hand the provider back to the caller through the shared holder
        providerHolder[0] = provider;
        Context context = owner.context;
        RequestInfo info = owner.info;
        Map extras = info.extras;
        // The request extras map is passed for both of the first two map arguments.
        JSONObject assetViewSignal = SignalUtils.getAssetViewSignal(context, extras, extras, info.options, null);
        JSONObject adViewSignal = SignalUtils.getAdViewSignal(owner.context, owner.info.options);
        JSONObject scrollViewSignal = SignalUtils.getScrollViewSignal(owner.info.options);
        JSONObject lockScreenSignal = SignalUtils.getLockScreenSignal(owner.context, owner.info.options);
        // JSONObject.put with a null value removes the key, so a signal getter that returns null
        // leaves that key out.
        JSONObject signals = new JSONObject();
        signals.put("asset_view_signal", assetViewSignal);
        signals.put("ad_view_signal", adViewSignal);
        signals.put("scroll_view_signal", scrollViewSignal);
        signals.put("lock_screen_signal", lockScreenSignal);
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(requestId)) {
            signals.put("click_signal", SignalUtils.getClickSignal(null, owner.context, owner.touchStart, owner.touchPoint));
        }
        return provider.request(requestId, signals);
    }
}
