/*
 * Defines the game's SQLite schema and starting data on top of three abstract hooks that a
 * subclass implements: execute for statements whose result is ignored, executeUpdate for changes,
 * and query for reads that return a Result. onCreate drops and rebuilds six tables (settings,
 * language, hero_parameters_info, hero_parameters_level, locations, levels) and fills them with
 * starting rows, so running it again resets all saved progress. The query helper classes in this
 * package read and write these tables only through a DataBase passed to their constructors. Flags
 * are stored as the text 'true' or 'false' and are read back with Boolean.parseBoolean or compared
 * as strings, so they must keep that form.
 */
package com.melvetro.android.keyknight.db;

public abstract class DataBase {
    protected static DataBase instance;
    protected static String database_name = "key_knight_db.sqlite";
    protected static int version = 1;

    /**
     * Must run before any query helper is used, because every helper expects these tables and the
     * single settings row to exist. Each table is dropped before it is created, so a repeated call
     * starts again from the same seed state instead of failing on CREATE or on duplicate ids.
     */
    public void onCreate()
    {
        // settings table creation
        execute("DROP TABLE IF EXISTS 'settings';");
        // Single-row table: the helpers read gold, star and keyboard_language with unfiltered
        // SELECTs and write them with UPDATEs that have no WHERE, so exactly one row must exist.
        // The seed sets every language id to 1 and both balances to 0.
        execute("CREATE TABLE 'settings' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'language' INTEGER NOT NULL , 'keyboard_language' INTEGER NOT NULL , 'keyboard_type' INTEGER NOT NULL , 'gold' INTEGER NOT NULL  DEFAULT 0, 'star' INTEGER NOT NULL  DEFAULT 0, 'sound_enabled' BOOL DEFAULT true, 'firstEnter' BOOL NOT NULL  DEFAULT false, 'isappestimated' BOOL NOT NULL  DEFAULT false);");
        execute("INSERT INTO 'settings' VALUES(1,1,1,1,0,0,'true','false','false');");
        // languages table creation
        execute("DROP TABLE IF EXISTS 'language';");
        // Ids 1 to 3 here match the language values used by the locations rows and by the seeded
        // settings.
        execute("CREATE TABLE 'language' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'name' VARCHAR NOT NULL, 'code' VARCHAR NOT NULL);");
        execute("INSERT INTO 'language' VALUES(1,'English (US)','EN');");
        execute("INSERT INTO 'language' VALUES(2,'Russian (RU)','RU');");
        execute("INSERT INTO 'language' VALUES(3,'Ukrainian (UA)','UA');");
                                                                    
        // hero parameters info table creation   
        execute("DROP TABLE IF EXISTS 'hero_parameters_info';");
        // One row per parameter and upgrade level 1 to 5. money names the settings column the
        // price is paid from ('gold' or 'star'), cost is the price, plus_current is the gain of
        // that single level, and plus_to_parameter is the running total. Example for armour:
        // plus_current 1, 2, 3, 4, 6 gives totals 1, 3, 6, 10, 16. UpgradeQuery puts the money
        // value into SQL as a column name, so it must stay a settings column.
        execute("CREATE TABLE 'hero_parameters_info' ('id' INTEGER PRIMARY KEY  NOT NULL ,'parameter' VARCHAR NOT NULL  DEFAULT (null) ,'money' VARCHAR NOT NULL  DEFAULT (null) ,'cost' INTEGER NOT NULL ,'level' INTEGER NOT NULL  DEFAULT (1) ,'plus_current' INTEGER DEFAULT (0) ,'plus_to_parameter' INTEGER NOT NULL  DEFAULT (0) );");
        execute("INSERT INTO 'hero_parameters_info' VALUES(1,'attack','gold',1000,1,2,2);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(2,'attack','gold',4800,2,2,4);");
        // From level 3 on, every parameter is paid in stars instead of gold.
        execute("INSERT INTO 'hero_parameters_info' VALUES(3,'attack','star',500,3,2,6);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(4,'attack','star',1000,4,2,8);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(5,'attack','star',3000,5,2,10);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(6,'armour','gold',800,1,1,1);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(7,'armour','gold',2500,2,2,3);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(8,'armour','star',300,3,3,6);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(9,'armour','star',800,4,4,10);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(10,'armour','star',2000,5,6,16);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(11,'health','gold',1200,1,3,3);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(12,'health','gold',3500,2,3,6);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(13,'health','star',600,3,3,9);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(14,'health','star',1400,4,3,12);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(15,'health','star',2900,5,3,15);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(16,'magic','gold',700,1,2,2);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(17,'magic','gold',3800,2,5,7);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(18,'magic','star',800,3,8,15);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(19,'magic','star',1800,4,11,26);");
        execute("INSERT INTO 'hero_parameters_info' VALUES(20,'magic','star',3200,5,14,40);");
        
        // hero parameters table creation
        execute("DROP TABLE IF EXISTS 'hero_parameters_level';");
        // Current upgrade level per parameter, starting at 0 to mean no upgrade bought;
        // UpgradeQuery looks up the next price at level + 1 in hero_parameters_info. The parameter
        // values are non-numeric text, which SQLite keeps as text even in an INTEGER column, and
        // lookups compare them to 'attack', 'armour', 'health' and 'magic'.
        execute("CREATE TABLE 'hero_parameters_level' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , 'parameter' INTEGER NOT NULL , 'level' INTEGER NOT NULL );");
        execute("INSERT INTO 'hero_parameters_level' VALUES(1,'attack',0);");
        execute("INSERT INTO 'hero_parameters_level' VALUES(2,'armour',0);");
        execute("INSERT INTO 'hero_parameters_level' VALUES(3,'health',0);");
        execute("INSERT INTO 'hero_parameters_level' VALUES(4,'magic',0);");

        // location table creation
        execute("DROP TABLE IF EXISTS 'locations';");
        // One 'forest' row per language (ids 1 to 3). The helpers find the active row by joining
        // language to settings.keyboard_language, so with the seeded keyboard_language 1 the name
        // 'forest' resolves to id 1.
        execute("CREATE TABLE 'locations' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , 'name' VARCHAR, 'language' INTEGER NOT NULL , 'locked' BOOL NOT NULL  DEFAULT true, 'can_be_unlocked' BOOL DEFAULT false, 'is_first_entry' BOOL DEFAULT false);");
        execute("INSERT INTO 'locations' VALUES(1,'forest',1,'false','false','false');");
        execute("INSERT INTO 'locations' VALUES(2,'forest',2,'false','false','false');");
        execute("INSERT INTO 'locations' VALUES(3,'forest',3,'false','false','false');");
        
        // levels table creation
        execute("DROP TABLE IF EXISTS 'levels';");
        // Twenty levels per location, numbered 1 to 20 within it. Only number 1 starts unlocked,
        // and a star can be found on numbers 1, 5, 10, 15 and 20. stars holds the best result
        // reached on the level, and star_found records whether its star has been collected.
        execute("CREATE TABLE 'levels' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , 'location' INTEGER NOT NULL , 'locked' BOOL NOT NULL  DEFAULT true, 'stars' INTEGER NOT NULL  DEFAULT 0, 'number' INTEGER NOT NULL  DEFAULT 1, 'star_can_be_found' BOOL NOT NULL  DEFAULT false, 'star_found' BOOL NOT NULL  DEFAULT false);");
        // all English levels
        execute("INSERT INTO 'levels' VALUES(1,1,'false',0,1,'true','false');");
        execute("INSERT INTO 'levels' VALUES(2,1,'true',0,2,'false','false');");
        execute("INSERT INTO 'levels' VALUES(3,1,'true',0,3,'false','false');");
        execute("INSERT INTO 'levels' VALUES(4,1,'true',0,4,'false','false');");
        execute("INSERT INTO 'levels' VALUES(5,1,'true',0,5,'true','false');");
        execute("INSERT INTO 'levels' VALUES(6,1,'true',0,6,'false','false');");
        execute("INSERT INTO 'levels' VALUES(7,1,'true',0,7,'false','false');");
        execute("INSERT INTO 'levels' VALUES(8,1,'true',0,8,'false','false');");
        execute("INSERT INTO 'levels' VALUES(9,1,'true',0,9,'false','false');");
        execute("INSERT INTO 'levels' VALUES(10,1,'true',0,10,'true','false');");
        execute("INSERT INTO 'levels' VALUES(11,1,'true',0,11,'false','false');");
        execute("INSERT INTO 'levels' VALUES(12,1,'true',0,12,'false','false');");
        execute("INSERT INTO 'levels' VALUES(13,1,'true',0,13,'false','false');");
        execute("INSERT INTO 'levels' VALUES(14,1,'true',0,14,'false','false');");
        execute("INSERT INTO 'levels' VALUES(15,1,'true',0,15,'true','false');");
        execute("INSERT INTO 'levels' VALUES(16,1,'true',0,16,'false','false');");
        execute("INSERT INTO 'levels' VALUES(17,1,'true',0,17,'false','false');");
        execute("INSERT INTO 'levels' VALUES(18,1,'true',0,18,'false','false');");
        execute("INSERT INTO 'levels' VALUES(19,1,'true',0,19,'false','false');");
        execute("INSERT INTO 'levels' VALUES(20,1,'true',0,20,'true','false');");
        // all Russian levels
        execute("INSERT INTO 'levels' VALUES(21,2,'false',0,1,'true','false');");
        execute("INSERT INTO 'levels' VALUES(22,2,'true',0,2,'false','false');");
        execute("INSERT INTO 'levels' VALUES(23,2,'true',0,3,'false','false');");
        execute("INSERT INTO 'levels' VALUES(24,2,'true',0,4,'false','false');");
        execute("INSERT INTO 'levels' VALUES(25,2,'true',0,5,'true','false');");
        execute("INSERT INTO 'levels' VALUES(26,2,'true',0,6,'false','false');");
        execute("INSERT INTO 'levels' VALUES(27,2,'true',0,7,'false','false');");
        execute("INSERT INTO 'levels' VALUES(28,2,'true',0,8,'false','false');");
        execute("INSERT INTO 'levels' VALUES(29,2,'true',0,9,'false','false');");
        execute("INSERT INTO 'levels' VALUES(30,2,'true',0,10,'true','false');");
        execute("INSERT INTO 'levels' VALUES(31,2,'true',0,11,'false','false');");
        execute("INSERT INTO 'levels' VALUES(32,2,'true',0,12,'false','false');");
        execute("INSERT INTO 'levels' VALUES(33,2,'true',0,13,'false','false');");
        execute("INSERT INTO 'levels' VALUES(34,2,'true',0,14,'false','false');");
        execute("INSERT INTO 'levels' VALUES(35,2,'true',0,15,'true','false');");
        execute("INSERT INTO 'levels' VALUES(36,2,'true',0,16,'false','false');");
        execute("INSERT INTO 'levels' VALUES(37,2,'true',0,17,'false','false');");
        execute("INSERT INTO 'levels' VALUES(38,2,'true',0,18,'false','false');");
        execute("INSERT INTO 'levels' VALUES(39,2,'true',0,19,'false','false');");
        execute("INSERT INTO 'levels' VALUES(40,2,'true',0,20,'true','false');");
        // all Ukrainian levels
        execute("INSERT INTO 'levels' VALUES(41,3,'false',0,1,'true','false');");
        execute("INSERT INTO 'levels' VALUES(42,3,'true',0,2,'false','false');");
        execute("INSERT INTO 'levels' VALUES(43,3,'true',0,3,'false','false');");
        execute("INSERT INTO 'levels' VALUES(44,3,'true',0,4,'false','false');");
        execute("INSERT INTO 'levels' VALUES(45,3,'true',0,5,'true','false');");
        execute("INSERT INTO 'levels' VALUES(46,3,'true',0,6,'false','false');");
        execute("INSERT INTO 'levels' VALUES(47,3,'true',0,7,'false','false');");
        execute("INSERT INTO 'levels' VALUES(48,3,'true',0,8,'false','false');");
        execute("INSERT INTO 'levels' VALUES(49,3,'true',0,9,'false','false');");
        execute("INSERT INTO 'levels' VALUES(50,3,'true',0,10,'true','false');");
        execute("INSERT INTO 'levels' VALUES(51,3,'true',0,11,'false','false');");
        execute("INSERT INTO 'levels' VALUES(52,3,'true',0,12,'false','false');");
        execute("INSERT INTO 'levels' VALUES(53,3,'true',0,13,'false','false');");
        execute("INSERT INTO 'levels' VALUES(54,3,'true',0,14,'false','false');");
        execute("INSERT INTO 'levels' VALUES(55,3,'true',0,15,'true','false');");
        execute("INSERT INTO 'levels' VALUES(56,3,'true',0,16,'false','false');");
        execute("INSERT INTO 'levels' VALUES(57,3,'true',0,17,'false','false');");
        execute("INSERT INTO 'levels' VALUES(58,3,'true',0,18,'false','false');");
        execute("INSERT INTO 'levels' VALUES(59,3,'true',0,19,'false','false');");
        execute("INSERT INTO 'levels' VALUES(60,3,'true',0,20,'true','false');");
    }
    
    public void onUpgrade()
    {
        // TODO Create upgrade queries
    }

    /**
     * Runs a statement and ignores its result; onCreate uses it for every DROP, CREATE and seed
     * INSERT.
     */
    public abstract void execute(String sql);
    
    /**
     * Runs a data-changing statement; none of the helpers use the int it returns.
     */
    public abstract int executeUpdate(String sql);

    /**
     * Runs a SELECT and wraps its rows; the helpers call getString(1) directly on the returned
     * Result.
     */
    public abstract Result query(String sql);
    
    /**
     * Row view filled by the subclass; the helpers in this package use only getString from it.
     */
    public interface Result {
        public boolean isEmpty();

        public int getColumnIndex(String name);

        public String getString(int i);
        
        public float getFloat(int i);

        public boolean moveToNext();
    }
}
