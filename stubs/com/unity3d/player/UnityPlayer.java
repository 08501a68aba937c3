/*
 * Stand-in for the Unity runtime's UnityPlayer (com.unity3d.player ships inside the Unity export,
 * unityLibrary, which no registry serves). Only the member the app calls; with no Unity scene
 * loaded there is no receiver, so a message goes nowhere.
 */
package com.unity3d.player;

public class UnityPlayer {
    private UnityPlayer() {
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
    }
}
