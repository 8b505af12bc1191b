/*
 * Stand-in for the AppUpdater library's Display enum (not served here); see AppUpdater.
 */
package com.github.javiersantos.appupdater.enums;

public enum Display {
    DIALOG
}
