// Stand-in for the Unity engine, which hosts this module; the real engine replaces it.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /** The engine hands the message to the game object's script; here it is logged as "gameObject.method(message)". */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
