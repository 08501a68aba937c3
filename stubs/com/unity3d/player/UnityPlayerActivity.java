/*
 * Stand-in for the Unity runtime's UnityPlayerActivity (com.unity3d.player ships inside the Unity
 * export, unityLibrary, which no registry serves). A plain Activity: it shows no Unity content.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Lacks the mUnityPlayer field and the player setup of Unity's own activity.
 */
public class UnityPlayerActivity extends Activity {
}
