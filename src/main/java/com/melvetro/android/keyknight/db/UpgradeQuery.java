/*
 * Handles hero upgrades: it maps an UpgradeItems value to its parameter name, reads the current
 * level from hero_parameters_level, and reads the next level's price, currency and gain from
 * hero_parameters_info. On a purchase it raises the level and deducts the cost from gold or stars.
 * The level argument is the current level, and price lookups use level + 1, the level about to be
 * bought. Methods are static and share the DataBase from the most recent constructor call.
 */
package com.melvetro.android.keyknight.db;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.UpgradeItems;

public class UpgradeQuery {

    private static DataBase database;
    
    public UpgradeQuery(DataBase db)
    {
        database = db;
    }
    
    /**
     * Each conditional replaces the result only when its constant matches, so a value that matches
     * none of the four keeps the starting 'attack'.
     */
    private static String getUpgradeItem(UpgradeItems item)
    {
        String str_item = "attack";
        
        str_item = item.equals(UpgradeItems.ATTACK)
                    ? "attack"
                    : str_item;
        str_item = item.equals(UpgradeItems.ARMOUR)
                    ? "armour"
                    : str_item;
        str_item = item.equals(UpgradeItems.HEALTH)
                    ? "health"
                    : str_item;
        str_item = item.equals(UpgradeItems.MAGIC)
                    ? "magic"
                    : str_item;
        
        return str_item;
    }
    
    public static int getCurrentGold() 
    {
        String gold = database.query("SELECT gold FROM settings").getString(1);

        return Integer.parseInt(gold);
    }
    
    public static int getCurrentStars()
    {
        String star = database.query("SELECT star FROM settings").getString(1);

        return Integer.parseInt(star);
    }
    
    public static int getCurrentParameterLevel(UpgradeItems item)
    {
        String str_item = getUpgradeItem(item);
        
        String level = database.query("SELECT level FROM hero_parameters_level WHERE parameter = '" + str_item + "'").getString(1);

        return Integer.parseInt(level);
    }

    /**
     * Level 0 means nothing has been bought and has no info row, so 0 is returned without a query.
     * Otherwise the method returns the cumulative bonus: magic at level 3 gives 15.
     */
    public static int getCurrentParameterPlusToHeroParameter(UpgradeItems item, int level)
    {
        if ( level > 0 )
        {
            String str_item = getUpgradeItem(item);
            
            String plus_to_parameter = database.query("SELECT plus_to_parameter FROM hero_parameters_info WHERE parameter = '" + str_item + "' AND level = " + level).getString(1);
    
            return Integer.parseInt(plus_to_parameter);
        }
        else
            return 0;
    }
    
    
    /**
     * Returns balance minus price rather than a flag. For attack at level 0 the next level costs
     * 1000 gold, so 1500 gold gives 500 and 800 gold gives -200. The currency name from the row is
     * placed into the SELECT as a column name.
     */
    public static int checkMoneyIsEnough(UpgradeItems item, int level)
    {
        String money = getCurrentParameterMoney(item, level);
        String cost =  getCurrentParameterCost(item, level);
        
        String current_money = database.query("SELECT " + money + " FROM settings").getString(1);
        
        return Integer.parseInt(current_money) - Integer.parseInt(cost);
    }
    
    /**
     * Writes the new level before the new balance, and does both only when the difference is not
     * negative; the balance written is the value from checkMoneyIsEnough. Example: armour at level
     * 2 costs 300 stars for level 3, so with 500 stars the level becomes 3 and star becomes 200.
     * Parameters.updateHeroParameters runs only after both updates.
     */
    public static void updateCurrentParameterLevel(UpgradeItems item, int level)
    {
        String money_type = getCurrentParameterMoney(item, level);
        
        int enough_money = checkMoneyIsEnough(item, level);
        
        if ( enough_money >= 0 )
        {
            database.executeUpdate("UPDATE hero_parameters_level SET level = '" + (level + 1) + "' WHERE parameter = '" + getUpgradeItem(item) + "'");
            database.executeUpdate("UPDATE settings SET " + money_type + " = " + enough_money);
            
            Parameters.updateHeroParameters();
        }
    }
    
    /*
     * Methods that does not update any data into DataBase
     * 
     * */
    public static int getCurrentParameterPlus(UpgradeItems item, int level)
    {
        // Returns the gain of the next upgrade alone: for magic at level 2 it reads plus_current
        // of level 3, which is 8.
        String str_item = getUpgradeItem(item);
        
        String plusCurrent = database.query("SELECT plus_current FROM hero_parameters_info WHERE parameter = '" + str_item + "' AND level = '" + (level + 1) + "'").getString(1);

        return Integer.parseInt(plusCurrent);
    }
    
    public static String getCurrentParameterCost(UpgradeItems item, int level)
    {
        String str_item = getUpgradeItem(item);
        
        // Returned as text; checkMoneyIsEnough parses it.
        return database.query("SELECT cost FROM hero_parameters_info WHERE parameter = '" + str_item + "' AND level = '" + (level + 1) + "'").getString(1);
    }
    
    /**
     * Returns the settings column the price is paid from: 'gold' when the next level is 1 or 2,
     * and 'star' when it is 3 to 5.
     */
    public static String getCurrentParameterMoney(UpgradeItems item, int level)
    {
        String str_item = getUpgradeItem(item);
        
        return database.query("SELECT money FROM hero_parameters_info WHERE parameter = '" + str_item + "' AND level = '" + (level + 1) + "'").getString(1);
    }
}
