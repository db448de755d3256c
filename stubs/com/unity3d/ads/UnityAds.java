/*
 * Stand-in for the Unity Ads SDK, which no registry here serves. No ad is ever shown: initialize
 * reports complete, load reports the placement loaded, and show reports start, then completion.
 * Each call writes one log line under the tag "UnityAds".
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UnityAds {
	
	public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }
	
	public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }
	
	public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR }
	
	public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }
	
	public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
		Log.i("UnityAds", "initialize " + gameId);
		listener.onInitializationComplete();
	}
	
	public static void load(String placementId, IUnityAdsLoadListener listener) {
		Log.i("UnityAds", "load " + placementId);
		listener.onUnityAdsAdLoaded(placementId);
	}
	
	public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
		Log.i("UnityAds", "show " + placementId);
		listener.onUnityAdsShowStart(placementId);
		listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
	}
}
