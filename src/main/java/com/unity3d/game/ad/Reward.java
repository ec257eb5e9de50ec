/*
 * Two global mutable statics, set by the caller before each video request rather than passed as
 * arguments.
 */
package com.unity3d.game.ad;

/**
 * Values Unity sets before it asks for a video: codeNum goes back with callFail, videoAward with
 * callMsg; an empty videoAward means no reward message.
 */
public class Reward {
    public static int codeNum;
    public static String videoAward = "";
}
