/*
 * Lets game code toggle ads and register a feedback callback.
 */
package com.melvetro.android.keyknight;

public interface IActivityRequestHandler {
	
	public void showAds(boolean show);
	
	public void setFeedBackHandler (IFeedBackHandler feedBackHandler);

}
