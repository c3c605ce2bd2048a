/*
 * Applies the outcome of a played level: it adds to or subtracts from the gold and star balances
 * in the single settings row, records a level's best star count, unlocks a level and marks a
 * level's star as collected. All methods are static and use the DataBase passed to the most recent
 * constructor call, so an instance must be created before any method is called.
 */
package com.melvetro.android.keyknight.db;

public class GamePlayQuery {

    private static DataBase database;

    public GamePlayQuery(DataBase db)
    {
        database = db;
    }
    
    public static String getCurrentGold()
    {
        DataBase.Result r = database.query("SELECT gold FROM settings");
        return r.getString(1);
    }
    
    public static String getCurrentStars()
    {
        DataBase.Result r = database.query("SELECT star FROM settings");
        return r.getString(1);
    }
    
    /**
     * Read-modify-write: with 100 gold and value -30 the row is set to 70, so a negative value
     * spends gold.
     */
    public static void updateCurrentGold(int value)
    {
        int gold = Integer.parseInt(getCurrentGold()) + value;
        database.executeUpdate("UPDATE settings SET gold = " + gold);
    }
    
    public static void updateCurrentStars(int value)
    {
        int stars = Integer.parseInt(getCurrentStars()) + value;
        database.executeUpdate("UPDATE settings SET star = " + stars);
    }
    
    /**
     * Selects the location row whose language equals the current keyboard language; with the
     * seeded settings, 'forest' gives 1.
     */
    public static int getCurrentLocationId(String location_name)
    {
        DataBase.Result r = database.query("SELECT loc.id FROM locations loc INNER JOIN settings sett ON loc.language = sett.keyboard_language WHERE loc.name = '" + location_name + "' ");
        return Integer.parseInt(r.getString(1));
    }
    
    /**
     * Keeps only the best result: if 2 stars are stored, stars_count 1 leaves the 2 in place and
     * stars_count 3 overwrites it.
     */
    public static void updateCurrentLevelAfterVictory(int level_number, int location_id, int stars_count)
    {
        int already_found_stars = Integer.parseInt(database.query("SELECT stars FROM levels WHERE location = " + location_id + " AND number = " + level_number).getString(1));
        if ( already_found_stars < stars_count )
        {
            database.executeUpdate("UPDATE levels SET stars = " + stars_count + " WHERE location = " + location_id + " AND number = " + level_number);
        }
    }
    
    /**
     * Clears locked on the given number, so callers pass the number of the level to open, not the
     * one just won; a number with no row changes nothing.
     */
    public static void updateNextLevelAfterVictory(int level_number, int location_id)
    {
        database.executeUpdate("UPDATE levels SET locked = 'false' WHERE location = " + location_id + " AND number = " + level_number);
    }
    
    /**
     * Returns true when the level has no star or its star was already collected. Otherwise it
     * marks the star collected and returns false, so only the first call on an uncollected star
     * returns false. Example: location 1, level 5 starts with star_can_be_found 'true' and
     * star_found 'false', so the first call writes 'true' and returns false, and the next call
     * returns true.
     */
    public static boolean getStarCanBeEarned(int level_number, int location_id) {
        DataBase.Result r = database.query("SELECT star_can_be_found FROM levels WHERE location = " + location_id + " AND number = " + level_number);
        if ( !Boolean.parseBoolean(r.getString(1)) )
            return true;
        else {
            r = database.query("SELECT star_found FROM levels WHERE location = " + location_id + " AND number = " + level_number);
            if ( Boolean.parseBoolean(r.getString(1)) )
                return true;
            else {
                database.executeUpdate("UPDATE levels SET star_found = 'true' WHERE location = " + location_id + " AND number = " + level_number);
                return false;
            }
        }
    }
}
