/*
 * Gives the interstitial ad unit id held in Constant.INTERSTITIAL.
 */
package callback.placments;

import com.network.Constant;

public class AdMobPlacement {
    public static String getInterstitial() {
        return Constant.INTERSTITIAL;
    }
}
