/* Stand-in for the Unity Ads SDK's show options; see UnityAds. It carries nothing. */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
