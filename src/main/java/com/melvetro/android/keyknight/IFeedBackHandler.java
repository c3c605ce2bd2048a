/*
 * Callbacks asking whether to show ads and opening the disable-ads screen.
 */
package com.melvetro.android.keyknight;

public interface IFeedBackHandler {
	
	public boolean isAdsShowOnFirstAdsLoaded();
	public void showDisableAdsScreen();

}
