/*
 * Global static state for the game: database query helpers, billing resolver, gold and stars, hero
 * stats, application and keyboard languages with their fonts, the sound flag and ad flags.
 * Building an instance fills this state in order: it stores the database, builds the query
 * objects, marks first entry, loads gold and stars, reads the language and sound settings, loads
 * UI strings, computes hero stats, creates the preloader and fonts, and initialises the character
 * and gameplay objects. The static update methods write the settings table and, for languages,
 * reread the settings and rebuild the matching font. Gdx.graphics must exist before the class is
 * first touched, because FNT_RATIO is computed at class initialisation.
 */
package com.melvetro.android.keyknight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.melvetro.android.keyknight.biling.BilingResolver;
import com.melvetro.android.keyknight.db.DataBase;
import com.melvetro.android.keyknight.db.GamePlayQuery;
import com.melvetro.android.keyknight.db.LocationAndLevelsQuery;
import com.melvetro.android.keyknight.db.UpgradeQuery;
import com.melvetro.android.keyknight.enums.KeyboardType;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.enums.UpgradeItems;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.managers.LanguagesManager;
import com.melvetro.android.keyknight.model.gameplay.CharactersConstants;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.util.Constants;
import com.melvetro.android.keyknight.util.assets.AssetPreloader;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class Parameters {
	
	/**
	 * Glyph sets: generateBitmapFont always uses FONT_CHARACTERS_OTHER plus at most one language
	 * set.
	 */
	public static final String FONT_CHARACTERS_EN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	public static final String FONT_CHARACTERS_RU = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ"; 
	public static final String FONT_CHARACTERS_UA = "йцукенгшщзхїфівапролджєґячсмитьбюЙЦУКЕНГШЩЗХЇФІВАПРОЛДЖЄҐЯЧСМИТЬБЮ"; 
	public static final String FONT_CHARACTERS_OTHER = "0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>"; 
	public static final boolean DEBUG_ENABLED = false;
	
	public static AssetPreloader assetPreloader;
	
	/**
	 * Default locale string in Locale.toString form, such as "en_US".
	 */
	public static String locale = Locale.getDefault().toString();
	
	public static BilingResolver bilingResolver;
	
	public static UpgradeQuery upgradeQuery;
	public static LocationAndLevelsQuery locationAndLevelsQuery;
	public static GamePlayQuery gamePlayQuery;
	
	public static DataBase database;
	
	/**
	 * Hero stats below are only defaults until updateHeroParameters replaces them with base plus
	 * bonus.
	 */
	public static int currentLevel;
	public static String currentMoneyScreen;
	public static int currentMoney = 0;
	public static int currentStars = 0;
	public static float currentHeroAtackPower = 10;
	public static float currentHeroHealth = 100f;
	public static float currentHeroShield = 10f;
	public static float currentHeroMagicPower = 10f;
	
	public static LevelLocation levelLocation;
	public static UserAction userAction;
	
	public static Language currentApplicationLanguage = Language.EN;
	public static Language currentKeyboardLanguage;
	public static BitmapFont bitmapFontApplication;
	public static BitmapFont bitmapFontKeyboard;
	public static KeyboardType currentKeyboardType = KeyboardType.ANDROID_STANDART;
	
	public static boolean isSoundEnabled = true;
	
	public static LanguagesManager languagesManager;
	
	/**
	 * Seeded with MenuScreen.TAG by the constructor; each construction appends another copy.
	 */
	public static List <String> comeFromScreenTagList = new LinkedList<String>();
	
	public static boolean adsEnabled = false;
	
	/**
	 * Font pixel size from screen width; each generateBitmapFont call overwrites it, so the last
	 * font built sets the value. At 1080 px wide it starts at 18.
	 */
	public static float FNT_RATIO = Gdx.graphics.getWidth() / 60f;
	
	public static String disableAdsPrice = "~ 1.05$";
	
	public static boolean showDisableAdsScreen = false;
	
	public static Skin utilSkin;
	
	public Parameters (DataBase database, BilingResolver bilingResolver) {
		Parameters.database = database;
		Parameters.bilingResolver = bilingResolver;
		upgradeQuery = new UpgradeQuery(database);
		locationAndLevelsQuery = new LocationAndLevelsQuery(database);
		gamePlayQuery = new GamePlayQuery(database);
		
		comeFromScreenTagList.add(MenuScreen.TAG);

		// parseBoolean is true only for "true" in any case; any other stored value, or null, makes
		// this write 'true'.
		boolean isFirstEnter = Boolean.parseBoolean(database.query("SELECT firstEnter FROM settings").getString(1));
		if(!isFirstEnter){
			database.executeUpdate("UPDATE settings SET firstEnter = 'true'");
		}
		
		currentMoney = UpgradeQuery.getCurrentGold();
		currentStars = UpgradeQuery.getCurrentStars();
		
		// Must run before initApplicationLanguage and the font generation, which read the language
		// fields this sets.
		initDatabaseSettings();
		
		initApplicationLanguage();
		
		updateHeroParameters ();
		
		TextureAtlas atlas = new TextureAtlas(Constants.ATLAS_PRELOADER);
		Texture texture = new Texture(Constants.BG_PRELOADER);
		assetPreloader = new AssetPreloader(texture, atlas);
		
		// Releases fonts from an earlier construction before replacing them.
		if (bitmapFontApplication != null) {
			bitmapFontApplication.dispose();
		}
		if (bitmapFontKeyboard != null) {
			bitmapFontKeyboard.dispose();
		}
		bitmapFontApplication = generateBitmapFont(currentApplicationLanguage);
		// Keyboard font is built last, so FNT_RATIO ends at the keyboard language's value.
		bitmapFontKeyboard = generateBitmapFont(currentKeyboardLanguage);
		// The keyboard font is enlarged 1.7 times; updateKeyboardLanguage reapplies this because a
		// new font starts at its default scale.
		bitmapFontKeyboard.getData().setScale(1.7f);
		
		CharactersConstants.instance.init();
		
		// Passes GamePlayCurrentObjects its own static location and level.
		GamePlayCurrentObjects.instance.init(GamePlayCurrentObjects.levelLocation, GamePlayCurrentObjects.currentLevel);
		
	}
	
	/**
	 * Maps the current language to a strings file code; any other value loads nothing.
	 */
	public static void initApplicationLanguage () {
		languagesManager = LanguagesManager.getInstance();
		if (currentApplicationLanguage == Language.EN) {
			languagesManager.loadLanguage("en_UK");
		}
		if (currentApplicationLanguage == Language.RU) {
			languagesManager.loadLanguage("ru_RU");
		}
		if (currentApplicationLanguage == Language.UA) {
			languagesManager.loadLanguage("ua_UA");
		}
	}
	
	/*************************** Init settings from db ****************************************/
	public static void initDatabaseSettings () {
		// Keyboard defaults to EN, so a stored id outside 1 to 3 yields EN. The application
		// language keeps its previous value for such an id. parseInt below throws
		// NumberFormatException on a non-numeric value.
		currentKeyboardLanguage = Language.EN;
		//Язык приложения из БД
		int languageFromDb = Integer.parseInt(database.query("SELECT language FROM settings").getString(1));
		if(languageFromDb == 1){
			currentApplicationLanguage = Language.EN;
		}
		if(languageFromDb == 2){
			currentApplicationLanguage = Language.RU;
		}
		if(languageFromDb == 3){
			currentApplicationLanguage = Language.UA;
		}
		//Язык клавиатуры из БД
		int keyboard_languageFromDb = Integer.parseInt(database.query("SELECT keyboard_language FROM settings").getString(1));
		if(keyboard_languageFromDb == 1){
			currentKeyboardLanguage = Language.EN;
		}
		if(keyboard_languageFromDb == 2){
			currentKeyboardLanguage = Language.RU;
		}
		if(keyboard_languageFromDb == 3){
			currentKeyboardLanguage = Language.UA;
		}
		//Звуки приложения
		isSoundEnabled = Boolean.parseBoolean(database.query("SELECT sound_enabled FROM settings").getString(1));
	}
	
	/**
	 * Looks up the language row whose code equals the enum's string form and stores its id. It
	 * then rereads the settings so the fields match the database, and rebuilds the keyboard font.
	 * If RU's row has id 2, initDatabaseSettings maps 2 back to RU.
	 */
	public static void updateKeyboardLanguage (Language keyboardLanguage) {
		String idQuery = "SELECT id FROM language WHERE code = '" + keyboardLanguage +"'";
		int id = Integer.parseInt(database.query(idQuery).getString(1));
		database.executeUpdate("UPDATE settings SET keyboard_language = " + id);
		initDatabaseSettings();
		initApplicationLanguage();
		// Needs a font from an earlier construction; the old texture is freed before the new one
		// is built.
		bitmapFontKeyboard.dispose();
		bitmapFontKeyboard = generateBitmapFont(currentKeyboardLanguage);
		bitmapFontKeyboard.getData().setScale(1.7f);
	}

	public static void updateApplicationLanguage (Language applicationLanguage) {
		String idQuery = "SELECT id FROM language WHERE code = '" + applicationLanguage +"'";
		int id = Integer.parseInt(database.query(idQuery).getString(1));
		database.executeUpdate("UPDATE settings SET language = " + id);
		initDatabaseSettings();
		initApplicationLanguage();
		// The application font is rebuilt without the 1.7 scale used for the keyboard.
		bitmapFontApplication.dispose();
		bitmapFontApplication = generateBitmapFont(currentApplicationLanguage);
	}

	/**
	 * Writes only the database; isSoundEnabled changes only when initDatabaseSettings runs again.
	 */
	public static void updateSoundEnabled (boolean enabled) {
		database.executeUpdate("UPDATE settings SET sound_enabled = '" + enabled + "'");
	}
	
	/**
	 * Takes a delta and stores the new total, so 120 gold and updateGold(-20) store '100'.
	 */
	public static void updateGold (int gold) {
		currentMoney += gold;
		database.executeUpdate("UPDATE settings SET gold = '" + currentMoney + "'");
	}
	
	/**
	 * Same delta-then-store rule for stars.
	 */
	public static void updateStar (int star) {
		currentStars += star;
		database.executeUpdate("UPDATE settings SET star = '" + currentStars + "'");
	}
	
	/*************************** Fonts ****************************************/
	public static BitmapFont generateBitmapFont(Language language){
		// For a null or unknown language the font holds only digits and symbols, uses the EN font
		// file, and keeps the previous FNT_RATIO. EN and RU share one font file with size
		// width/68, and UA uses another file with width/90.
		String characters = Parameters.FONT_CHARACTERS_OTHER;
		FileHandle url = Gdx.files.internal("fonts/en_ru/PFHandbookPro-Bold.ttf");
		if (language == Language.EN) {
			characters += Parameters.FONT_CHARACTERS_EN;
			url = Gdx.files.internal("fonts/en_ru/PFHandbookPro-Bold.ttf");
			FNT_RATIO = Gdx.graphics.getWidth() / 68f;
		}
		if (language == Language.RU) {
			characters += Parameters.FONT_CHARACTERS_RU;
			url = Gdx.files.internal("fonts/en_ru/PFHandbookPro-Bold.ttf");
			FNT_RATIO = Gdx.graphics.getWidth() / 68f;
		}
		if (language == Language.UA) {
			characters += Parameters.FONT_CHARACTERS_UA;
			url = Gdx.files.internal("fonts/ua/Arsenal_Bold.otf");
			FNT_RATIO = Gdx.graphics.getWidth() / 90f;
		}
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator (url);
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// Truncates, so 1080/68 = 15.88 gives size 15.
		parameter.size = (int) FNT_RATIO;
		parameter.characters = characters;
		BitmapFont font = generator.generateFont(parameter);
		// Linear filtering keeps glyphs smooth when scaled, as with the keyboard's 1.7.
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Only the generator is disposed; the returned font keeps its own texture, which callers
		// dispose.
		generator.dispose();
		return font;
	}
	
	/*************************** Update Hero Parameters from db ****************************************/
	public static void updateHeroParameters () {
		// For each stat, reads the upgrade level and then the bonus that level gives.
		int currenAttackParameterLevel = UpgradeQuery.getCurrentParameterLevel(UpgradeItems.ATTACK);
		int currenHealthParameterLevel = UpgradeQuery.getCurrentParameterLevel(UpgradeItems.HEALTH);
		int currenArmourParameterLevel = UpgradeQuery.getCurrentParameterLevel(UpgradeItems.ARMOUR);
		int currenMagicParameterLevel = UpgradeQuery.getCurrentParameterLevel(UpgradeItems.MAGIC);
		
		int plusValueToAttackHero = UpgradeQuery.getCurrentParameterPlusToHeroParameter(UpgradeItems.ATTACK, currenAttackParameterLevel);
		int plusValueToHealthHero = UpgradeQuery.getCurrentParameterPlusToHeroParameter(UpgradeItems.HEALTH, currenHealthParameterLevel);
		int plusValueToArmourHero = UpgradeQuery.getCurrentParameterPlusToHeroParameter(UpgradeItems.ARMOUR, currenArmourParameterLevel);
		int plusValueToMagicHero = UpgradeQuery.getCurrentParameterPlusToHeroParameter(UpgradeItems.MAGIC, currenMagicParameterLevel);
		
		// Each stat is its base value plus its bonus, so calling again gives the same values.
		// Attack 10 with bonus 5 gives 15, however often it runs.
		currentHeroAtackPower = 10 + plusValueToAttackHero;
		// Health, armour and magic bases are 100, 10 and 10; with a health bonus of 25 health
		// becomes 125.
		currentHeroHealth = 100f + plusValueToHealthHero;
		currentHeroShield = 10f + plusValueToArmourHero;
		currentHeroMagicPower = 10f + plusValueToMagicHero;
	}
	
}
