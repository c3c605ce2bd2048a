/*
 * Collects fixed values shared across the game: asset paths that Assets uses as AssetManager keys,
 * string keys for items, tabs and locations, alpha levels, and view and map sizes. Most are final;
 * the three sound paths and the camera and map sizes are plain statics that any code can reassign.
 */
package com.melvetro.android.keyknight.util;

import com.badlogic.gdx.Gdx;

public class Constants {

  /**
   * Same value as Assets.RUNNING_FRAME_DURATION, held in a separate field.
   */
  public static final float RUNNING_FRAME_DURATION = 0.06f;

  /**
   * Paths are resolved by the manager's file resolver and double as its keys, so the same string
   * must be used to load a file and to get it.
   */
  public static final String BG_PRELOADER = "images/backgrounds/preloader_bg.png";
  public static final String BG_MENU_IMAGE = "images/backgrounds/menu_bg.png";
  public static final String BG_SHOP_IMAGE = "images/backgrounds/shop_bg.png";
  public static final String BG_ARSENAL_IMAGE = "images/backgrounds/arsenal_bg.png";

  public static final String ATLAS_PRELOADER = "atlases/atlas_preloader.txt";
  public static final String ATLAS_UTILS = "atlases/atlas_utils.txt";
  public static final String ATLAS_LOCATIONS = "atlases/atlas_locations.txt";
  public static final String ATLAS_LEVELS = "atlases/atlas_levels.txt";
  public static final String ATLAS_SHOP = "atlases/atlas_shop.txt";
  public static final String ATLAS_ARSENAL = "atlases/atlas_arsenal.txt";
  public static final String ATLAS_ITEMS = "atlases/atlas_items.txt";
  public static final String ATLAS_BUY_MONEY = "atlases/atlas_buy_money.txt";

  public static final String ATLAS_PARALAX_FOREST = "atlases/paralax/atlas_paralax_forest.txt";

  public static final String ATLAS_HERO1 = "atlases/gameplay/atlas_hero1.txt";
  public static final String ATLAS_HERO2 = "atlases/gameplay/atlas_hero2.txt";
  public static final String ATLAS_FOREST_MONSTERS = "atlases/gameplay/atlas_forest_monsters.txt";

  public static final String ATLAS_STANDART_ANDROID_KEYBOARD = "atlases/keyboard/atlas_standart_android_keyboard.txt";

  //SOUND
  public static String MAIN_THEME_BACKGROUND_MUSIC = "sounds/music/composer_play-6.ogg";
  /**
   * These sound paths are not final. Reassigning one before loadAssets and initShared changes the
   * file both use; reassigning it between those calls makes get look up a path that was never
   * queued.
   */
  public static String BATTLE_THEME_BACKGROUND_MUSIC = "sounds/music/composer__understanding.ogg";
  public static String BUTTON_PRESS_SOUND_EFFECT1 = "sounds/effects/sounddesigner__button.wav";

  // items
  public static final String ITEM_GOLD = "gold";
  public static final String ITEM_STAR = "star";


  public static final String AFTER_GAME_POPUP_ATLAS = "atlas/afterGamePopupAtlas.txt";
  public static final String GAME_PLAY_ATLAS = "atlas/gamePlayAtlas.txt";

  // kinds of tabs
  public static final String TAB_RING = "ring";
  public static final String TAB_ARM = "arm";
  public static final String TAB_SCROLL = "scroll";
  public static final String TAB_BOTTLE = "bottle";


  //****** Locations ******
  public static final String LEVEL_VILLAGE = "village";
  public static final String LEVEL_FOREST = "forest";

  public static final String DEFAULT = "default";

  /**
   * Alpha on the 0 to 1 scale: full opacity and half opacity.
   */
  public static final float VISIBLE_ELEMENT_ALPHA = 1;
  public static final float PART_VISIBLE_ELEMENT_ALPHA = 0.5f;

  public static final float VIEWPORT_WIDTH = 5.0f;
  public static final float VIEWPORT_HEIGHT = 5.0f;

  /**
   * Read from Gdx.graphics when the class is first initialized, so the value is a snapshot of the
   * window size at that moment and does not follow later resizes. Touching Constants before libGDX
   * sets Gdx.graphics throws during class initialization.
   */
  public static float GAME_SCREENS_CAMERA_WIDTH = Gdx.graphics.getWidth();
  public static float GAME_SCREENS_CAMERA_HEIGHT = Gdx.graphics.getHeight();
  public static float MAP_WIDTH = 9f;
  public static float MAP_HEIGHT = 6f;
}
