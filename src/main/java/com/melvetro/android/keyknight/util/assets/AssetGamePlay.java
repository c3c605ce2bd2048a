/*
 * Loads the gameplay graphics once and holds them for the rest of the game: five background
 * layers, the hero's frames and the frames of four forest monsters, plus Animation objects built
 * from those frames. The constructor works in a fixed order. It copies each named region out of
 * its atlas into a final field, then groups those fields into per-action lists. Next it copies the
 * lists into fixed-size arrays and wraps each array in an Animation with a per-frame duration.
 * Callers read the public fields directly; nothing here advances time or picks a frame. dispose()
 * drops the animations, empties the lists, then releases the region textures and the four stored
 * atlases, so no drawing may use the instance afterwards.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.melvetro.android.keyknight.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is public. The final regions and atlases are fixed once the constructor ends, but
 * the lists and animations are plain fields that any caller can reassign or null out, and
 * dispose() itself nulls the animations.
 */
public class AssetGamePlay {

    // Прочие вещи

    public final String backForSymbolsStr = "backForSymbol";
    /**
     * Region name strings held per instance. Being public final, other code can read them but not
     * reassign them, and each must match its region name in an atlas exactly, case included.
     */
    public final String popupAfterPlayStr = "popup_after_play";

    /**
     * The plain key and its pressed form differ only by the "_pressed" suffix, so renaming one in
     * the atlas means renaming the pair here together.
     */
    public final String textButtonStr = "gray_key1";
    public final String textButtonPressedStr = "gray_key1_pressed";
    public final String spaceButtonStr = "gray_key2";
    public final String upButtonStr = "upKey";
    public final String deleteButtonStr = "backspace";
    public final String numberChooseButtonStr = "numberChoose";
    public final String micButtonStr = "mic";
    public final String earthButtonStr = "earth";
    public final String pointButtonStr = "point";
    public final String enterButtonStr = "enter";

    /**
     * The four atlases are stored so dispose() can release them at the end. Inside this class,
     * keyboardAtlas is only assigned and disposed, while the other three also supply the hero and
     * monster regions.
     */
    public final TextureAtlas keyboardAtlas;
    public final TextureAtlas atlasHero1;
    public final TextureAtlas atlasHero2;
    public final TextureAtlas atlasForestMonsters;

    // Зона со всеми background-ами для игры
    public final TextureRegion backgroundRoad;
    /**
     * Like backgroundRoad above it, each background field is its own TextureRegion copied from an
     * atlas region. It draws from the same page texture but has its own bounds, so flipping or
     * resizing it leaves the region held by the atlas unchanged.
     */
    public final TextureRegion backgroundAdditions;
    public final TextureRegion backgroundLight;
    public final TextureRegion backgroundDark;
    public final TextureRegion backgroundLast;

    // Блок, где хранятся все для анимаций и прочее у HeroKnight

    public final TextureRegion hero1, hero2, hero3, hero4, hero5, hero6, hero7, hero8, hero9,
            hero10, hero11, hero12, hero13, hero14, hero15, hero16, hero17, hero18, hero19,
            hero20, hero21, hero22, hero23, hero24, hero25, hero26, hero27, hero28;

    // Анимация раненного Hero
    public List<TextureRegion> heroTextureRegionList;

    // Анимация при ходьбе у Hero
    public List<TextureRegion> walkHeroTextureRegionList;

    // Анимация стояния на месте у Hero
    public List<TextureRegion> standHeroTextureRegionList;

    // Анимация при ранении у Hero
    public List<TextureRegion> woundHeroTextureRegionList;

    // Анимация при ближней атаке у Hero
    public List<TextureRegion> meleeAtackHeroTextureRegionList;

    // Анимация при дальней атаке у Hero
    public List<TextureRegion> rangeAtackHeroTextureRegionList;

    // Блок, где хранятся все для анимаций и прочее у LiveStump

    public final TextureRegion liveStump1, liveStump2, liveStump3, liveStump4, liveStump5;

    /**
     * Holds only liveStump1, the same single stand frame that the walk and stand lists below also
     * hold. dispose() clears it together with the others.
     */
    public List<TextureRegion> liveStumpTextureRegionList;

    // Анимация при ходьбе у монстра
    public List<TextureRegion> walkLiveStumpTextureRegionList;

    // Анимация стояния на месте у монстра
    public List<TextureRegion> standLiveStumpTextureRegionList;

    // Анимация при ранении
    public List<TextureRegion> woundLiveStumpTextureRegionList;

    // Блок, где хранятся все для анимаций и прочее у WildBoar

    public final TextureRegion wildBoar1, wildBoar2, wildBoar3, wildBoar4, wildBoar5;

    /**
     * Holds only wildBoar1, the stand frame, which the walk and stand lists below share.
     */
    public List<TextureRegion> wildBoarTextureRegionList;

    // Анимация при ходьбе у монстра
    public List<TextureRegion> walkWildBoarTextureRegionList;

    // Анимация стояния на месте у кабана
    public List<TextureRegion> standWildBoarTextureRegionList;

    // Анимация при ранении
    public List<TextureRegion> woundWildBoarTextureRegionList;

    // Блок, где хранятся все для анимаций и прочее у WalkingStone

    public final TextureRegion walkingStone1, walkingStone2, walkingStone3, walkingStone4, walkingStone5;

    /**
     * Holds only walkingStone1, the stand frame, which the walk and stand lists below share.
     */
    public List<TextureRegion> walkingStoneTextureRegionList;

    // Анимация при ходьбе у монстра
    public List<TextureRegion> walkWalkingStoneTextureRegionList;

    // Анимация стояния на месте у камня
    public List<TextureRegion> standWalkingStoneTextureRegionList;

    // Анимация при ранении
    public List<TextureRegion> woundWalkingStoneTextureRegionList;

    // Блок, где хранятся все для анимаций и прочее у RogueKiller

    public final TextureRegion rogueKiller1, rogueKiller2, rogueKiller3, rogueKiller4, rogueKiller5;

    /**
     * Holds only rogueKiller1, the stand frame, which the walk and stand lists below share.
     */
    public List<TextureRegion> rogueKillerTextureRegionList;

    // Анимация при ходьбе у монстра
    public List<TextureRegion> walkRogueKillerTextureRegionList;

    // Анимация стояния на месте у rogueKiller
    public List<TextureRegion> standRogueKillerTextureRegionList;

    // Анимация при ранении
    public List<TextureRegion> woundRogueKillerTextureRegionList;

    // Hero
    public Animation<TextureRegion> walkHeroAnimation;
    /**
     * Has a single frame, hero24, so every state time yields that frame. The 0.06 s duration only
     * sets the length of one cycle.
     */
    public Animation<TextureRegion> standHeroAnimation;
    /**
     * Three frames of 0.03 s each give a 0.09 s cycle, playing hero1, hero2, hero1 in that order.
     */
    public Animation<TextureRegion> woundHeroAnimation;
    /**
     * Seven frames of 0.03 s each give a 0.21 s cycle, covering hero5 to hero11.
     */
    public Animation<TextureRegion> meleeAttackHeroAnimation;
    /**
     * Twelve frames of 0.02 s each give a 0.24 s cycle, covering hero12 to hero23.
     */
    public Animation<TextureRegion> rangeAttackHeroAnimation;

    // Monster 1
    public Animation<TextureRegion> dieLiveStumpAnimation;
    /**
     * Like each monster's die animation above it, the die animation here has four frames of 0.03
     * s, a 0.12 s cycle. This stand animation has one frame of 0.06 s.
     */
    public Animation<TextureRegion> standLiveStumpAnimation;
    /**
     * Three frames: die frame one, die frame two, then die frame one again, at 0.03 s each for a
     * 0.09 s cycle. The wound animations of the three other monsters follow the same pattern.
     */
    public Animation<TextureRegion> woundLiveStumpAnimation;

    // Monster 2
    public Animation<TextureRegion> dieWildBoarAnimation;
    public Animation<TextureRegion> standWildBoarAnimation;
    public Animation<TextureRegion> woundWildBoarAnimation;

    // Monster 3
    public Animation<TextureRegion> dieWalkingStoneAnimation;
    public Animation<TextureRegion> standWalkingStoneAnimation;
    public Animation<TextureRegion> woundWalkingStoneAnimation;

    // Monster 4
    public Animation<TextureRegion> dieRogueKillerAnimation;
    public Animation<TextureRegion> standRogueKillerAnimation;
    public Animation<TextureRegion> woundRogueKillerAnimation;

    /**
     * Every atlas argument must be non-null and already loaded. paralaxAtlas is read only here, for the
     * background regions.
     */
    public AssetGamePlay(TextureAtlas keyboardAtlas,
                         TextureAtlas paralaxAtlas,
                         TextureAtlas atlasHero1, TextureAtlas atlasHero2,
                         TextureAtlas atlasForestMonsters){

        // These assignments must run before the hero lookups below. Those lookups read
        // this.atlasHero1 and this.atlasHero2, which would still be null if the order were
        // swapped.
        this.keyboardAtlas = keyboardAtlas;
        this.atlasHero1 = atlasHero1;
        this.atlasHero2 = atlasHero2;
        this.atlasForestMonsters = atlasForestMonsters;

        // Зона с background-ми (Forest)

        backgroundRoad = new TextureRegion(paralaxAtlas.findRegion("1_plan_road"));
        // findRegion returns null when a name is not in the atlas. Each of these five names must
        // therefore exist in paralaxAtlas, or building the copy from it cannot succeed.
        backgroundAdditions = new TextureRegion(paralaxAtlas.findRegion("2plan_grass"));
        backgroundLight = new TextureRegion(paralaxAtlas.findRegion("3plan_forest"));
        backgroundDark = new TextureRegion(paralaxAtlas.findRegion("4plan_forest"));
        backgroundLast = new TextureRegion(paralaxAtlas.findRegion("5plan_forest"));

        // Зона анимаций HeroKnight

        hero1 = new TextureRegion(this.atlasHero2.findRegion("hero_die_anima1"));
        // hero1 comes from atlasHero2, while hero2 to hero4 come from atlasHero1. The die sequence
        // therefore draws on two atlases, and each one must contain its own names.
        hero2 = new TextureRegion(this.atlasHero1.findRegion("hero_die_anima2"));
        hero3 = new TextureRegion(this.atlasHero1.findRegion("hero_die_anima3"));
        hero4 = new TextureRegion(this.atlasHero1.findRegion("hero_die_anima4"));

        // hero5 to hero11 are seven attack regions from atlasHero1, numbered anima1 to anima7 in
        // playback order.
        hero5 = new TextureRegion(this.atlasHero1.findRegion("hero_easy_attack_anima1"));
        hero6 = new TextureRegion(this.atlasHero1.findRegion("hero_easy_attack_anima2"));
        hero7 = new TextureRegion(this.atlasHero1.findRegion("hero_easy_attack_anima3"));
        hero8 = new TextureRegion(this.atlasHero1.findRegion("hero_easy_attack_anima4"));
        hero9 = new TextureRegion(this.atlasHero1.findRegion("hero_easy_attack_anima5"));
        hero10 = new TextureRegion(this.atlasHero1.findRegion("hero_easy_attack_anima6"));
        hero11 = new TextureRegion(this.atlasHero1.findRegion("hero_easy_attack_anima7"));

        // hero12 to hero23 are twelve range-attack regions from atlasHero2, anima1 to anima12 in
        // playback order.
        hero12 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima1"));
        hero13 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima2"));
        hero14 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima3"));
        hero15 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima4"));
        hero16 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima5"));
        hero17 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima6"));
        hero18 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima7"));
        hero19 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima8"));
        hero20 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima9"));
        hero21 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima10"));
        hero22 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima11"));
        hero23 = new TextureRegion(this.atlasHero2.findRegion("hero_range_attack_anima12"));

        // hero24 to hero28 are five walk regions from atlasHero1. hero24 also serves as the single
        // standing frame further down.
        hero24 = new TextureRegion(this.atlasHero1.findRegion("hero_walk_anima1"));
        hero25 = new TextureRegion(this.atlasHero1.findRegion("hero_walk_anima2"));
        hero26 = new TextureRegion(this.atlasHero1.findRegion("hero_walk_anima3"));
        hero27 = new TextureRegion(this.atlasHero1.findRegion("hero_walk_anima4"));
        hero28 = new TextureRegion(this.atlasHero1.findRegion("hero_walk_anima5"));

        // Holds just hero1, the first die frame.
        heroTextureRegionList = new ArrayList<TextureRegion>();
        heroTextureRegionList.add(hero1);

        // List order is playback order: the walk array below copies these five frames by index, 0
        // to 4.
        walkHeroTextureRegionList = new ArrayList<TextureRegion>();
        walkHeroTextureRegionList.add(hero24);
        walkHeroTextureRegionList.add(hero25);
        walkHeroTextureRegionList.add(hero26);
        walkHeroTextureRegionList.add(hero27);
        walkHeroTextureRegionList.add(hero28);

        // The stand list reuses hero24, the first walk frame, so standing shows the pose that
        // walking starts from.
        standHeroTextureRegionList = new ArrayList<TextureRegion>();
        standHeroTextureRegionList.add(hero24);

        // Holds all four die frames in order. Only indexes 0 and 1 feed the wound animation, so
        // hero3 and hero4 are not part of it.
        woundHeroTextureRegionList = new ArrayList<TextureRegion>();
        woundHeroTextureRegionList.add(hero1);
        woundHeroTextureRegionList.add(hero2);
        woundHeroTextureRegionList.add(hero3);
        woundHeroTextureRegionList.add(hero4);

        // Seven entries in order. The melee array below reads exactly seven, so removing one would
        // make the copy loop fail.
        meleeAtackHeroTextureRegionList = new ArrayList<TextureRegion>();
        meleeAtackHeroTextureRegionList.add(hero5);
        meleeAtackHeroTextureRegionList.add(hero6);
        meleeAtackHeroTextureRegionList.add(hero7);
        meleeAtackHeroTextureRegionList.add(hero8);
        meleeAtackHeroTextureRegionList.add(hero9);
        meleeAtackHeroTextureRegionList.add(hero10);
        meleeAtackHeroTextureRegionList.add(hero11);

        // Twelve entries, matching the twelve-slot range array below one for one.
        rangeAtackHeroTextureRegionList = new ArrayList<TextureRegion>();
        rangeAtackHeroTextureRegionList.add(hero12);
        rangeAtackHeroTextureRegionList.add(hero13);
        rangeAtackHeroTextureRegionList.add(hero14);
        rangeAtackHeroTextureRegionList.add(hero15);
        rangeAtackHeroTextureRegionList.add(hero16);
        rangeAtackHeroTextureRegionList.add(hero17);
        rangeAtackHeroTextureRegionList.add(hero18);
        rangeAtackHeroTextureRegionList.add(hero19);
        rangeAtackHeroTextureRegionList.add(hero20);
        rangeAtackHeroTextureRegionList.add(hero21);
        rangeAtackHeroTextureRegionList.add(hero22);
        rangeAtackHeroTextureRegionList.add(hero23);

        // Зона анимаций LiveStump (first Monster)

        liveStump1 = new TextureRegion(atlasForestMonsters.findRegion("live_stump/live_stump_stay_anima1")); // stand position
        // The five LiveStump regions come from the "live_stump/" folder of atlasForestMonsters.
        // Index 1 is the stand pose and indexes 2 to 5 are the four die frames.
        liveStump2 = new TextureRegion(atlasForestMonsters.findRegion("live_stump/live_stump_die_anima1")); // die position with dead body первый
        liveStump3 = new TextureRegion(atlasForestMonsters.findRegion("live_stump/live_stump_die_anima2")); // die position with dead body второй
        liveStump4 = new TextureRegion(atlasForestMonsters.findRegion("live_stump/live_stump_die_anima3")); // die position with dead body третий
        liveStump5 = new TextureRegion(atlasForestMonsters.findRegion("live_stump/live_stump_die_anima4")); // die position with dead body четвертый

        // The plain, walk and stand lists all hold the one stand region, so the monster shows a
        // single still frame whether standing or walking.
        liveStumpTextureRegionList = new ArrayList<TextureRegion>();
        liveStumpTextureRegionList.add(liveStump1);

        walkLiveStumpTextureRegionList = new ArrayList<TextureRegion>();
        walkLiveStumpTextureRegionList.add(liveStump1);

        standLiveStumpTextureRegionList = new ArrayList<TextureRegion>();
        standLiveStumpTextureRegionList.add(liveStump1);

        // Four die frames in order. The die animation copies all of them, while the wound
        // animation uses the first two.
        woundLiveStumpTextureRegionList = new ArrayList<TextureRegion>();
        woundLiveStumpTextureRegionList.add(liveStump2);
        woundLiveStumpTextureRegionList.add(liveStump3);
        woundLiveStumpTextureRegionList.add(liveStump4);
        woundLiveStumpTextureRegionList.add(liveStump5);

        // Зона анимаций WildBoar (second Monster)

        wildBoar1 = new TextureRegion(atlasForestMonsters.findRegion("wild_boar/wild_boar_stay_anima1")); // stand position
        // The same layout as LiveStump, under the "wild_boar/" folder: region 1 stands, regions 2
        // to 5 are die frames.
        wildBoar2 = new TextureRegion(atlasForestMonsters.findRegion("wild_boar/wild_boar_die_anima1")); // die position with dead body первый
        wildBoar3 = new TextureRegion(atlasForestMonsters.findRegion("wild_boar/wild_boar_die_anima2")); // die position with dead body второй
        wildBoar4 = new TextureRegion(atlasForestMonsters.findRegion("wild_boar/wild_boar_die_anima3")); // die position with dead body третий
        wildBoar5 = new TextureRegion(atlasForestMonsters.findRegion("wild_boar/wild_boar_die_anima4")); // die position with dead body четвертый

        wildBoarTextureRegionList = new ArrayList<TextureRegion>();
        wildBoarTextureRegionList.add(wildBoar1);

        walkWildBoarTextureRegionList = new ArrayList<TextureRegion>();
        walkWildBoarTextureRegionList.add(wildBoar1);

        standWildBoarTextureRegionList = new ArrayList<TextureRegion>();
        standWildBoarTextureRegionList.add(wildBoar1);

        woundWildBoarTextureRegionList = new ArrayList<TextureRegion>();
        woundWildBoarTextureRegionList.add(wildBoar2);
        woundWildBoarTextureRegionList.add(wildBoar3);
        woundWildBoarTextureRegionList.add(wildBoar4);
        woundWildBoarTextureRegionList.add(wildBoar5);

        // Зона анимаций Walking Stone (third Monster)

        walkingStone1 = new TextureRegion(atlasForestMonsters.findRegion("walking_stone/walking_stone_stay_anima1")); // stand position
        // The same layout as LiveStump, under the "walking_stone/" folder: region 1 stands,
        // regions 2 to 5 are die frames.
        walkingStone2 = new TextureRegion(atlasForestMonsters.findRegion("walking_stone/walking_stone_die_anima1")); // die position with dead body первый
        walkingStone3 = new TextureRegion(atlasForestMonsters.findRegion("walking_stone/walking_stone_die_anima2")); // die position with dead body второй
        walkingStone4 = new TextureRegion(atlasForestMonsters.findRegion("walking_stone/walking_stone_die_anima3")); // die position with dead body третий
        walkingStone5 = new TextureRegion(atlasForestMonsters.findRegion("walking_stone/walking_stone_die_anima4")); // die position with dead body четвертый

        walkingStoneTextureRegionList = new ArrayList<TextureRegion>();
        walkingStoneTextureRegionList.add(walkingStone1);

        walkWalkingStoneTextureRegionList = new ArrayList<TextureRegion>();
        walkWalkingStoneTextureRegionList.add(walkingStone1);

        standWalkingStoneTextureRegionList = new ArrayList<TextureRegion>();
        standWalkingStoneTextureRegionList.add(walkingStone1);

        woundWalkingStoneTextureRegionList = new ArrayList<TextureRegion>();
        woundWalkingStoneTextureRegionList.add(walkingStone2);
        woundWalkingStoneTextureRegionList.add(walkingStone3);
        woundWalkingStoneTextureRegionList.add(walkingStone4);
        woundWalkingStoneTextureRegionList.add(walkingStone5);

        // Зона анимаций Rogue Killer (fourth Monster)

        rogueKiller1 = new TextureRegion(atlasForestMonsters.findRegion("rogue_killer/rogue_killer_stay_anima1")); // stand position
        // The same layout as LiveStump, under the "rogue_killer/" folder: region 1 stands, regions
        // 2 to 5 are die frames.
        rogueKiller2 = new TextureRegion(atlasForestMonsters.findRegion("rogue_killer/rogue_killer_die_anima1")); // die position with dead body первый
        rogueKiller3 = new TextureRegion(atlasForestMonsters.findRegion("rogue_killer/rogue_killer_die_anima2")); // die position with dead body второй
        rogueKiller4 = new TextureRegion(atlasForestMonsters.findRegion("rogue_killer/rogue_killer_die_anima3")); // die position with dead body третий
        rogueKiller5 = new TextureRegion(atlasForestMonsters.findRegion("rogue_killer/rogue_killer_die_anima4")); // die position with dead body четвертый

        rogueKillerTextureRegionList = new ArrayList<TextureRegion>();
        rogueKillerTextureRegionList.add(rogueKiller1);

        walkRogueKillerTextureRegionList = new ArrayList<TextureRegion>();
        walkRogueKillerTextureRegionList.add(rogueKiller1);

        standRogueKillerTextureRegionList = new ArrayList<TextureRegion>();
        standRogueKillerTextureRegionList.add(rogueKiller1);

        woundRogueKillerTextureRegionList = new ArrayList<TextureRegion>();
        woundRogueKillerTextureRegionList.add(rogueKiller2);
        woundRogueKillerTextureRegionList.add(rogueKiller3);
        woundRogueKillerTextureRegionList.add(rogueKiller4);
        woundRogueKillerTextureRegionList.add(rogueKiller5);

        // Зона с установкой анимаций

        // HeroKinght animations

        TextureRegion[] walkHeroAnimationFrames = new TextureRegion[5];
        // The array length fixes the frame count and the loop copies by index. The source list
        // must hold at least that many entries, or ArrayList.get throws IndexOutOfBoundsException;
        // any extra entries are ignored.
        for (int i = 0; i < walkHeroAnimationFrames.length; i++) {
            walkHeroAnimationFrames[i] = walkHeroTextureRegionList.get(i);
        }

        // A length of 1 copies only hero24, so the stand animation never changes frame.
        TextureRegion[] standHeroAnimationFrames = new TextureRegion[1];
        for (int i = 0; i < standHeroAnimationFrames.length; i++) {
            standHeroAnimationFrames[i] = standHeroTextureRegionList.get(i);
        }

        // Indexes 0, 1, 0 give hero1, hero2, hero1, a short flicker that ends on the frame it
        // began with. Example: at a state time of 0.045 s, 0.045 / 0.03 = 1.5, which truncates to
        // index 1, so hero2 is shown.
        TextureRegion[] woundHeroAnimationFrames = new TextureRegion[3];
        woundHeroAnimationFrames[0] = woundHeroTextureRegionList.get(0);
        woundHeroAnimationFrames[1] = woundHeroTextureRegionList.get(1);
        woundHeroAnimationFrames[2] = woundHeroTextureRegionList.get(0);

        // Copies hero5 to hero11 into seven slots, in list order.
        TextureRegion[] meleeAttackHeroAnimationFrames = new TextureRegion[7];
        for (int i = 0; i < meleeAttackHeroAnimationFrames.length; i++) {
            meleeAttackHeroAnimationFrames[i] = meleeAtackHeroTextureRegionList.get(i);
        }

        // Copies hero12 to hero23 into twelve slots, in list order.
        TextureRegion[] rangeAttackHeroAnimationFrames = new TextureRegion[12];
        for (int i = 0; i < rangeAttackHeroAnimationFrames.length; i++) {
            rangeAttackHeroAnimationFrames[i] = rangeAtackHeroTextureRegionList.get(i);
        }

        // Each duration is seconds per frame, and Animation picks frame (int)(stateTime /
        // frameDuration). One walk cycle therefore lasts 5 × Constants.RUNNING_FRAME_DURATION.
        walkHeroAnimation = new Animation<TextureRegion>(Constants.RUNNING_FRAME_DURATION, walkHeroAnimationFrames);
        // The durations differ per action, so a caller's state time must be reset at each action
        // change for frames to start at index 0.
        standHeroAnimation = new Animation<TextureRegion>(0.06f, standHeroAnimationFrames);
        // Wound cycle: 3 × 0.03 = 0.09 s.
        woundHeroAnimation = new Animation<TextureRegion>(0.03f, woundHeroAnimationFrames);
        // Melee cycle: 7 × 0.03 = 0.21 s. At 0.10 s, 0.10 / 0.03 = 3.33, giving index 3, hero8.
        meleeAttackHeroAnimation = new Animation<TextureRegion>(0.03f, meleeAttackHeroAnimationFrames);
        // Range cycle: 12 × 0.02 = 0.24 s. At 0.05 s, 0.05 / 0.02 = 2.5, giving index 2, hero14.
        rangeAttackHeroAnimation = new Animation<TextureRegion>(0.02f, rangeAttackHeroAnimationFrames);

        // LiveStump (Monster-first) animations

        TextureRegion[] dieLiveStumpAnimationFrames = new TextureRegion[4];
        // The die frames are all four entries of the wound list, liveStump2 to liveStump5. The
        // list named for wounds thus serves as the die source.
        for (int i = 0; i < dieLiveStumpAnimationFrames.length; i++) {
            dieLiveStumpAnimationFrames[i] = woundLiveStumpTextureRegionList.get(i);
        }
        TextureRegion[] standLiveStumpAnimationFrames = new TextureRegion[1];
        // Copies the single stand frame, liveStump1.
        for (int i = 0; i < standLiveStumpAnimationFrames.length; i++) {
            standLiveStumpAnimationFrames[i] = standLiveStumpTextureRegionList.get(i);
        }
        TextureRegion[] woundLiveStumpAnimationFrames = new TextureRegion[3];
        // Indexes 0, 1, 0 give liveStump2, liveStump3, liveStump2. The wound animation is built
        // from the first two die frames.
        woundLiveStumpAnimationFrames[0] = woundLiveStumpTextureRegionList.get(0);
        woundLiveStumpAnimationFrames[1] = woundLiveStumpTextureRegionList.get(1);
        woundLiveStumpAnimationFrames[2] = woundLiveStumpTextureRegionList.get(0);

        // Die cycle: 4 × 0.03 = 0.12 s. At 0.10 s, 0.10 / 0.03 = 3.33, giving index 3, liveStump5,
        // the last die frame.
        dieLiveStumpAnimation = new Animation<TextureRegion>(0.03f, dieLiveStumpAnimationFrames);
        // Stand: one frame, liveStump1, at any state time.
        standLiveStumpAnimation = new Animation<TextureRegion>(0.06f, standLiveStumpAnimationFrames);
        // Wound cycle: 3 × 0.03 = 0.09 s.
        woundLiveStumpAnimation = new Animation<TextureRegion>(0.03f, woundLiveStumpAnimationFrames);

        // WildBoar (Monster-second) animations

        TextureRegion[] dieWildBoarAnimationFrames = new TextureRegion[4];
        // All four die regions, wildBoar2 to wildBoar5, taken by index from the wound list.
        for (int i = 0; i < dieWildBoarAnimationFrames.length; i++) {
            dieWildBoarAnimationFrames[i] = woundWildBoarTextureRegionList.get(i);
        }
        TextureRegion[] standWildBoarAnimationFrames = new TextureRegion[1];
        for (int i = 0; i < standWildBoarAnimationFrames.length; i++) {
            // Copies the single stand frame, wildBoar1.
            standWildBoarAnimationFrames[i] = standWildBoarTextureRegionList.get(i);
        }
        TextureRegion[] woundWildBoarAnimationFrames = new TextureRegion[3];
        // Indexes 0, 1, 0 give wildBoar2, wildBoar3, wildBoar2.
        woundWildBoarAnimationFrames[0] = woundWildBoarTextureRegionList.get(0);
        woundWildBoarAnimationFrames[1] = woundWildBoarTextureRegionList.get(1);
        woundWildBoarAnimationFrames[2] = woundWildBoarTextureRegionList.get(0);

        // The same timing as LiveStump: die 0.12 s, stand a single frame, wound 0.09 s.
        dieWildBoarAnimation = new Animation<TextureRegion>(0.03f, dieWildBoarAnimationFrames);
        standWildBoarAnimation = new Animation<TextureRegion>(0.06f, standWildBoarAnimationFrames);
        woundWildBoarAnimation = new Animation<TextureRegion>(0.03f, woundWildBoarAnimationFrames);

        // Walking Stone (Monster-third) animations

        TextureRegion[] dieWalkingStoneAnimationFrames = new TextureRegion[4];
        // All four die regions, walkingStone2 to walkingStone5, taken by index from the wound
        // list.
        for (int i = 0; i < dieWalkingStoneAnimationFrames.length; i++) {
            dieWalkingStoneAnimationFrames[i] = woundWalkingStoneTextureRegionList.get(i);
        }
        TextureRegion[] standWalkingStoneAnimationFrames = new TextureRegion[1];
        for (int i = 0; i < standWalkingStoneAnimationFrames.length; i++) {
            // Copies the single stand frame, walkingStone1.
            standWalkingStoneAnimationFrames[i] = standWalkingStoneTextureRegionList.get(i);
        }
        TextureRegion[] woundWalkingStoneAnimationFrames = new TextureRegion[3];
        // Indexes 0, 1, 0 give walkingStone2, walkingStone3, walkingStone2.
        woundWalkingStoneAnimationFrames[0] = woundWalkingStoneTextureRegionList.get(0);
        woundWalkingStoneAnimationFrames[1] = woundWalkingStoneTextureRegionList.get(1);
        woundWalkingStoneAnimationFrames[2] = woundWalkingStoneTextureRegionList.get(0);

        // The same timing as LiveStump: die 0.12 s, stand a single frame, wound 0.09 s.
        dieWalkingStoneAnimation = new Animation<TextureRegion>(0.03f, dieWalkingStoneAnimationFrames);
        standWalkingStoneAnimation = new Animation<TextureRegion>(0.06f, standWalkingStoneAnimationFrames);
        woundWalkingStoneAnimation = new Animation<TextureRegion>(0.03f, woundWalkingStoneAnimationFrames);

        // Rogue Killer (Monster-fourth) animations

        TextureRegion[] dieRogueKillerAnimationFrames = new TextureRegion[4];
        // All four die regions, rogueKiller2 to rogueKiller5, taken by index from the wound list.
        for (int i = 0; i < dieRogueKillerAnimationFrames.length; i++) {
            dieRogueKillerAnimationFrames[i] = woundRogueKillerTextureRegionList.get(i);
        }
        TextureRegion[] standRogueKillerAnimationFrames = new TextureRegion[1];
        for (int i = 0; i < standRogueKillerAnimationFrames.length; i++) {
            // Copies the single stand frame, rogueKiller1.
            standRogueKillerAnimationFrames[i] = standRogueKillerTextureRegionList.get(i);
        }
        TextureRegion[] woundRogueKillerAnimationFrames = new TextureRegion[3];
        // Indexes 0, 1, 0 give rogueKiller2, rogueKiller3, rogueKiller2.
        woundRogueKillerAnimationFrames[0] = woundRogueKillerTextureRegionList.get(0);
        woundRogueKillerAnimationFrames[1] = woundRogueKillerTextureRegionList.get(1);
        woundRogueKillerAnimationFrames[2] = woundRogueKillerTextureRegionList.get(0);

        // The same timing as LiveStump: die 0.12 s, stand a single frame, wound 0.09 s.
        dieRogueKillerAnimation = new Animation<TextureRegion>(0.03f, dieRogueKillerAnimationFrames);
        standRogueKillerAnimation = new Animation<TextureRegion>(0.06f, standRogueKillerAnimationFrames);
        woundRogueKillerAnimation = new Animation<TextureRegion>(0.03f, woundRogueKillerAnimationFrames);

    }

    /**
     * Releases in three passes: the animations are nulled, then the lists are emptied, then the
     * textures and atlases are released. After it returns, the final region fields still point at
     * released textures, so this must be the last use of the instance. Clearing the lists cannot
     * change the animations' frames, because those frames were copied into separate arrays.
     */
    public void dispose(){

        // Once these are nulled, a reader that still holds this instance gets null from each
        // animation field and must check for it before drawing.
        walkHeroAnimation = null;
        standHeroAnimation = null;
        woundHeroAnimation = null;
        meleeAttackHeroAnimation = null;
        rangeAttackHeroAnimation = null;

        dieLiveStumpAnimation = null;
        standLiveStumpAnimation = null;
        woundLiveStumpAnimation = null;

        dieWildBoarAnimation = null;
        standWildBoarAnimation = null;
        woundWildBoarAnimation = null;

        dieWalkingStoneAnimation = null;
        standWalkingStoneAnimation = null;
        woundWalkingStoneAnimation = null;

        dieRogueKillerAnimation = null;
        standRogueKillerAnimation = null;
        woundRogueKillerAnimation = null;

        // clear() empties each list but keeps the list object, so after dispose these fields are
        // non-null and have size 0.
        heroTextureRegionList.clear();
        walkHeroTextureRegionList.clear();
        standHeroTextureRegionList.clear();
        woundHeroTextureRegionList.clear();
        meleeAtackHeroTextureRegionList.clear();
        rangeAtackHeroTextureRegionList.clear();

        liveStumpTextureRegionList.clear();
        walkLiveStumpTextureRegionList.clear();
        standLiveStumpTextureRegionList.clear();
        woundLiveStumpTextureRegionList.clear();

        wildBoarTextureRegionList.clear();
        walkWildBoarTextureRegionList.clear();
        standWildBoarTextureRegionList.clear();
        woundWildBoarTextureRegionList.clear();

        walkingStoneTextureRegionList.clear();
        walkWalkingStoneTextureRegionList.clear();
        standWalkingStoneTextureRegionList.clear();
        woundWalkingStoneTextureRegionList.clear();

        rogueKillerTextureRegionList.clear();
        walkRogueKillerTextureRegionList.clear();
        standRogueKillerTextureRegionList.clear();
        woundRogueKillerTextureRegionList.clear();

        // getTexture() returns the page texture the region was cut from, not a copy. These calls
        // therefore release the atlas pages the hero regions sit on.
        hero1.getTexture().dispose();
        hero2.getTexture().dispose();
        hero3.getTexture().dispose();
        hero4.getTexture().dispose();
        hero5.getTexture().dispose();
        hero6.getTexture().dispose();
        hero7.getTexture().dispose();
        hero8.getTexture().dispose();
        hero9.getTexture().dispose();
        hero10.getTexture().dispose();
        hero11.getTexture().dispose();
        hero12.getTexture().dispose();
        hero13.getTexture().dispose();
        hero14.getTexture().dispose();
        hero15.getTexture().dispose();
        hero16.getTexture().dispose();
        hero17.getTexture().dispose();
        hero18.getTexture().dispose();
        hero19.getTexture().dispose();
        hero20.getTexture().dispose();
        hero21.getTexture().dispose();
        hero22.getTexture().dispose();
        hero23.getTexture().dispose();
        hero24.getTexture().dispose();
        hero25.getTexture().dispose();
        hero26.getTexture().dispose();
        hero27.getTexture().dispose();
        hero28.getTexture().dispose();

        // The LiveStump, WildBoar, WalkingStone and RogueKiller regions below all come from
        // atlasForestMonsters, so these calls release its page textures.
        liveStump1.getTexture().dispose();
        liveStump2.getTexture().dispose();
        liveStump3.getTexture().dispose();
        liveStump4.getTexture().dispose();
        liveStump5.getTexture().dispose();

        // WildBoar regions, from the same forest-monster atlas pages.
        wildBoar1.getTexture().dispose();
        wildBoar2.getTexture().dispose();
        wildBoar3.getTexture().dispose();
        wildBoar4.getTexture().dispose();
        wildBoar5.getTexture().dispose();

        // WalkingStone regions, from the same forest-monster atlas pages.
        walkingStone1.getTexture().dispose();
        walkingStone2.getTexture().dispose();
        walkingStone3.getTexture().dispose();
        walkingStone4.getTexture().dispose();
        walkingStone5.getTexture().dispose();

        // RogueKiller regions, from the same forest-monster atlas pages.
        rogueKiller1.getTexture().dispose();
        rogueKiller2.getTexture().dispose();
        rogueKiller3.getTexture().dispose();
        rogueKiller4.getTexture().dispose();
        rogueKiller5.getTexture().dispose();

        // paralaxAtlas is never stored in a field, so these calls are the only place
        // this class releases that atlas's page textures.
        backgroundRoad.getTexture().dispose();
        backgroundAdditions.getTexture().dispose();
        backgroundLight.getTexture().dispose();
        backgroundDark.getTexture().dispose();
        backgroundLast.getTexture().dispose();
        // The four stored atlases are released last, after the region textures taken from them.
        // paralaxAtlas is not among them, since it was never stored.
        keyboardAtlas.dispose();
        atlasHero1.dispose();
        atlasHero2.dispose();
        atlasForestMonsters.dispose();

    }
}
