package com.app.ezeepayglobal.models;

/**
 * Reply to Login/ChangeFirstLastName. The caller reads nothing from the body.
 */
public class ChangeFirstLastNameModel {
}
