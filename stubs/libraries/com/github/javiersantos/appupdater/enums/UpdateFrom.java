/*
 * Stand-in for the AppUpdater library's UpdateFrom enum (not served here); see AppUpdater.
 */
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
