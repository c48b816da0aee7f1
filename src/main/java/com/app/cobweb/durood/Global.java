package com.app.cobweb.durood;

/**
 * The app's shared state; DatabaseHelper reads the current durood's number and writes its results here.
 */
public class Global {
    /**
     * DatabaseHelper acts on the durood with this number, so set it before each call.
     */
    public static int duroodIdGlobal;
    public static int duroodCounterGlobal;
    public static String duroodText;
    public static int almalikhtiyar;
    public static int allBookmarksGlobal;
    public static int maxBookmarkId;
    public static int maxduroodId;
}
