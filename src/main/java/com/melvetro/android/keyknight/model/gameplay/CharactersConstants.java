package com.melvetro.android.keyknight.model.gameplay;

/**
 * Health values are divided by the hero's attack power to give symbol counts, so 30 with attack 10
 * gives 3.
 */
public class CharactersConstants {
	//health
	public static final float LIVE_STUMP_HEALTH = 30;//сколько символов нужно нажать для уничтожения
	public static final float WILD_BOAR_HEALTH = 35; //сколько символов нужно нажать для уничтожения
	public static final float WALKING_STONE_HEALTH = 45; //сколько символов нужно нажать для уничтожения
	public static final float ROGUE_KILLER_HEALTH = 50; //сколько символов нужно нажать для уничтожения

	public static final CharactersConstants instance = new CharactersConstants();

	//symbols
	public static final  float WRONG_KEY_SYMBOL_DAMAGE = 10;

	private CharactersConstants(){
	}

	public void init(){

	}
}
