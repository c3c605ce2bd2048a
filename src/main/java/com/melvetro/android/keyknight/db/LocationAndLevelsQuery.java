/*
 * Reports progress for a location as seen under the current keyboard language. Each read joins
 * locations to settings on keyboard_language, so a name like 'forest' selects that language's row,
 * and counts and flags come back as text that is parsed with Integer.parseInt or
 * Boolean.parseBoolean. Methods are static and use the DataBase from the most recent constructor
 * call. Besides the reads, one method sets a location's first-entry flag.
 */
package com.melvetro.android.keyknight.db;

public class LocationAndLevelsQuery {

    private static DataBase database;

    public LocationAndLevelsQuery(DataBase db)
    {
        database = db;
    }
    
    /**
     * Counts all levels of the location; with the seed data this is 20.
     */
    public static int getLocationLevelsCount(String location_name)
    {
        DataBase.Result r = database.query("SELECT COUNT(lev.id) FROM levels lev INNER JOIN locations loc ON lev.location = loc.id INNER JOIN settings sett ON loc.language = sett.keyboard_language WHERE loc.name = '" + location_name + "' ");
        return Integer.parseInt(r.getString(1));
    }

    /**
     * Counts levels whose locked is 'false', which means opened levels, so level 1 is counted from
     * the start and a fresh database returns 1.
     */
    public static int getFinishedLevelsCount(String location_name)
    {
        DataBase.Result r = database.query("SELECT COUNT(lev.id) FROM levels lev INNER JOIN locations loc ON lev.location = loc.id INNER JOIN settings sett ON loc.language = sett.keyboard_language WHERE loc.name = '" + location_name + "' AND lev.locked = 'false' ");
        return Integer.parseInt(r.getString(1));
    }
    
    /**
     * Counts the levels that hold a star; with the seed data this is 5 (numbers 1, 5, 10, 15 and
     * 20).
     */
    public static int getStarsCount(String location_name)
    {
        DataBase.Result r = database.query("SELECT COUNT(lev.id) FROM levels lev INNER JOIN locations loc ON lev.location = loc.id INNER JOIN settings sett ON loc.language = sett.keyboard_language WHERE loc.name = '" + location_name + "' AND lev.star_can_be_found = 'true' ");
        return Integer.parseInt(r.getString(1));
    }
    
    public static int getFinishedStarsCount(String location_name)
    {
        DataBase.Result r = database.query("SELECT COUNT(lev.id) FROM levels lev INNER JOIN locations loc ON lev.location = loc.id INNER JOIN settings sett ON loc.language = sett.keyboard_language WHERE loc.name = '" + location_name + "' AND lev.star_found = 'true' ");
        return Integer.parseInt(r.getString(1));
    }
    
    public static int getLevelStars(String location_name, int level_number)
    {
        DataBase.Result r = database.query("SELECT lev.stars FROM levels lev INNER JOIN locations loc ON lev.location = loc.id INNER JOIN settings sett ON loc.language = sett.keyboard_language WHERE loc.name = '" + location_name + "' AND lev.number = " + level_number + " ");
        return Integer.parseInt(r.getString(1));
    }
    
    /**
     * Boolean.parseBoolean returns true only for the text 'true', ignoring case, and false for
     * anything else.
     */
    public static boolean isLevelLocked(String location_name, int level_number)
    {
        DataBase.Result r = database.query("SELECT lev.locked FROM levels lev INNER JOIN locations loc ON lev.location = loc.id INNER JOIN settings sett ON loc.language = sett.keyboard_language WHERE loc.name = '" + location_name + "' AND lev.number = " + level_number + " ");
        return Boolean.parseBoolean(r.getString(1));
    }
    
    /**
     * Stays 'false' for each location from the seed data until updateLocationFirstEntry sets it.
     */
    public static boolean isLevelFirstEntry(String location_name)
    {
        DataBase.Result r = database.query("SELECT is_first_entry FROM locations loc INNER JOIN settings sett ON loc.language = sett.keyboard_language WHERE name = '" + location_name + "' ");
        return Boolean.parseBoolean(r.getString(1));
    }
    
    public static String getCurrentKeyboardLanguage() {
       
        DataBase.Result r = database.query("SELECT keyboard_language FROM settings");
        return r.getString(1);
    }
    
    /**
     * Filters on the keyboard language read first, so only the current language's row is flagged,
     * the same row that the join in isLevelFirstEntry reads.
     */
    public static void updateLocationFirstEntry(String location_name) {
        database.executeUpdate("UPDATE locations SET is_first_entry = 'true' WHERE name = '" + location_name + "' AND language = '" + getCurrentKeyboardLanguage() + "' ");
    }
}
