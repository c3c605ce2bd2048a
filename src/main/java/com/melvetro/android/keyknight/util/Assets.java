/*
 * Loads and hands out the game's textures, atlases, music and sounds through one libGDX
 * AssetManager kept in static state. A caller passes the manager and a screen tag to init, which
 * registers this object as the error listener and queues that tag's files. Once the manager has
 * finished loading them, the matching static init method fetches the files and wraps them in a
 * per-screen holder stored in a public static field for other code to read. Each new tag replaces
 * the whole set of loaded files, so the load and init calls for one tag must be paired.
 */
package com.melvetro.android.keyknight.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.KeyboardType;
import com.melvetro.android.keyknight.screen.ArsenalScreen;
import com.melvetro.android.keyknight.screen.BuyMoneyScreen;
import com.melvetro.android.keyknight.screen.ChooseLanguageScreen;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.DisableAdsScreen;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.SettingsScreen;
import com.melvetro.android.keyknight.screen.ShopScreen;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.assets.AssetArsenal;
import com.melvetro.android.keyknight.util.assets.AssetBuyMoney;
import com.melvetro.android.keyknight.util.assets.AssetChooseLanguage;
import com.melvetro.android.keyknight.util.assets.AssetChooseLevels;
import com.melvetro.android.keyknight.util.assets.AssetChooseLocations;
import com.melvetro.android.keyknight.util.assets.AssetDisableAds;
import com.melvetro.android.keyknight.util.assets.AssetGamePlay;
import com.melvetro.android.keyknight.util.assets.AssetMenu;
import com.melvetro.android.keyknight.util.assets.AssetSettings;
import com.melvetro.android.keyknight.util.assets.AssetShop;
import com.melvetro.android.keyknight.util.assets.AssetUpgrade;
import com.melvetro.android.keyknight.util.assets.shared.AssetSounds;
import com.melvetro.android.keyknight.util.assets.shared.AssetUtil;

/**
 * Only one object exists, built eagerly into instance because the constructor is private; it acts
 * as error listener and disposer, while all loaded state lives in static fields.
 */
public class Assets implements Disposable, AssetErrorListener {

  public static final String TAG = Assets.class.getName();
  public static final Assets instance = new Assets();
  /**
   * Holds the same value as Constants.RUNNING_FRAME_DURATION; the two are separate fields, so
   * changing one does not change the other.
   */
  public static final float RUNNING_FRAME_DURATION = 0.06f;
  public static AssetSounds assetSound;
  /**
   * Set by init; dispose and every static init method read this field, so calling any of them
   * before init throws NullPointerException.
   */
  public static AssetManager assetManager;

  /**
   * Each holder below stays null until its matching init method runs. The clear in loadAssets does
   * not reset these fields, so a holder may still refer to files the manager has since unloaded.
   */
  public static AssetUtil assetUtil;
  public static AssetMenu assetMenu;
  public static AssetSettings assetSettings;
  public static AssetChooseLanguage assetChooseLanguage;
  public static AssetChooseLocations assetChooseLocations;
  public static AssetChooseLevels assetChooseLevels;
  public static AssetGamePlay assetGamePlay;
  public static AssetShop assetShop;
  public static AssetArsenal assetArsenal;
  public static AssetUpgrade assetUpgrade;
  public static AssetBuyMoney assetBuyMoney;
  public static AssetDisableAds assetsDisableAds;

  private Assets() {
  }

  /**
   * Stores the manager statically before queueing anything, so the static init methods and dispose
   * can reach it, and sets the listener before any load is queued.
   */
  public void init(AssetManager assetManager, String currentScreenTag) {
    Assets.assetManager = assetManager;
    // set asset manager error handler
    assetManager.setErrorListener(this);
    loadAssets(assetManager, currentScreenTag);
  }

  @Override
  public void dispose() {
    // Disposing the manager releases every file it holds, so holders built from those files must
    // not be used afterwards.
    assetManager.dispose();
  }

  @Override
  public void error(AssetDescriptor asset, Throwable throwable) {
    // A failure is only logged, not rethrown, so the manager keeps loading the other files; the
    // failed file is then not available to get.
    Gdx.app.error(TAG, "Couldn't load asset '" + asset + "'", throwable);
  }

  /**
   * Only queues files and does not wait for them: the manager reads them as its update or
   * finishLoading methods are called, and only after that may the matching init method run. A null
   * tag throws NullPointerException at the first equals; a tag that matches no block queues
   * nothing.
   */
  public void loadAssets(AssetManager assetManager, String currentScreenTag) {
    // Unloads every file held so far, so after each call the manager holds only the group queued
    // below.
    assetManager.clear();

    // The Shared group covers the preloader background, the utility atlas and all music and sound;
    // initShared reads all of these except the preloader background.
    if (currentScreenTag.equals("Shared")) {
      assetManager.load(Constants.BG_PRELOADER, Texture.class);
      assetManager.load(Constants.ATLAS_UTILS, TextureAtlas.class);
      assetManager.load(Constants.MAIN_THEME_BACKGROUND_MUSIC, Music.class);
      assetManager.load(Constants.BATTLE_THEME_BACKGROUND_MUSIC, Music.class);
      assetManager.load(Constants.BUTTON_PRESS_SOUND_EFFECT1, Sound.class);
    }

    // The menu, settings, language and disable-ads tags each queue only the menu background, which
    // the manager keys by its path.
    if (currentScreenTag.equals(MenuScreen.TAG)) {
      assetManager.load(Constants.BG_MENU_IMAGE, Texture.class);
    }

    if (currentScreenTag.equals(SettingsScreen.TAG)) {
      assetManager.load(Constants.BG_MENU_IMAGE, Texture.class);
    }

    if (currentScreenTag.equals(ChooseLanguageScreen.TAG)) {
      assetManager.load(Constants.BG_MENU_IMAGE, Texture.class);
    }

    if (currentScreenTag.equals(ShopScreen.TAG)) {
      assetManager.load(Constants.BG_SHOP_IMAGE, Texture.class);
      assetManager.load(Constants.ATLAS_SHOP, TextureAtlas.class);
    }

    if (currentScreenTag.equals(ArsenalScreen.TAG)) {
      assetManager.load(Constants.BG_ARSENAL_IMAGE, Texture.class);
      assetManager.load(Constants.ATLAS_ARSENAL, TextureAtlas.class);
    }

    // Upgrade and buy-money reuse the shop background but pair it with their own atlases.
    if (currentScreenTag.equals(UpgradeScreen.TAG)) {
      assetManager.load(Constants.BG_SHOP_IMAGE, Texture.class);
      assetManager.load(Constants.ATLAS_ITEMS, TextureAtlas.class);
    }

    if (currentScreenTag.equals(BuyMoneyScreen.TAG)) {
      assetManager.load(Constants.BG_SHOP_IMAGE, Texture.class);
      assetManager.load(Constants.ATLAS_BUY_MONEY, TextureAtlas.class);
    }

    if (currentScreenTag.equals(ChooseLocationsScreen.TAG)) {
      assetManager.load(Constants.BG_MENU_IMAGE, Texture.class);
      assetManager.load(Constants.ATLAS_LOCATIONS, TextureAtlas.class);
    }

    if (currentScreenTag.equals(ChooseLevelsScreen.TAG)) {
      assetManager.load(Constants.BG_MENU_IMAGE, Texture.class);
      assetManager.load(Constants.ATLAS_LEVELS, TextureAtlas.class);
    }

    if (currentScreenTag.equals(GamePlayScreen.TAG)) {
      assetManager.load(Constants.ATLAS_PARALAX_FOREST, TextureAtlas.class);
      assetManager.load(Constants.ATLAS_HERO1, TextureAtlas.class);
      assetManager.load(Constants.ATLAS_HERO2, TextureAtlas.class);
      assetManager.load(Constants.ATLAS_FOREST_MONSTERS, TextureAtlas.class);

      // Queued only for the standard Android keyboard type. initAssetGamePlay tests the same
      // condition, so the type must not change between loading and init: a switch to this type
      // makes get ask for a file never queued, and a switch away leaves the keyboard null.
      if (Parameters.currentKeyboardType.equals(KeyboardType.ANDROID_STANDART)) {
        assetManager.load(Constants.ATLAS_STANDART_ANDROID_KEYBOARD, TextureAtlas.class);
      }
    }

    if (currentScreenTag.equals(DisableAdsScreen.TAG)) {
      assetManager.load(Constants.BG_MENU_IMAGE, Texture.class);
    }

  }

  /**
   * Requires the Shared group to have finished loading, because get throws for a file that is not
   * loaded. The sound holder receives two music tracks and one button sound.
   */
  public static void initShared() {
    TextureAtlas atlasUtils = assetManager.get(Constants.ATLAS_UTILS);
    Music mainTheme = assetManager.get(Constants.MAIN_THEME_BACKGROUND_MUSIC);
    Music battleTheme = assetManager.get(Constants.BATTLE_THEME_BACKGROUND_MUSIC);
    Sound buttonPressSound = assetManager.get(Constants.BUTTON_PRESS_SOUND_EFFECT1);
    assetUtil = new AssetUtil(atlasUtils);
    assetSound = new AssetSounds(mainTheme, battleTheme, buttonPressSound);
  }

  /**
   * Each init method below reads, through the same path constants, the files that its tag's block
   * in loadAssets queued, then replaces one static holder.
   */
  public static void initAssetMenu() {
    Texture bgImage = assetManager.get(Constants.BG_MENU_IMAGE);
    assetMenu = new AssetMenu(bgImage);
  }

  public static void initAssetSettings() {
    Texture bgImage = assetManager.get(Constants.BG_MENU_IMAGE);
    assetSettings = new AssetSettings(bgImage);
  }

  public static void initAssetChooseLanguage() {
    Texture bgImage = assetManager.get(Constants.BG_MENU_IMAGE);
    assetChooseLanguage = new AssetChooseLanguage(bgImage);
  }

  public static void initAssetChooseLocations() {
    Texture bgImage = assetManager.get(Constants.BG_MENU_IMAGE);
    TextureAtlas openedLocations = assetManager.get(Constants.ATLAS_LOCATIONS);
    assetChooseLocations = new AssetChooseLocations(bgImage, openedLocations);
  }

  public static void initAssetChooseLevels() {
    Texture bgImage = assetManager.get(Constants.BG_MENU_IMAGE);
    TextureAtlas openedLevels = assetManager.get(Constants.ATLAS_LEVELS);
    assetChooseLevels = new AssetChooseLevels(bgImage, openedLevels);
  }

  public static void initAssetShop() {
    Texture bgImage = assetManager.get(Constants.BG_SHOP_IMAGE);
    TextureAtlas shop = assetManager.get(Constants.ATLAS_SHOP);
    assetShop = new AssetShop(bgImage, shop);
  }

  public static void initAssetArsenal() {
    Texture bgImage = assetManager.get(Constants.BG_ARSENAL_IMAGE);
    TextureAtlas arsenal = assetManager.get(Constants.ATLAS_ARSENAL);
    assetArsenal = new AssetArsenal(bgImage, arsenal);
  }

  public static void initAssetUpgrade() {
    Texture bgImage = assetManager.get(Constants.BG_SHOP_IMAGE);
    TextureAtlas items = assetManager.get(Constants.ATLAS_ITEMS);
    assetUpgrade = new AssetUpgrade(bgImage, items);
  }

  public static void initAssetBuyMoney() {
    Texture bgImage = assetManager.get(Constants.BG_SHOP_IMAGE);
    TextureAtlas items = assetManager.get(Constants.ATLAS_BUY_MONEY);
    assetBuyMoney = new AssetBuyMoney(bgImage, items);
  }

  public static void initAssetGamePlay() {
    TextureAtlas paralax = assetManager.get(Constants.ATLAS_PARALAX_FOREST);
    TextureAtlas hero1 = assetManager.get(Constants.ATLAS_HERO1);
    TextureAtlas hero2 = assetManager.get(Constants.ATLAS_HERO2);
    TextureAtlas forestMonsters = assetManager.get(Constants.ATLAS_FOREST_MONSTERS);
    // Stays null for any keyboard type other than the standard Android one, and AssetGamePlay
    // receives that null.
    TextureAtlas keyboard = null;

    if (Parameters.currentKeyboardType.equals(KeyboardType.ANDROID_STANDART)) {
      keyboard = assetManager.get(Constants.ATLAS_STANDART_ANDROID_KEYBOARD);
    }

    assetGamePlay = new AssetGamePlay(keyboard, paralax, hero1, hero2, forestMonsters);
  }

  /**
   * The holder is stored in assetsDisableAds, the only holder field whose name differs in form
   * from the others.
   */
  public static void initAssetDisableAds() {
    Texture bgImage = assetManager.get(Constants.BG_MENU_IMAGE);
    assetsDisableAds = new AssetDisableAds(bgImage);
  }

}
