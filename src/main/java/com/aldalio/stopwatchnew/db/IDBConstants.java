/*
 * Holds the schema text for the app's local database: table names, column names, and CREATE TABLE
 * IF NOT EXISTS statements built by joining those names into SQL strings. Each statement is built
 * from constants declared above it, so most column names live in one place, though a few
 * statements spell a table or column name literally. Because every statement uses IF NOT EXISTS,
 * running it on a database that already has the table does not fail, but it also leaves that table
 * as it is, so a column added here only appears in newly created tables. The class has no methods,
 * only static fields.
 */
package com.aldalio.stopwatchnew.db;

/**
 * Most fields are non-final statics, and each CREATE string is joined once when the class is
 * initialised, in the order the fields are declared. Reassigning a column constant later changes
 * neither those strings nor any table already on disk.
 */
public class IDBConstants
{

    /**
     * Names the database file as a whole, not a table; none of the CREATE statements below refer
     * to it.
     */
    public static String DATABASE_NAME="STOPWATCH_NEW_DATABASE";

    //table that stores stopwatches
    public static final String STOPWATCH_TABLE="STOPWATCH_TABLE";

    //common column to all tables
    public static String ID_COLUMN="ID";


    //columns for STOPWATCH_TABLE
    public static String STOPWATCH_NAME="stopwatchName";
    /**
     * Declared INTEGER in the stopwatch table, like elapsedTime; the schema itself fixes no time
     * unit for either value.
     */
    public static String STARTED_TIME="startedTime";
    public static String ELAPSED_TIME="elapsedTime";
    /**
     * Also an INTEGER column, since the table has no boolean type; any on/off state is kept as a
     * number.
     */
    public static String ACTIVE="active";


    //default stopwatch name
    public static String DEFAULT_STOPWATCH_NAME="Stopwatch";

    //queries to create table
    public static String CREATE_STOPWATCH_TABLE="CREATE TABLE IF NOT EXISTS STOPWATCH_TABLE( "+ID_COLUMN+" INTEGER PRIMARY KEY,"
                                                +STOPWATCH_NAME+" TEXT,"+STARTED_TIME+" INTEGER,"+ELAPSED_TIME+" INTEGER,"+ACTIVE+" INTEGER)";


    //tables for alarms

    public static String ALARM_TABLE_NAME="ALARM";

    /**
     * Columns of the ALARM table; CREATE_DEFAULT_TABLE_ALARM uses these same constants, so
     * renaming one changes the column in both statements.
     */
    public static String ALARMTIME="ALARMTIME";
    public static String ALARMLABEL="ALARMLABEL";
    public static String SNOOZEDURATION="SNOOZEDURATION";
    public static String ISREPEAT="ISREPEAT";
    public static String ISALARMSTATUS="ISALARMSTATUS";
    public static String ISALARMSCHEDULED="ISALARMSCHEDULED";
    public static String SNOOZELEFT="SNOOZELEFT";
    public static String ISSNOOZED="ISSNOOZED";
    public static String SNOOZETIME="SNOOZETIME";

    /**
     * Per-alarm settings live in their own table and point at an alarm through the ALARM_ID
     * column. The schema declares no foreign key or uniqueness on that column, so the database
     * alone does not stop several settings rows for one alarm, or a row whose alarm is gone.
     */
    public static String ALARM_SETTINGS_TABLE="ALARM_SETTINGS";

    /**
     * Shared by ALARM_SETTINGS, DEFAULT_ALARM_SETTINGS and ALARM_SKIP; NOTIFICATION_ALARM_ID holds
     * the same text, so all four tables name this column identically.
     */
    public static String ALARM_ID="ALARM_ID";
    public static String ALARMSOUNDNAME="ALARMSOUNDNAME";
    public static String ALARMSOUNDPATH="ALARMSOUNDPATH";
    public static String ISALARMSOUNDFROMMUSIC="ISALARMSOUNDFROMMUSIC";
    public static String ALARMVOLUME="ALARMVOLUME";
    public static String ISSHAKETODISMISS="ISSHAKETODISMISS";
    public static String ISPUZZLETODISMISS="ISPUZZLETODISMISS";
    public static String ISSHAKETOSNOOZE="ISSHAKETOSNOOZE";
    public static String ISPUZZLETOSNOOZE="ISPUZZLETOSNOOZE";
    public static String ISMAXSNOOZELIMIT="ISMAXSNOOZELIMIT";
    public static String MAXSNOOZEAMOUNT="MAXSNOOZEAMOUNT";
    public static String ISSHOWSNOOZEPRESETS="ISSHOWSNOOZEPRESETS";
    /**
     * Declared TEXT while the flags around it are INTEGER, so the repeat days of one alarm sit in
     * a single string per row; the schema sets no format for that string.
     */
    public static String REPEATDAYS="REPEATDAYS";
    public static String ISGRADUALINCREASE="ISGRADUALINCREASE";
    public static String GRADUALLENGTH="GRADUALLENGTH";
    public static String ISDISABLESNOOZE="ISDISABLESNOOZE";
    public static String ISVIBRATING="ISVIBRATING";
    /**
     * Stored as TEXT, as is INCALLALARMBEHAVIOUR, so these two hold named choices rather than
     * numbers.
     */
    public static String MATHDIFFICULTYLEVEL="MATHDIFFICULTYLEVEL";
    public static String ISMATHTOSNOOZE="ISMATHTOSNOOZE";
    public static String ISMATHTODISMISS="ISMATHTODISMISS";
    public static String NOOFCORRECTIONSMATH="NOOFCORRECTIONSMATH";
    public static String ISALARMINSILENTMODE="ISALARMINSILENTMODE";
    public static String INCALLALARMBEHAVIOUR="INCALLALARMBEHAVIOUR";
    public static String ALARMSOUND_TYPE="ALARMSOUND_TYPE";

    /**
     * App-wide settings that apply to no single alarm, including the sounds for quick nap and
     * countdown, each kept as a name, a path and a flag.
     */
    public static String ALARM_GENERALSETTINGS_TABLE="ALARM_GENERALSETTINGS";
    public static String BACKGROUNDTHEME="BACKGROUNDTHEME";
    public static String ISTWHOURFORMAT="ISTWHOURFORMAT";
    public static String BRIGHTNESSLEVEL="BRIGHTNESSLEVEL";
    public static String ISBUTTONSOUNDS="ISBUTTONSOUNDS";
    public static String ALARMSOUND_QUICKNAP_NAME="ALARMSOUND_QUICKNAP_NAME";
    public static String ALARMSOUND_QUICKNAP_PATH="ALARMSOUND_QUICKNAP_PATH";
    public static String ISALARMSOUND_QUICKNAP_FROMMUSIC="ISALARMSOUND_QUICKNAP_FROMMUSIC";
    public static String ALARMSOUND_COUNTDOWN_NAME="ALARMSOUND_COUNTDOWN_NAME";
    public static String ALARMSOUND_COUNTDOWN_PATH="ALARMSOUND_COUNTDOWN_PATH";
    public static String ISALARMSOUND_COUNTDOWN_FROMMUSIC="ISALARMSOUND_COUNTDOWN_FROMMUSIC";
    public static String ISDOUBLETAPFLASHLIGHT="ISDOUBLETAPFLASHLIGHT";
    public static String ISNIGHTMODE="ISNIGHTMODE";
    public static String HOMEBRIGHTNESSLEVEL="HOMEBRIGHTNESSLEVEL";
    public static String ISVACATIONMODEON="ISVACATIONMODEON";
    /**
     * TEXT rather than INTEGER, unlike the brightness levels above it.
     */
    public static String SHAKESENSITIVITY="SHAKESENSITIVITY";
    public static String ISNIGHTMODESCREEN="ISNIGHTMODESCREEN";



    /**
     * The quick nap table stores its time as TEXT next to an INTEGER SELETEDVALUE and an
     * inserted-time TEXT column.
     */
    public static String QUICKNAP_TABLE="QUICKNAP_TABLE";
    public static String QUICKNAPTIME="QUICKNAPTIME";
    public static String SELETEDVALUE="SELETEDVALUE";
    public static String QUICKNAPINSERTEDTIME="QUICKNAPINSERTEDTIME";

    public static String TIMER_TABLE="TIMER_TABLE";
    /**
     * TIMERINSERTEDTIME and TIMERTIME are column names in both TIMER_TABLE and EGG_TIMER_TABLE, so
     * renaming either constant changes both tables.
     */
    public static String TIMERINSERTEDTIME="TIMERINSERTEDTIME";
    public static String TIMERTIME="TIMERTIME";
    public static String PAUSESELECTED="PAUSESELECTED";

    public static String EGG_TIMER_TABLE="EGG_TIMER_TABLE";
    public static String EGG_SIZE="EGG_SIZE";
    public static String EGG_TYPE="EGG_TYPE";

    public static String TIMER_PRESET_TABLE="TIMER_PRESET_TABLE";
    public static String TIMER_PRESET_VALUE="TIMER_PRESET_VALUE";
    public static String TIMER_PRESET_LABEL="TIMER_PRESET_LABEL";

    public static String NOTIFICATION_TABLE="NOTIFICATION_TABLE";
    /**
     * Same text as ALARM_ID, so the notification table's column is literally named ALARM_ID.
     */
    public static String NOTIFICATION_ALARM_ID="ALARM_ID";

    public static final String ISSKIP="ISSKIP";
    /**
     * The table name ALARM_SKIP and the column ISSKIP are written inside the string rather than
     * taken from the ALARM_SKIP and ISSKIP constants. The text matches them now, but renaming
     * either constant would not rename what this statement creates.
     */
    public static String CREATE_SKIPALARM_TABLE="CREATE TABLE IF NOT EXISTS ALARM_SKIP( "+ID_COLUMN+" INTEGER PRIMARY KEY,"+ALARM_ID+" INTEGER,ISSKIP INTEGER)";

    //table and column create for splash sound setting
    public static final String SPLASH_TABLE="SPLASH_TABLE";
    public static final String ISPLAYSOUND="ISPLAYSOUND";
    /**
     * Joins to CREATE TABLE IF NOT EXISTS SPLASH_TABLE( ID INTEGER PRIMARY KEY,ISPLAYSOUND
     * INTEGER); only the ID column comes from a constant.
     */
    public static String CREATE_SPLASHSOUND_TABLE="CREATE TABLE IF NOT EXISTS SPLASH_TABLE( "+ID_COLUMN+" INTEGER PRIMARY KEY,ISPLAYSOUND INTEGER)";

    public static final String SHOW_NOTIFICATION_TABLE="SHOW_NOTIFICATION_TABLE";
    public static final String ISSHOWNOTIFICATION="ISSHOWNOTIFICATION";
    /**
     * As with the splash table, the table and flag column are written literally, so
     * SHOW_NOTIFICATION_TABLE and ISSHOWNOTIFICATION must stay equal to this text.
     */
    public static String CREATE_SHOWNOTIFICATION_TABLE="CREATE TABLE IF NOT EXISTS SHOW_NOTIFICATION_TABLE( "+ID_COLUMN+" INTEGER PRIMARY KEY,ISSHOWNOTIFICATION INTEGER)";

    public static String EXTRA_TABLE="EXTRA_TABLE";
    public static String ISTERMSSHOWN="ISTERMSSHOWN";
    public static String NOTIFICATIONICON="NOTIFICATIONICON";
    /**
     * Built entirely from constants; it joins to CREATE TABLE IF NOT EXISTS EXTRA_TABLE( ID
     * INTEGER PRIMARY KEY,ISTERMSSHOWN INTEGER,NOTIFICATIONICON INTEGER).
     */
    public static String CREATE_EXTRA_TABLE="CREATE TABLE IF NOT EXISTS "+EXTRA_TABLE+"( "+ID_COLUMN+" INTEGER PRIMARY KEY,"+ISTERMSSHOWN+" INTEGER,"+NOTIFICATIONICON+" INTEGER)";

    /**
     * Joins to CREATE TABLE IF NOT EXISTS NOTIFICATION_TABLE( ID INTEGER PRIMARY KEY,ALARM_ID
     * INTEGER); each row holds only an alarm reference.
     */
    public static String CREATE_NOTIFICATION_TABLE="CREATE TABLE IF NOT EXISTS "+ NOTIFICATION_TABLE+"( "+ID_COLUMN
            +" INTEGER PRIMARY KEY,"+NOTIFICATION_ALARM_ID+" INTEGER)";
    public static final String TOTAL_TIME="TOTAL_TIME";
    public static final String TOTAL_SECONDS="TOTAL_SECONDS";
    public static final String CURRENT_TIME="CURRENT_TIME";

    /**
     * The timer stores both its inserted time and its duration as TEXT, with PAUSESELECTED as an
     * INTEGER flag.
     */
    public static String CREATE_TABLE_TIMER="CREATE TABLE IF NOT EXISTS "+TIMER_TABLE+"( "+ID_COLUMN
                                            +" INTEGER PRIMARY KEY,"+TIMERINSERTEDTIME+" TEXT,"+TIMERTIME+" TEXT,"+PAUSESELECTED+" INTEGER)";

    /**
     * Starts with the same two columns as the timer table, then adds EGG_TYPE and EGG_SIZE, both
     * TEXT, and has no pause column.
     */
    public static String CREATE_TABLE_EGG_TIMER="CREATE TABLE IF NOT EXISTS "+EGG_TIMER_TABLE+"( "+ID_COLUMN
            +" INTEGER PRIMARY KEY,"+TIMERINSERTEDTIME+" TEXT,"+TIMERTIME+" TEXT,"+EGG_TYPE+" TEXT,"+EGG_SIZE+" TEXT)";

    /**
     * A preset keeps its value as TEXT next to a text label, so callers must convert it before
     * doing time arithmetic.
     */
    public static String CREATE_TABLE_TIMER_PRESET="CREATE TABLE IF NOT EXISTS "+TIMER_PRESET_TABLE+"( "+ID_COLUMN
            +" INTEGER PRIMARY KEY,"+TIMER_PRESET_VALUE+" TEXT,"+TIMER_PRESET_LABEL+" TEXT)";

    /**
     * Column order is ID, QUICKNAPTIME, SELETEDVALUE, QUICKNAPINSERTEDTIME; anything reading
     * columns by position depends on this order.
     */
    public static String CREATE_TABLE_QUICKNAP="CREATE TABLE IF NOT EXISTS "+QUICKNAP_TABLE+"( "+ID_COLUMN
                                                   +" INTEGER PRIMARY KEY,"+QUICKNAPTIME+" TEXT,"+SELETEDVALUE+" INTEGER,"+QUICKNAPINSERTEDTIME+" TEXT)";

    /**
     * Joins to CREATE TABLE IF NOT EXISTS ALARM( ID INTEGER PRIMARY KEY,ALARMTIME TEXT,ALARMLABEL
     * TEXT ,SNOOZEDURATION INTEGER, and so on up to SNOOZETIME INTEGER). The alarm time is TEXT
     * while snooze values are INTEGER.
     */
    public static String CREATE_TABLE_ALARM="CREATE TABLE IF NOT EXISTS "+ALARM_TABLE_NAME+"( "+ID_COLUMN+" INTEGER PRIMARY KEY,"
                                            +ALARMTIME+" TEXT,"+ALARMLABEL+" TEXT ,"
                                            +SNOOZEDURATION+" INTEGER,"
                                            +ISREPEAT+" INTEGER,"
                                            +ISALARMSTATUS+" INTEGER,"
                                            +ISALARMSCHEDULED+" INTEGER,"
                                            +SNOOZELEFT+" INTEGER,"
                                            +ISSNOOZED+" INTEGER,"
                                            +SNOOZETIME+" INTEGER)";

    /**
     * Its column list matches CREATE_TABLE_DEFAULT_ALARM_SETTING column for column, so a column
     * added or renamed here has to be changed there too to keep the two tables alike.
     */
    public static String CREATE_TABLE_ALARM_SETTING="CREATE TABLE IF NOT EXISTS "+ALARM_SETTINGS_TABLE+" ("+ID_COLUMN+
                                                    " INTEGER PRIMARY KEY,"
                                                     + ALARM_ID+ " INTEGER ,"
                                                    + ALARMSOUNDNAME+" TEXT,"
                                                    + ALARMSOUNDPATH+" TEXT,"
                                                    + ISALARMSOUNDFROMMUSIC+" INTEGER,"
                                                    + ALARMVOLUME+" INTEGER,"
                                                    + ISSHAKETODISMISS+" INTEGER,"
                                                    + ISPUZZLETODISMISS+" INTEGER ,"
                                                    + ISSHAKETOSNOOZE+" INTEGER ,"
                                                    + ISPUZZLETOSNOOZE+" INTEGER ,"
                                                    + ISMAXSNOOZELIMIT+" INTEGER ,"
                                                    + MAXSNOOZEAMOUNT+" INTEGER ,"
                                                    + ISSHOWSNOOZEPRESETS+" INTEGER ,"
                                                    + REPEATDAYS+" TEXT,"
                                                    + ISDISABLESNOOZE+" INTEGER ,"
                                                    + ISGRADUALINCREASE+" INTEGER ,"
                                                    + GRADUALLENGTH+" INTEGER,"
                                                    + ISVIBRATING+" INTEGER,"
                                                    + MATHDIFFICULTYLEVEL+" TEXT,"
                                                    + ISMATHTOSNOOZE+" INTEGER,"
                                                    + ISMATHTODISMISS+" INTEGER,"
                                                    + NOOFCORRECTIONSMATH+" INTEGER,"
                                                    + ISALARMINSILENTMODE+" INTEGER,"
                                                    + INCALLALARMBEHAVIOUR+" TEXT,"
                                                    + ALARMSOUND_TYPE+" INTEGER)";

    //query to create table for general settings
    public static String CREATE_TABLE_GENERALSETTINGS="CREATE TABLE IF NOT EXISTS "+ALARM_GENERALSETTINGS_TABLE+"("
                                                        + ID_COLUMN+" INTEGER PRIMARY KEY,"
                                                        + BACKGROUNDTHEME+" TEXT ,"
                                                        + ISTWHOURFORMAT+" INTEGER ,"
                                                        + BRIGHTNESSLEVEL+" INTEGER ,"
                                                        + ISBUTTONSOUNDS+" INTEGER ,"
                                                        + ALARMSOUND_QUICKNAP_NAME+" TEXT ,"
                                                        + ALARMSOUND_QUICKNAP_PATH+" TEXT ,"
                                                        + ISALARMSOUND_QUICKNAP_FROMMUSIC+" INTEGER ,"
                                                        + ALARMSOUND_COUNTDOWN_NAME+" TEXT ,"
                                                        + ALARMSOUND_COUNTDOWN_PATH+" TEXT ,"
                                                        + ISALARMSOUND_COUNTDOWN_FROMMUSIC+" INTEGER ,"
                                                        + ISDOUBLETAPFLASHLIGHT+" INTEGER ,"
			                                            + ISNIGHTMODE+" INTEGER, "
                                                        + HOMEBRIGHTNESSLEVEL+" INTEGER, "
                                                        + ISVACATIONMODEON+" INTEGER, "
                                                        + SHAKESENSITIVITY+" TEXT, "
                                                        + ISNIGHTMODESCREEN+" INTEGER )";

    /**
     * Holds the same text as the table name written inside CREATE_SKIPALARM_TABLE.
     */
    public static final String ALARM_SKIP="ALARM_SKIP";
    public static final String DEFAULT_ALARM_TABLE_NAME="DEFAULT_ALARM";
    public static final String DEFAULT_ALARM_SETTINGS_TABLE_NAME="DEFAULT_ALARM_SETTINGS";

    /**
     * Writes DEFAULT_ALARM literally instead of using DEFAULT_ALARM_TABLE_NAME, and repeats the
     * ALARM table's column list exactly; both must stay in step with the constants and with
     * CREATE_TABLE_ALARM.
     */
    public static String CREATE_DEFAULT_TABLE_ALARM="CREATE TABLE IF NOT EXISTS DEFAULT_ALARM( "+ID_COLUMN+" INTEGER PRIMARY KEY,"
            +ALARMTIME+" TEXT,"+ALARMLABEL+" TEXT ,"
            +SNOOZEDURATION+" INTEGER,"
            +ISREPEAT+" INTEGER,"
            +ISALARMSTATUS+" INTEGER,"
            +ISALARMSCHEDULED+" INTEGER,"
            +SNOOZELEFT+" INTEGER,"
            +ISSNOOZED+" INTEGER,"
            +SNOOZETIME+" INTEGER)";


    /**
     * Same columns, types and order as CREATE_TABLE_ALARM_SETTING, differing only in the table
     * name taken from DEFAULT_ALARM_SETTINGS_TABLE_NAME.
     */
    public static String CREATE_TABLE_DEFAULT_ALARM_SETTING="CREATE TABLE IF NOT EXISTS "+DEFAULT_ALARM_SETTINGS_TABLE_NAME+" ("+ID_COLUMN
                                                            + " INTEGER PRIMARY KEY,"
                                                            + ALARM_ID+ " INTEGER ,"
                                                            + ALARMSOUNDNAME+" TEXT,"
                                                            + ALARMSOUNDPATH+" TEXT,"
                                                            + ISALARMSOUNDFROMMUSIC+" INTEGER,"
                                                            + ALARMVOLUME+" INTEGER,"
                                                            + ISSHAKETODISMISS+" INTEGER,"
                                                            + ISPUZZLETODISMISS+" INTEGER ,"
                                                            + ISSHAKETOSNOOZE+" INTEGER ,"
                                                            + ISPUZZLETOSNOOZE+" INTEGER ,"
                                                            + ISMAXSNOOZELIMIT+" INTEGER ,"
                                                            + MAXSNOOZEAMOUNT+" INTEGER ,"
                                                            + ISSHOWSNOOZEPRESETS+" INTEGER ,"
                                                            + REPEATDAYS+" TEXT,"
                                                            + ISDISABLESNOOZE+" INTEGER ,"
                                                            + ISGRADUALINCREASE+" INTEGER ,"
                                                            + GRADUALLENGTH+" INTEGER,"
                                                            + ISVIBRATING+" INTEGER,"
                                                            + MATHDIFFICULTYLEVEL+" TEXT,"
                                                            + ISMATHTOSNOOZE+" INTEGER,"
                                                            + ISMATHTODISMISS+" INTEGER,"
                                                            + NOOFCORRECTIONSMATH+" INTEGER,"
                                                            + ISALARMINSILENTMODE+" INTEGER,"
                                                            + INCALLALARMBEHAVIOUR+" TEXT,"
                                                            + ALARMSOUND_TYPE+" INTEGER)";


}
