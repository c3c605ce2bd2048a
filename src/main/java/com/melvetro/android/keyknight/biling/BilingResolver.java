/*
 * Base billing hooks whose purchase methods do nothing until a platform subclass overrides them.
 */
package com.melvetro.android.keyknight.biling;

public abstract class BilingResolver {

	public BilingResolver() {
	}

	public void buyGold1(){}
	public void buyGold2(){}
	public void buyGold3(){}

	public void buyStar1(){}
	public void buyStar2(){}
	public void buyStar3(){}

	public void disableAds(){}
}
